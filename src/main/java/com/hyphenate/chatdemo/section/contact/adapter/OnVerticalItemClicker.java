/*
 * Receives a search-result row's position and item, separately for add-button clicks and whole-row
 * clicks.
 */
package com.hyphenate.chatdemo.section.contact.adapter;

import android.view.View;

import com.hyphenate.easeui.model.SearchHuanXinIdData;

public interface OnVerticalItemClicker {
    void onAddButtonClick(View view, int position, SearchHuanXinIdData.DatasDTO  itemBean);
    void onItemClicks(View view, int position, SearchHuanXinIdData.DatasDTO  itemBean);

}
