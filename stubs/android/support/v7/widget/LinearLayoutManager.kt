// Stand-in for the support library's LinearLayoutManager: it holds the direction of a RecyclerView.
package android.support.v7.widget

import android.content.Context
import android.widget.LinearLayout

class LinearLayoutManager(context: Context) {
    var orientation = VERTICAL

    companion object {
        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL
    }
}
