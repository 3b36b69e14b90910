// Stand-in for EaseUI's com.hyphenate.easeui.interfaces.OnItemClickListener (Easemob's chat UI
// library, not served here): a tap on a list row.
package com.hyphenate.easeui.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
