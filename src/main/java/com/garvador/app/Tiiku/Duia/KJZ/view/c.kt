/*
 * Popup list of subjects: a focusable, full-width PopupWindow whose ListView rows are drawn by the
 * tab adapter g, so each row looks like a subject tab. Callers fill it through a(list) and receive
 * picks as listener.onItemClick(view, position).
 */
package com.garvador.app.Tiiku.Duia.KJZ.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.garvador.app.Tiiku.Duia.KJZ.R
import com.garvador.app.Tiiku.Duia.KJZ.adapters.g
import com.garvador.app.Tiiku.Duia.KJZ.bean.SubjectVo

/** The subject popup. */
class c(context: Context, listener: com.garvador.app.Tiiku.Duia.KJZ.base.b.a) :
    PopupWindow(ListView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {
    /**
     * Its rows are replaced through a(list).
     */
    val a = Adapter()

    init {
        val lv = contentView as ListView
        lv.setBackgroundResource(R.color.bar)
        lv.adapter = a
        // Forwards the row view and its position; the row id is dropped.
        lv.setOnItemClickListener { _, view, position, _ -> listener.onItemClick(view, position) }
    }

    /**
     * Replaces the shown list and redraws every row.
     */
    fun a(list: List<SubjectVo>) {
        a.a = list
        a.notifyDataSetChanged()
    }

    /** Draws each subject as a tab does. */
    class Adapter : BaseAdapter() {
        var a: List<SubjectVo> = ArrayList()
        /**
         * Used only to inflate and fill rows; it is never attached to a RecyclerView.
         */
        private val tabs = g()

        override fun getCount() = a.size
        override fun getItem(position: Int) = a[position]
        override fun getItemId(position: Int) = position.toLong()
        /**
         * convertView is ignored: each call inflates a fresh item_home_title row and fills it
         * through g.convert, so a checked subject gets the checked color here too.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder = tabs.onCreateViewHolder(parent, 0)
            tabs.convert(holder, a[position])
            return holder.itemView
        }
    }
}
