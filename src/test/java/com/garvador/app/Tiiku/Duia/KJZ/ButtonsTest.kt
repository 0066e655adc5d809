/*
 * Robolectric tests of the home screen's buttons. Each test starts MainActivity through
 * HomeTest.start, clicks a view and drains the main looper. It then inspects what followed: the
 * next started Intent, dialog fragments, stored settings, recorded analytics events and EventBus
 * codes. Setting the static app type a.a reaches the branches for app types 8 and 12.
 */
package com.garvador.app.Tiiku.Duia.KJZ

import android.app.Activity
import android.app.AlertDialog
import android.app.DialogFragment
import android.content.Intent
import android.view.View
import com.duia.duiba.luntan.forumhome.ForumHomeActivity
import com.garvador.app.Tiiku.Duia.KJZ.activity.inspiration.InspirationHomeActivity
import com.garvador.app.Tiiku.Duia.KJZ.activity.main.home.home.OppoFragment
import com.garvador.app.Tiiku.Duia.KJZ.c.ae
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** The home screen's buttons. */
class ButtonsTest : HomeTest() {
    /** Taps the view on a home screen of exam type 7, sku 1, and gives what it started. */
    fun tap(id: Int, a: Activity = start(exam("S1", "S2", id = 7))): Intent? {
        // performClick runs the click listener at once; idle then runs whatever it posted to the
        // main looper.
        a.findViewById<View>(id).performClick()
        idle()
        // Null when the tap started no activity.
        return shadowOf(a).nextStartedActivity
    }

    @Test
    fun wxShowsOneFollowDialog() {
        val a = start(exam("S1"))
        // Two taps must not stack two dialogs: exactly one fragment tagged wx_dialog is expected,
        // and it must be showing.
        tap(R.id.iv_wx, a)
        tap(R.id.iv_wx, a)
        assertEquals(1, a.fragmentManager.fragments.count { it.tag == "wx_dialog" })
        assertTrue((a.fragmentManager.findFragmentByTag("wx_dialog") as DialogFragment).dialog!!.isShowing)
    }

    @Test
    fun shareDialogHandsTheTextToTheShareSheet() {
        val a = start(exam("S1"))
        (a.fragmentManager.findFragmentById(android.R.id.content) as OppoFragment).showShareDialogFragment()
        idle()
        // The share dialog is expected under the tag share_dialog as an AlertDialog, so its
        // positive button can be clicked directly.
        val dialog = (a.fragmentManager.findFragmentByTag("share_dialog") as DialogFragment).dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent as EXTRA_INTENT, and that intent's text must equal
        // R.string.share_text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun msgOpensTheConsultAndClearsTheRedDot() {
        val a = start(exam("S1"))
        tap(R.id.iv_msg, a)
        // After the tap the test expects: the red dot hidden, show_xn false, xnisask 1 and
        // reddottime set to today in yyyy-MM-dd. It also expects one consult opened with type 0,
        // an analytics event starting consult_c_rt_consult|0| and the single EventBus code 1008.
        assertEquals(View.GONE, a.findViewById<View>(R.id.v_msg_dot).visibility)
        assertFalse(ae.p(app).getBoolean("show_xn", true))
        assertEquals(1, ae.b(app, "xnisask", 0))
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), ae.b(app, "reddottime", ""))
        assertEquals(0, com.duia.xn.d.type)
        assertEquals(1, com.duia.xn.d.openings.size)
        assertTrue(MobclickAgent.events.any { it.startsWith("consult_c_rt_consult|0|") })
        assertEquals(listOf(1008), events)
    }

    @Test
    fun howTodoOpensThePlanner() {
        // Uses the default screen and expects the Home_zixun event, a planner consult event for
        // home_page and one consult opening.
        tap(R.id.tv_how_todo)
        assertTrue(MobclickAgent.events.contains("Home_zixun|首页规划师（如何高效）"))
        assertTrue(MobclickAgent.events.any { it.startsWith("consult_c_rt_planner|home_page|") })
        assertEquals(1, com.duia.xn.d.openings.size)
    }

    @Test
    fun shopOpensTheShop() {
        // Expects the action to be the package name plus "shop" with scene "home_page", as af.a
        // builds it.
        val intent = tap(R.id.sv_shop)!!
        assertEquals(app.packageName + "shop", intent.action)
        assertEquals("home_page", intent.getStringExtra("scene"))
    }

    @Test
    fun videoOpensTheTeachersOfTheExamType() {
        var intent = tap(R.id.sv_video)!!
        assertEquals("duia.com.ssx.teacher." + app.packageName, intent.action)
        // With app type 0 the extras are appType 0, skuId 1 (the sku), type 1 and position 0; -1
        // marks a missing extra.
        assertEquals(listOf(0, 1, 1, 0), listOf("appType", "skuId", "type", "position").map { intent.getIntExtra(it, -1) })
        com.duia.e.a.a = 8
        // With app type 8, skuId carries the exam type's id 7 and type carries its categoryTeacher
        // 5 from exam(); 7 is also stored as ssx_visku.
        intent = tap(R.id.sv_video)!!
        assertEquals(listOf(8, 7, 5), listOf("appType", "skuId", "type").map { intent.getIntExtra(it, -1) })
        assertEquals(7, ae.b(app, "ssx_visku", 0))
    }

    @Test
    fun luntanOpensTheForum() {
        // component!! fails if the intent was implicit rather than aimed at ForumHomeActivity.
        assertEquals(ForumHomeActivity::class.java.name, tap(R.id.sv_luntan)!!.component!!.className)
    }

    @Test
    fun tikuOpensTheQuestionBank() {
        var intent = tap(R.id.sv_tiku)!!
        // App type 0 opens the question bank by an action of the package name plus "home" and a
        // qbank data URI.
        assertEquals(app.packageName + "home", intent.action)
        assertEquals("qbank://kjz:8888/home", intent.dataString)
        com.duia.e.a.a = 12
        intent = tap(R.id.sv_tiku)!!
        // App type 12 instead targets InspirationHomeActivity explicitly and must carry
        // FLAG_ACTIVITY_NEW_TASK; the mask checks that one bit alone.
        assertEquals(InspirationHomeActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
