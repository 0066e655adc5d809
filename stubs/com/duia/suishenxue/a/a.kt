// Stand-in for the maker's push service: it keeps each request for an exam push.
package com.duia.suishenxue.a

object a {
    /** Each request: the days left that the push tells, and in how many days it comes. */
    val requests = ArrayList<Pair<Int, Int>>()

    fun a(days: Int) = requests.add(30 to days)

    fun b(days: Int) = requests.add(60 to days)

    fun c(days: Int) = requests.add(100 to days)
}
