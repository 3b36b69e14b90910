/*
 * Binds a list of QieHuanHuanJingBean items to one row layout that shows each item's huanjing
 * text; only view type 0 is registered.
 */
package com.sybera.com.Adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybera.com.Modle.QieHuanHuanJingBean
import com.sybera.com.R

class MyHuanJingApapter(data: MutableList<QieHuanHuanJingBean>) : BaseMultiItemQuickAdapter<QieHuanHuanJingBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.layout_item_qiehuanhuanjing)
    }

    override fun convert(helper: BaseViewHolder?, item: QieHuanHuanJingBean?) {
        // A null holder or item leaves the row unchanged.
        helper?.setText(R.id.proper_num, item?.huanjing)
    }

}
