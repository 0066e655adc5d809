// Stand-in for a native logging library: hands on to android.util.Log.
package com.tencent.mars.xlog

object Log {
    fun e(tag: String, msg: String) = android.util.Log.e(tag, msg)
}
