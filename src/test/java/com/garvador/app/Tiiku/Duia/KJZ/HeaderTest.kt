/*
 * Robolectric tests of the exam-type header and the exam countdown on the home screen. Helpers set
 * the current subject and the statistics that e.server answers, start MainActivity, then read the
 * countdown from whichever view is showing. The expected numbers show which date the countdown
 * uses and when it falls back to the statistics cached per sku and subject. They also show when
 * exam pushes are requested.
 */
package com.garvador.app.Tiiku.Duia.KJZ

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.duia.qbankbase.a.e
import com.duia.qbankbase.bean.UserSubjectStatistics
import com.facebook.drawee.view.SimpleDraweeView
import com.garvador.app.Tiiku.Duia.KJZ.activity.main.SelectExamTypeactivity
import com.garvador.app.Tiiku.Duia.KJZ.bean.SubjectVo
import com.garvador.app.Tiiku.Duia.KJZ.c.ae
import com.garvador.app.Tiiku.Duia.KJZ.c.ag
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The exam-type header and the exam countdown. */
class HeaderTest : HomeTest() {
    /**
     * Text expected when no exam date can be shown.
     */
    val default by lazy { app.getString(R.string.home_exam_default) }

    /**
     * Epoch milliseconds n calendar days from now; for example, day(0) is now and day(50) is fifty
     * days ahead.
     */
    fun day(n: Int) = Calendar.getInstance().apply { add(Calendar.DATE, n) }.timeInMillis

    /** Starts the app on subject 3 of sku 1, whose statistics the server holds when given. */
    fun count(s: UserSubjectStatistics?): Activity {
        // Makes subject 3 the checked current subject, so the request and the cache use sku 1 and
        // subject 3.
        ag.b(app, listOf(SubjectVo(3, "S3", true)))
        // e.server is keyed "sku_subjectId"; with no entry the request fails.
        if (s != null) e.server["1_3"] = s
        return start(exam("S1", "S2", "S3"))
    }

    /** The day count when it shows, else the countdown's text. */
    fun shown(a: Activity) =
        text(a, if (a.findViewById<View>(R.id.rl_test_date).visibility == View.VISIBLE) R.id.tv_test_date else R.id.tv_qbank_countdate_text)

    @Test
    fun headerShowsTheExamTypeOfTheSku() {
        // ssx_sku 2 must select the second stored type, not the first.
        ae.a(app, "ssx_sku", 2)
        val a = start(exam("X"), exam("S1", "S2", id = 4, sku = 2))
        val icon = a.findViewById<SimpleDraweeView>(R.id.iv_change_icon)
        assertEquals("http://icon/4", icon.uri)
        assertNotNull(icon.drawable)
        assertEquals(2, a.findViewById<android.view.ViewGroup>(R.id.rv_title).childCount)
        // The first subject is expected to be checked by default, so ag.b() gives its id 1.
        assertEquals(1, ag.b())
    }

    @Test
    fun moreThanThreeSubjectsShowTheCheckedOneAsTitle() {
        val type = exam("S1", "S2", "S3", "S4")
        // Checks the third of four subjects before start.
        type.subjectRelation[2].isCheck = true
        var a = start(type)
        assertEquals("S3", text(a, R.id.tv_subjecttitle))
        // With more than three subjects, the title and the switch replace the tab row.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ll_subjectswitch).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rv_title).visibility)
        assertEquals(2, ag.c())
        // With no subject checked, the title falls back to the first subject.
        a = start(exam("S1", "S2", "S3", "S4"))
        assertEquals("S1", text(a, R.id.tv_subjecttitle))
    }

    @Test
    fun noMatchingExamTypeAsksForOne() {
        // ssx_sku is unset, so the sku read is 1 and no stored type matches it.
        val a = start(exam("S1", sku = 2))
        assertEquals(SelectExamTypeactivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun appType8MatchesTheCurrentExamTypeById() {
        com.duia.e.a.a = 8
        // The current type has sku 1 and id 7. With app type 8, the first type with that id, "Same
        // id", is expected instead, even though its sku is 2.
        val a = start(exam("Other", sku = 3), exam("Same id", id = 7, sku = 2), exam("Current", id = 7))
        assertEquals("Same id", (a.findViewById<android.view.ViewGroup>(R.id.rv_title).getChildAt(0) as TextView).text)
    }

    @Test
    fun countdownShowsTheDaysAndCachesTheStatistics() {
        val date = day(50)
        // Worked case: a userExamDate 50 days ahead is expected to show 64, and the statistics are
        // then cached for sku 1 and subject 3.
        val a = count(UserSubjectStatistics(0, date, 0))
        assertEquals("64", text(a, R.id.tv_test_date))
        assertEquals(app.getString(R.string.home_exam_day), text(a, R.id.tv_qbank_countdate_text))
        assertEquals(date, ag.b(app, 1, 3)!!.userExamDate)
    }

    @Test
    fun countdownBranches() {
        // Expected cases: no statistics at all shows the default; accurateExamDate today shows the
        // today text; accurateExamDate 10 days ahead shows 10. With accurate 0 and a past
        // userExamDate, a comExamDate 5 days ahead shows 19. All zeros, or a null
        // accurateExamDate, shows the default. Counts from userExamDate or comExamDate run 14
        // above the day distance (50 gives 64, 5 gives 19).
        assertEquals(default, shown(start(exam("S1"))))
        assertEquals(app.getString(R.string.home_exam_today), shown(count(UserSubjectStatistics(day(0), day(50), 0))))
        assertEquals("10", shown(count(UserSubjectStatistics(day(10), day(50), 0))))
        assertEquals("19", shown(count(UserSubjectStatistics(0, -100, day(5)))))
        assertEquals(default, shown(count(UserSubjectStatistics(0, 0, 0))))
        assertEquals(default, shown(count(UserSubjectStatistics(null, day(50), 0))))
    }

    @Test
    fun failedRequestCountsFromTheCache() {
        // Caches statistics for sku 1, subject 3 with a userExamDate 20 days ahead; the server has
        // none, so the failed request falls back to this cache and 34 is expected.
        ag.a(app, UserSubjectStatistics(0, day(20), 0), 1, 3)
        assertEquals("34", shown(count(null)))
    }

    @Test
    fun pushesAtTheirThresholdsOnceADay() {
        for (days in listOf(10, 26, 56, 96)) {
            // Clearing exampushtime lets each run request a push again.
            ae.a(app, "exampushtime", "")
            count(UserSubjectStatistics(0, day(days), 0))
        }
        // The date 10 days out requests nothing, while 26, 56 and 96 days each request one push,
        // for 30, 60 and 100 days left, each due in 10 days.
        assertEquals(listOf(30 to 10, 60 to 10, 100 to 10), com.duia.suishenxue.a.a.requests)
        // Without clearing exampushtime, a second run on the same day adds no request.
        count(UserSubjectStatistics(0, day(96), 0))
        assertEquals(3, com.duia.suishenxue.a.a.requests.size)
    }
}
