// Stand-in for the maker's question-bank library: its current subject.
package com.duia.qbankbase.a

object d {
    private var subjectId = 0

    /** The current subject's id, 0 when there is none. */
    fun b() = subjectId

    /** Switches to that subject. */
    fun c(id: Int) {
        subjectId = id
    }
}
