// Stand-in for the support library's RecyclerView, which is not served here: a LinearLayout that
// shows one child for each item of its adapter and rebuilds them on notifyDataSetChanged.
package android.support.v7.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class RecyclerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var layoutManager: LinearLayoutManager? = null
        set(value) {
            field = value
            orientation = value!!.orientation
        }
    var adapter: Adapter<*>? = null
        set(value) {
            field = value
            value!!.views.add(this)
            refresh()
        }

    fun refresh() {
        removeAllViews()
        @Suppress("UNCHECKED_CAST") val a = adapter as Adapter<ViewHolder>
        for (i in 0 until a.getItemCount()) {
            val holder = a.onCreateViewHolder(this, 0)
            a.onBindViewHolder(holder, i)
            addView(holder.itemView)
        }
    }

    abstract class Adapter<VH : ViewHolder> {
        val views = ArrayList<RecyclerView>()
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH
        abstract fun onBindViewHolder(holder: VH, position: Int)
        abstract fun getItemCount(): Int
        fun notifyDataSetChanged() = views.forEach { it.refresh() }
    }

    open class ViewHolder(val itemView: View)
}
