// Stand-in for an image library's view, served here only as an Android archive with native code:
// an ImageView that keeps the address it is asked for and fetches nothing.
package com.facebook.drawee.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class SimpleDraweeView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    var uri: String? = null

    fun setImageURI(uri: String?) {
        this.uri = uri
    }
}
