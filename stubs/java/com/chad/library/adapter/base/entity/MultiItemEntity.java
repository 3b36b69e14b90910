// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): multi-type item.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
