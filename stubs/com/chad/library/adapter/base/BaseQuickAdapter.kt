// Stand-in for a published quick-adapter library, not served here under these names: a RecyclerView
// adapter that inflates one layout for each item and fills it through convert.
package com.chad.library.adapter.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseQuickAdapter<T, K : com.chad.library.adapter.base.b>(private val layoutResId: Int) : RecyclerView.Adapter<K>() {
    private var data: List<T> = ArrayList()
    private var listener: b? = null

    interface b {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int)
    }

    fun a(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    fun f() = data

    fun a(listener: b) {
        this.listener = listener
    }

    abstract fun convert(holder: K, item: T)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        com.chad.library.adapter.base.b(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as K

    override fun onBindViewHolder(holder: K, position: Int) {
        convert(holder, data[position])
        holder.itemView.setOnClickListener { listener?.onItemClick(this, it, position) }
    }

    override fun getItemCount() = data.size
}
