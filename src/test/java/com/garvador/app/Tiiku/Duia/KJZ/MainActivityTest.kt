/*
 * Checks that a fresh home screen shows the default countdown text and one tab per subject, in
 * order.
 */
package com.garvador.app.Tiiku.Duia.KJZ

import android.view.ViewGroup
import org.junit.Assert.*
import org.junit.Test

class MainActivityTest : HomeTest() {
    @Test
    fun showsTheHomeScreenWithTheSubjectsOfTheExamType() {
        val a = start(exam("Accounting", "Tax law"))
        assertEquals(app.getString(R.string.home_exam_default), text(a, R.id.tv_qbank_countdate_text))
        val tabs = a.findViewById<ViewGroup>(R.id.rv_title)
        // Reads the text of each child of the tab row.
        assertEquals(listOf("Accounting", "Tax law"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as android.widget.TextView).text.toString() })
    }
}
