/*
 * Adapter for the subject tabs. Each SubjectVo becomes one inflated item_home_title row that shows
 * its subjectTypeName and is colored to mark the checked subject.
 */
package com.garvador.app.Tiiku.Duia.KJZ.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.b
import com.garvador.app.Tiiku.Duia.KJZ.R
import com.garvador.app.Tiiku.Duia.KJZ.bean.SubjectVo

/** The subject tabs. */
class g : BaseQuickAdapter<SubjectVo, b>(R.layout.item_home_title) {
    override fun convert(holder: com.chad.library.adapter.base.b, item: SubjectVo) {
        // The layout's root must be a TextView, or this cast throws.
        val tv = holder.itemView as TextView
        tv.text = item.subjectTypeName
        // isCheck true picks R.color.checked and false picks R.color.text.
        tv.setTextColor(tv.resources.getColor(if (item.isCheck) R.color.checked else R.color.text, null))
    }
}
