/*
 * Robolectric tests of switching subjects by tab (three or fewer subjects) and by popup (more than
 * three). Each test checks the stored check, ag's current subject, the question-bank subject in d,
 * the first-use tip and the EventBus codes.
 */
package com.garvador.app.Tiiku.Duia.KJZ

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.duia.novicetips.PromptView
import com.duia.qbankbase.a.d
import com.garvador.app.Tiiku.Duia.KJZ.activity.main.home.home.OppoFragment
import com.garvador.app.Tiiku.Duia.KJZ.c.ag
import org.junit.Assert.*
import org.junit.Test

/** The subject tabs and the subject popup. */
class SwitchTest : HomeTest() {
    fun tip(a: Activity, id: Int) = a.findViewById<PromptView>(id)

    /**
     * Clicks the i-th tab, which reaches the adapter's item click listener.
     */
    fun tab(a: Activity, i: Int) = a.findViewById<ViewGroup>(R.id.rv_title).getChildAt(i).performClick()

    @Test
    fun tabChecksTheSubjectAndSwitchesTheQuestionBank() {
        // Sets a nonzero question-bank subject, so a switch shows up in d.
        d.c(9)
        val a = start(exam("S1", "S2", "S3"))
        assertEquals(View.VISIBLE, tip(a, R.id.promptview_title).visibility)
        // Three subjects show the tab tip, not the popup tip.
        assertEquals(View.GONE, tip(a, R.id.promptview_3_title).visibility)
        tab(a, 1)
        // Tab 1 is S2, with id 2 and index 1.
        assertEquals(2, ag.b())
        assertEquals(1, ag.c())
        assertEquals(2, d.b())
        // d() returning false means the tip is marked done.
        assertFalse(tip(a, R.id.promptview_title).d())
        assertEquals(View.GONE, tip(a, R.id.promptview_title).visibility)
        assertEquals(listOf(1004, 1010), events)
    }

    @Test
    fun noQuestionBankSubjectIsNotSwitched() {
        tab(start(exam("S1", "S2")), 1)
        // With d at 0 the click leaves d unchanged, yet the same events are posted.
        assertEquals(0, d.b())
        assertEquals(listOf(1004, 1010), events)
    }

    @Test
    fun popupPicksTheSubjectAndStoresIt() {
        d.c(9)
        val a = start(exam("S1", "S2", "S3", "S4"))
        assertEquals(View.GONE, tip(a, R.id.promptview_title).visibility)
        // Four subjects use the popup tip instead.
        assertEquals(View.VISIBLE, tip(a, R.id.promptview_3_title).visibility)
        a.findViewById<View>(R.id.ll_subjectswitch).performClick()
        val pop = (a.fragmentManager.findFragmentById(android.R.id.content) as OppoFragment).subjectDisplayPop
        assertTrue(pop.isShowing)
        val list = pop.contentView as ListView
        // Clicks row 2, S3, using a row built by the popup's own adapter.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2)
        assertFalse(pop.isShowing)
        assertEquals("S3", text(a, R.id.tv_subjecttitle))
        // The check is written back to the stored exam type.
        assertEquals(listOf(false, false, true, false), ag.c(app)[0].subjectRelation.map { it.isCheck })
        assertEquals(3, d.b())
        assertFalse(tip(a, R.id.promptview_3_title).d())
        assertEquals(listOf(1004, 1010), events)
    }
}
