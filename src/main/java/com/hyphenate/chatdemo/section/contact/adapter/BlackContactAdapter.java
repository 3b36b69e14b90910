/*
 * Shows the contact list unchanged, but uses the default no-data layout when empty.
 */
package com.hyphenate.chatdemo.section.contact.adapter;

import com.example.myapplicationhuantest.R;

public class BlackContactAdapter extends ContactListAdapter{

    @Override
    public int getEmptyLayoutId() {
        return R.layout.ease_layout_default_no_data;
    }
}
