// Stand-in for EaseUI's com.hyphenate.easeui.interfaces.OnItemLongClickListener (Easemob's chat UI
// library, not served here): a long press on a list row; true when it was handled.
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(View view, int position);
}
