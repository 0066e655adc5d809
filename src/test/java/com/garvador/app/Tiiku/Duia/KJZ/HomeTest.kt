/*
 * Base for the home-screen Robolectric tests. Before each test it clears static state that would
 * survive between tests: the cached current subjects, app type, question-bank subject, server
 * table, analytics, push requests and consult openings. It collects the codes of posted
 * MessageEvents. It also offers a builder for exam types and a start that stores them and launches
 * MainActivity.
 */
package com.garvador.app.Tiiku.Duia.KJZ

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.duia.qbankbase.a.d
import com.duia.qbankbase.a.e
import com.garvador.app.Tiiku.Duia.KJZ.activity.main.MainActivity
import com.garvador.app.Tiiku.Duia.KJZ.bean.BigMainBean
import com.garvador.app.Tiiku.Duia.KJZ.bean.MessageEvent
import com.garvador.app.Tiiku.Duia.KJZ.bean.SubjectVo
import com.garvador.app.Tiiku.Duia.KJZ.c.ag
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stand-ins' static state is cleared before each test. */
@RunWith(RobolectricTestRunner::class)
abstract class HomeTest {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Codes of the MessageEvents posted during the test, in order.
     */
    val events = ArrayList<Int>()

    @Subscribe
    fun on(event: MessageEvent) {
        events.add(event.code)
    }

    @Before
    fun reset() {
        // Also resets ag's in-memory subject cache, which would otherwise outlive the test.
        ag.b(app, ArrayList())
        com.duia.e.a.a = 0
        d.c(0)
        e.server.clear()
        MobclickAgent.events.clear()
        com.duia.suishenxue.a.a.requests.clear()
        com.duia.xn.d.openings.clear()
        // Registration relies on the @Subscribe method above; off unregisters so an old test
        // instance receives no later events.
        EventBus.getDefault().register(this)
    }

    @After
    fun off() = EventBus.getDefault().unregister(this)

    /** An exam type whose subjects have the ids 1, 2, ... */
    fun exam(vararg names: String, id: Int = 0, sku: Int = 1) =
        BigMainBean(id, sku, 5, "http://icon/$id", names.mapIndexed { i, n -> SubjectVo(i + 1, n) })

    /** Stores the exam types, then starts the app. */
    fun start(vararg types: BigMainBean): Activity {
        ag.a(app, types.toList())
        // setup() drives the activity through create, start, resume and visible; idle then runs
        // work posted to the main looper, such as fragment transactions.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()
}
