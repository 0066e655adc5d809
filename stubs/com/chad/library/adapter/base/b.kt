// Stand-in for the quick-adapter library's view holder.
package com.chad.library.adapter.base

import android.support.v7.widget.RecyclerView
import android.view.View

open class b(view: View) : RecyclerView.ViewHolder(view)
