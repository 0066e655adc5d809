/*
 * Builds the home screen's top area: subject selection, an exam countdown and a row of shortcut
 * buttons that open other screens. onCreateView inflates the layout and reads subjectId.
 * onActivityCreated then binds the lateinit view fields, loads the subject list for the current
 * "ssx_sku" value through refreshTop, requests exam statistics and attaches the listeners.
 * Subjects are picked either in the horizontal rv_title list (three or fewer) or in the
 * subjectDisplayPop popup (more than three). Both paths mark one SubjectVo as checked and post
 * MessageEvent codes 1004 and 1010 over EventBus. The countdown comes from the network result, or
 * from ag.b on error, and parseExamDate turns it into one of three text states.
 */
package com.garvador.app.Tiiku.Duia.KJZ.activity.main.home.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.duia.duiba.luntan.forumhome.ForumHomeActivity
import com.duia.library.a.j
import com.duia.novicetips.PromptView
import com.duia.qbankbase.a.d
import com.duia.qbankbase.a.e
import com.duia.qbankbase.bean.BaseModle
import com.duia.qbankbase.bean.UserSubjectStatistics
import com.duia.qbankbase.d.l
import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine
import com.garvador.app.Tiiku.Duia.KJZ.R
import com.garvador.app.Tiiku.Duia.KJZ.activity.inspiration.InspirationHomeActivity
import com.garvador.app.Tiiku.Duia.KJZ.activity.main.SelectExamTypeactivity
import com.garvador.app.Tiiku.Duia.KJZ.adapters.g
import com.garvador.app.Tiiku.Duia.KJZ.application.SSXApplicationLike
import com.garvador.app.Tiiku.Duia.KJZ.base.BaseFragment
import com.garvador.app.Tiiku.Duia.KJZ.bean.BigMainBean
import com.garvador.app.Tiiku.Duia.KJZ.bean.MessageEvent
import com.garvador.app.Tiiku.Duia.KJZ.bean.SubjectVo
import com.garvador.app.Tiiku.Duia.KJZ.c.aa
import com.garvador.app.Tiiku.Duia.KJZ.c.ae
import com.garvador.app.Tiiku.Duia.KJZ.c.af
import com.garvador.app.Tiiku.Duia.KJZ.c.ag
import com.garvador.app.Tiiku.Duia.KJZ.c.f
import com.garvador.app.Tiiku.Duia.KJZ.c.q
import com.garvador.app.Tiiku.Duia.KJZ.dialog.AttentionWxDialog
import com.garvador.app.Tiiku.Duia.KJZ.dialog.ShareDialog
import com.garvador.app.Tiiku.Duia.KJZ.view.c
import com.tencent.mars.xlog.Log
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Each lateinit view field below is assigned in initView or initTitleType, so reading one before
 * onActivityCreated has run throws UninitializedPropertyAccessException. Clicks from the views
 * bound here land in onClick, which dispatches on the view id.
 */
class OppoFragment : BaseFragment(), View.OnClickListener {
    

    /**
     * Holds the BigMainBean entries that refreshTop kept for the current sku; only the first
     * entry's icon and subject list are used.
     */
    lateinit var mainListChoice: List<BigMainBean>
    lateinit var rv_title: RecyclerView
    lateinit var homeTitleTypeAdapter: g
    lateinit var mView: View
    lateinit var rl_exam: RelativeLayout
    lateinit var rl_test_date: RelativeLayout
    lateinit var tv_test_date: TextView
    lateinit var iv_msg: ImageView
    lateinit var iv_wx: ImageView
    /**
     * Read once through initSubjectId; 0 means no subject, and initDayNum then skips the network
     * request and shows the default text.
     */
    var subjectId: Int = 0
    lateinit var tv_qbank_countdate_text: TextView
    /**
     * Index of the checked subject found by refreshTop. It is reset to 0 on each refresh and stays
     * 0 when none is checked or when there are three subjects or fewer.
     */
    var topTypeSelectPosition = 0
    var homeShare = false
    lateinit var iv_change_icon: SimpleDraweeView
    lateinit var tv_how_todo: TextView
    lateinit var promptView: PromptView
    /**
     * Assigned only in refreshTop's branch for more than three subjects, which is also the only
     * branch that makes the ll_subjectswitch view that opens it visible.
     */
    lateinit var subjectDisplayPop: c //科目选择
    lateinit var oppo_shop: SimpleDraweeView
    lateinit var oppo_video: SimpleDraweeView
    lateinit var oppo_luntan: SimpleDraweeView
    lateinit var oppo_tiku: SimpleDraweeView

    /**
     * Handles a row tapped in the popup. The popup's own list is changed in place, then attached
     * as the subjectRelation of the first entry for the current sku before the whole stored list
     * is handed to ag.a.
     */
    private val subjectDisplayListener = object : com.garvador.app.Tiiku.Duia.KJZ.base.b.a() {
        override fun onItemClick(view: View?, position: Int) {
            // Clearing every flag before setting the tapped one leaves exactly one subject
            // checked; for example, tapping row 2 of four leaves only list[2] checked.
            val list = subjectDisplayPop.a.a
            for (i in list.indices) {
                list[i].isCheck = false
            }
            list[position].isCheck = true
            subjectDisplayPop.a.notifyDataSetChanged()
            val mainList = ag.c(context)
            var mListsku = ArrayList<BigMainBean>()
            for (i in mainList) {
                // mListsku holds references to the same objects as mainList, so setting
                // subjectRelation on mListsku[0] below also changes the element inside mainList
                // that ag.a receives.
                if (i.skuId == ae.b(activity, "ssx_sku", 1)) {
                    mListsku.add(i)
                }
            }
            // Needs at least one entry whose skuId matches the current "ssx_sku" value; with none,
            // indexing [0] throws IndexOutOfBoundsException.
            mListsku[0].subjectRelation = subjectDisplayPop.a.a
            ag.a(mContext, mainList)
            // The title text and the third-subject prompt belong to the fragment's root view, so
            // they are looked up by id on each tap rather than held in fields.
            this@OppoFragment.view.findViewById<TextView>(R.id.tv_subjecttitle).setText(list[position].subjectTypeName)
            this@OppoFragment.view.findViewById<PromptView>(R.id.promptview_3_title).a()
            subjectDisplayPop.dismiss()
            // This check and the two events below match selectSubjectType, so both selection paths
            // have the same side effects; keep them alike when changing either.
            if (d.b()>0){
                d.c(list[position].tikuSubjectId)
            }
            // Posted in order, 1004 then 1010, with no payload; subscribers decide what each code
            // means.
            EventBus.getDefault().post(MessageEvent(1004, null))
            EventBus.getDefault().post(MessageEvent(1010, null))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is forced non-null with !!, so a null inflater throws here.
        mView = inflater!!.inflate(R.layout.fragment_oppo, container, false)
        initSubjectId()
        return mView
    }

    /**
     * Order matters. initView fills the fields that initDayNum writes to. It also creates
     * homeTitleTypeAdapter through initTitleType, which initListener uses. refreshTop reads the
     * fragment's view, which is only set once onCreateView has returned, so this cannot run from
     * there.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initDayNum()
        initListener()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        rl_exam = mView.findViewById(R.id.rl_exam)
        rl_test_date = mView.findViewById(R.id.rl_test_date)
        tv_qbank_countdate_text = mView.findViewById(R.id.tv_qbank_countdate_text)
        tv_test_date = mView.findViewById(R.id.tv_test_date)
        tv_how_todo = mView.findViewById(R.id.tv_how_todo)
        aa.a(tv_how_todo)
        promptView = mView.findViewById(R.id.promptview_title)
        iv_change_icon = mView.findViewById(R.id.iv_change_icon)
        iv_wx = mView.findViewById(R.id.iv_wx)
        iv_msg = mView.findViewById(R.id.iv_msg)
        oppo_shop = mView.findViewById(R.id.sv_shop)
        oppo_video = mView.findViewById(R.id.sv_video)
        oppo_luntan = mView.findViewById(R.id.sv_luntan)
        oppo_tiku = mView.findViewById(R.id.sv_tiku)
        //科目选择
        initTitleType()
    }

    /**
     * Uses subjectId and the current "ssx_sku" value. parseExamDate handles the result on both
     * success and error; only the source of the data differs.
     */
    private fun initDayNum() {
        if (subjectId == 0) {
            tv_qbank_countdate_text.setText(mContext.getString(R.string.home_exam_default))
            rl_test_date.visibility = View.GONE
        } else {
            e().b(this, ae.b(activity, "ssx_sku", 1), subjectId, object : Observer<BaseModle<UserSubjectStatistics>> {
                override fun onComplete() {

                }

                // When the request fails, the value ag.b gives for the same sku and subjectId is
                // parsed instead, so a countdown can still be shown.
                override fun onError(e: Throwable) {
                    Log.e("HomeNTopFragment", "题库考试日期接口异常取缓存" + ae.b(activity, "ssx_sku", 1) + "_" + subjectId)
                    parseExamDate(ag.b(mContext, ae.b(activity, "ssx_sku", 1), subjectId))
                }

                override fun onSubscribe(d: Disposable) {
                }

                // t.data may be null; parseExamDate then fails at its !! and falls back to the
                // default text.
                override fun onNext(t: BaseModle<UserSubjectStatistics>) {
                    parseExamDate(t.data)
                }
            })
        }
    }

    /**
     * Takes epoch-millisecond dates and ends in one of three states. A positive count shows the
     * day number, -1 shows the today text, and anything else hides the number and shows the
     * default text.
     */
    private fun parseExamDate(data: UserSubjectStatistics?) {
        try {
            // A null data or a null accurateExamDate throws NullPointerException at the !!, and
            // the catch below turns that into the default text.
            val accurateDate: Long = data!!.accurateExamDate!!
            val userExamDate: Long = data.userExamDate
            val comExamDate: Long = data.comExamDate
            var daycount = 0
            // Date priority: an accurate date counts while now is before it plus one day.
            // Otherwise the user's date counts unless it is 0 or
            // -100, then the common date, else 0. For example, with no accurate date and l.a
            // giving 50 for the user's date, daycount is 64.
            if (accurateDate != 0L && System.currentTimeMillis() < accurateDate + DateUtils.DAY_IN_MILLIS) {
                // The accurate date gets no 14-day offset, unlike the other two dates. For
                // example, an accurate date that passed two days ago fails the test above; with a
                // user date of 0, the common date is used.
                daycount = l.a(Date(), Date(accurateDate))
            } else {
                if (userExamDate != 0L && userExamDate != -100L) {
                    daycount = l.a(Date(), Date(userExamDate)) + 14 //实际考试日期往前推远两周
                } else {
                    if (comExamDate != 0L) {
                        daycount = l.a(Date(), Date(comExamDate)) + 14 //学期中实际考试日期往前推远两周
                    } else {
                        tv_test_date.setText("0")
                        daycount = 0
                    }
                }
            }
            // When f.a returns true for the accurate date and now, the count from above is
            // discarded and -1 is set, which selects the today branch below.
            if (accurateDate != 0L && f.a(Date(accurateDate), Date(System.currentTimeMillis()))) {
                daycount = -1
            }
            // Today's date as yyyy-MM-dd is compared with the "exampushtime" value below and,
            // after a push call, handed to ae.a under that key.
            val df = SimpleDateFormat("yyyy-MM-dd")
            val date = Date(System.currentTimeMillis())
            val now = df.format(date)
            if (daycount > 0) {
                tv_test_date.text = daycount.toString()
                rl_test_date.visibility = View.VISIBLE
                tv_qbank_countdate_text.setText(mContext.getString(R.string.home_exam_day))
                //--------如果考试大倒计时的推送时间是今天，那么就不再推送
                if (now != ae.b(mContext, "exampushtime", "") && daycount >= 29) {
                    // The loop walks down from daycount but acts only at the highest threshold at
                    // or below it. For daycount 75 the 60 branch fires at i = 60 with 15, for 100
                    // the 100 branch fires at once with 0, and for 40 the 30 branch fires with 10.
                    for (i in daycount downTo 29) {
                        if (daycount >= 100) {
                            if (i == 100) {
                                com.duia.suishenxue.a.a.c(daycount - 100)
                                ae.a(mContext, "exampushtime", now)
                                break
                            }
                        } else if (daycount >= 60) {
                            if (i == 60) {
                                com.duia.suishenxue.a.a.b(daycount - 60)
                                ae.a(mContext, "exampushtime", now)
                                break
                            }
                        } else if (daycount >= 30) {
                            if (i == 30) {
                                com.duia.suishenxue.a.a.a(daycount - 30)
                                ae.a(mContext, "exampushtime", now)
                                break
                            }
                        }
                        // Only a count of exactly 29 reaches this break, because every higher
                        // count breaks at its threshold first.
                        if (i == 29) {
                            break
                        }
                    }
                }
            } else if (daycount == -1) {
                tv_qbank_countdate_text.setText(mContext.getString(R.string.home_exam_today))
                rl_test_date.visibility = View.GONE
            } else {
                tv_qbank_countdate_text.setText(mContext.getString(R.string.home_exam_default))
                rl_test_date.visibility = View.GONE
            }
            // Runs only when no step above threw, so the data passed to ag.a here is non-null.
            ag.a(mContext, data, ae.b(activity, "ssx_sku", 1), subjectId)
        } catch (e: Exception) {
            e.printStackTrace()
            tv_qbank_countdate_text.setText(mContext.getString(R.string.home_exam_default))
            rl_test_date.visibility = View.GONE
        }
    }


    /**
     * Runs from onCreateView, so subjectId is set before initDayNum reads it in onActivityCreated.
     */
    private fun initSubjectId() {
        subjectId = ag.b()
    }

    /**
     * 顶部科目选择
     */
    private fun refreshTop() {
        // Reset to an empty list first, so a missing or empty stored list leads to
        // SelectExamTypeactivity below.
        mainListChoice = ArrayList()
        if (ag.c(mContext) != null) {
            if (ag.c(mContext).size > 0) {
                val list = ag.c(mContext)
                var mListsku = ArrayList<BigMainBean>()
                for (i in list) {
                    if (i.skuId == ae.b(activity, "ssx_sku", 1)) {
                        mListsku.add(i)
                    }
                }
                mainListChoice = mListsku
                // When com.duia.e.a.a is 8, the skuId filter's result is replaced by entries whose
                // id equals ag.a(activity).id. Otherwise, entries are matched on skuId against the
                // "ssx_sku" value.
                if (com.duia.e.a.a == 8) {
                    val list = ag.c(mContext)
                    var mListsku = ArrayList<BigMainBean>()
                    for (i in list) {
                        if (i.id == ag.a(activity).id) {
                            mListsku.add(i)
                        }
                    }
                    mainListChoice = mListsku
                }
            }
        }
        // An empty choice opens SelectExamTypeactivity and leaves the subject views, the icon and
        // the popup untouched.
        if (mainListChoice.isEmpty()) {
            startActivity(Intent(context, SelectExamTypeactivity::class.java))
        } else {
            android.util.Log.e("refreshTop", "refreshTop:" + mainListChoice.size + " mainListChoice[0]" + mainListChoice[0].subjectRelation.size)
            // Only the first matching entry drives the screen; its homeIconUrl goes to
            // iv_change_icon together with the homeskudefault drawable.
            com.garvador.app.Tiiku.Duia.KJZ.c.i.a(context, iv_change_icon, mainListChoice[0].homeIconUrl, resources.getDrawable(R.drawable.homeskudefault))
            val subjectVos = mainListChoice[0].subjectRelation
            ag.b(mContext, subjectVos)
            topTypeSelectPosition = 0
            if (subjectVos != null) {
                // More than three subjects use the title text plus the popup, and three or fewer
                // use the horizontal rv_title list. The two prompt views get opposite b() and c()
                // calls in each branch.
                if(subjectVos.size>3){
                    rv_title.visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_subjecttitle).visibility = View.VISIBLE
                    view.findViewById<LinearLayout>(R.id.ll_subjectswitch).visibility = View.VISIBLE
                    if (promptView.d()){
                        promptView.c()
                    }
                    //第三个科目专属提示
                    if (view.findViewById<PromptView>(R.id.promptview_3_title).d()){
                        view.findViewById<PromptView>(R.id.promptview_3_title).b()
                    }
                    var uncheckedCount = 0
                    for (i in subjectVos.indices) {
                        if (subjectVos[i].isCheck) {
                            view.findViewById<TextView>(R.id.tv_subjecttitle).setText(subjectVos[i].subjectTypeName)
                            topTypeSelectPosition = i
                            break        //如果找到了，后面的就不继续了
                        }
                        // uncheckedCount reaches the list size only when no subject is checked. The
                        // title then falls back to the first name while topTypeSelectPosition stays 0.
                        uncheckedCount++
                    }
                    if (uncheckedCount >= subjectVos.size) {
                        view.findViewById<TextView>(R.id.tv_subjecttitle).setText(subjectVos[0].subjectTypeName)
                    }
                    // A new popup is built on every refresh with subjectDisplayListener, which
                    // reads the popup's list when a row is tapped.
                    subjectDisplayPop = c(mContext, subjectDisplayListener)
                    subjectDisplayPop.a(subjectVos)

                }else{
                    // An empty subject list leaves every view's visibility and the adapter
                    // unchanged.
                    if (subjectVos.size > 0) {
                        // Sets the first subject's flag; flags already set on other entries are
                        // left as they are.
                        subjectVos[0].isCheck = true
                        rv_title.visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.tv_subjecttitle).visibility = View.GONE
                        view.findViewById<LinearLayout>(R.id.ll_subjectswitch).visibility = View.GONE

                        if (promptView.d()){
                            promptView.b()
                        }
                        //第三个科目专属提示
                        if (view.findViewById<PromptView>(R.id.promptview_3_title).d()){
                            view.findViewById<PromptView>(R.id.promptview_3_title).c()
                        }
                        homeTitleTypeAdapter.a(subjectVos)
                    }
                }
            }
        }
    }

    /**
     * Sets up rv_title as a horizontal list with a LinearLayoutManager built on mContext.
     */
    private fun initTitleType() {
        rv_title = mView.findViewById(R.id.rv_title)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_title.layoutManager = linearLayoutManager

        // The adapter must be in place before refreshTop, since the path for three subjects or
        // fewer fills it.
        homeTitleTypeAdapter = g()
        rv_title.adapter = homeTitleTypeAdapter
        refreshTop()
    }

    /**
     * Must run after initView, since it reads homeTitleTypeAdapter, tv_how_todo and the image
     * fields; the subject switch is looked up in the fragment's view.
     */
    private fun initListener() {
        homeTitleTypeAdapter.a(object : BaseQuickAdapter.b {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // selectSubjectType casts each item to SubjectVo, so only that item type belongs
                // in homeTitleTypeAdapter.
                selectSubjectType(adapter as BaseQuickAdapter<Any, com.chad.library.adapter.base.b>, position)
            }
        })
        view.findViewById<LinearLayout>(R.id.ll_subjectswitch).setOnClickListener(this)
        iv_wx.setOnClickListener(this)
        iv_msg.setOnClickListener(this)
        oppo_shop.setOnClickListener(this)
        oppo_video.setOnClickListener(this)
        oppo_luntan.setOnClickListener(this)
        oppo_tiku.setOnClickListener(this)
        tv_how_todo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MobclickAgent.onEvent(activity, "Home_zixun", "首页规划师（如何高效）")
                // One key from q.k is passed to both the q.a call and jumpToXiaoNeng.
                val keyNumber = q.k()
                q.a("home_page", "c_rt_planner", keyNumber)
                jumpToXiaoNeng("home_page", "c_rt_planner", keyNumber)
            }
        })
    }

    /**
     * 顶部科目选择
     */
    private fun selectSubjectType(adapter: BaseQuickAdapter<Any, com.chad.library.adapter.base.b>, position: Int) {
        // Follows the same rule as the popup listener: every item is unchecked, the tapped one is
        // checked, and the list is redrawn. Unlike the popup, nothing is handed to ag here.
        val list = adapter.f()
        for (i in list.indices) {
            (list[i] as SubjectVo).isCheck = false
        }
        (list[position] as SubjectVo).isCheck = true
        adapter.notifyDataSetChanged()
        promptView.a()
        if (d.b()>0){
            d.c((list[position] as SubjectVo).tikuSubjectId)
        }
        EventBus.getDefault().post(MessageEvent(1004, null))
        EventBus.getDefault().post(MessageEvent(1010, null))
    }

    override fun onClick(v: View?) {
        // The NBSEventTraceEngine enter and exit calls wrap the whole dispatch, so any new case
        // belongs between them.
        NBSEventTraceEngine.onClickEventEnter(v, this)
        when (v?.id) {
            com.garvador.app.Tiiku.Duia.zikao.R.id.ll_subjectswitch->{
                val location = IntArray(2)
                view.findViewById<RelativeLayout>(R.id.rl_home_title)?.getLocationOnScreen(location)
                // Shows subjectDisplayPop anchored to rl_home_title at x 0, with a y offset summed
                // from two j.a calls; it needs the popup built by refreshTop.
                subjectDisplayPop.showAtLocation(view.findViewById<RelativeLayout>(R.id.rl_home_title), Gravity.NO_GRAVITY, 0, j.a(mContext, 54f) + j.a(mContext))
            }
            R.id.iv_wx -> {
                showDialogFragment()
            }
            R.id.iv_msg -> {
                // The red dot view is forced non-null, hidden, and followed by the same q and
                // com.duia.xn.d calls as jumpToXiaoNeng. "show_xn" false, "xnisask" 1 and today's
                // yyyy-MM-dd string under "reddottime" are passed to ae.a, and MessageEvent 1008
                // is posted.
                val keyNumber = q.k()
                q.a("home_page", "c_rt_consult", keyNumber)
                ae.a(activity, "show_xn", false)
                ae.a(SSXApplicationLike.ssxApplication, "xnisask", 1)
                val vMsgDot = view.findViewById<View>(R.id.v_msg_dot)
                vMsgDot!!.visibility = View.GONE
                com.duia.xn.d.a(0)
                q.a(0, "报班咨询", "home_page", "c_rt_consult", keyNumber)
                com.duia.xn.d.a(activity)
                MobclickAgent.onEvent(activity, "Home_xiaohongdian", "首页右上角按钮（小红点）点击次数")
                EventBus.getDefault().post(MessageEvent(1008, null))
                val df = SimpleDateFormat("yyyy-MM-dd")
                val date = Date(System.currentTimeMillis())
                val format = df.format(date)
                ae.a(activity, "reddottime", format)
            }
            R.id.sv_shop -> {
                af.a(context, "home_page")
            }
            R.id.sv_video -> {
                // The target is found by action alone, built from "duia.com.ssx.teacher." plus
                // this app's package name.
                val intent = Intent()
                intent.action = "duia.com.ssx.teacher." + activity.packageName
                intent.putExtra("appType", com.duia.e.a.a)
                // appType 8 sends the entry's id as skuId and its categoryTeacher as type, and
                // also passes the id to ae.a under "ssx_visku". Any other appType sends skuId and
                // type 1.
                if (com.duia.e.a.a == 8) {
                    intent.putExtra("skuId", ag.a(activity).id)
                    ae.a(context, "ssx_visku", ag.a(activity).id)
                } else {
                    intent.putExtra("skuId", ag.a(activity).skuId)
                }
                if (com.duia.e.a.a == 8) {
                    intent.putExtra("type", ag.a(activity).categoryTeacher)
                } else {
                    intent.putExtra("type", 1)
                }
                intent.putExtra("position", ag.c())
                startActivity(intent)
            }
            R.id.sv_luntan -> {
                startActivity(Intent(activity, ForumHomeActivity::class.java))
            }
            R.id.sv_tiku -> {
                if (com.duia.e.a.a == 12) {
                    val intent = Intent(activity, InspirationHomeActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    val host = mContext.resources.getString(R.string.qbank_scheme_host)
                    startActivity(Intent(context.packageName + "home", Uri.parse("qbank://" + host + ":8888/home")))
                }
            }
        }
        NBSEventTraceEngine.onClickEventExit()
    }

    /**
     * Removing any dialog under the same tag and showing the new one in a single transaction
     * leaves at most one "wx_dialog" attached; DialogFragment.show commits ft.
     */
    fun showDialogFragment() {
        val ft = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag("wx_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        val dialog = AttentionWxDialog()
        dialog.show(ft, "wx_dialog")
    }

    /**
     * Same pattern as showDialogFragment, under the "share_dialog" tag with ShareDialog.
     */
    fun showShareDialogFragment() {
        val ft = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag("share_dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        val dialog = ShareDialog()
        dialog.show(ft, "share_dialog")
    }

    /**
     * 跳转
     */
    private fun jumpToXiaoNeng(scene: String, position: String, key: String) {
        // Uses the same call order as the iv_msg case, without the red dot and event handling. The
        // caller passes the scene, position and key already sent to q.a.
        com.duia.xn.d.a(0)

        q.a(0, "报班咨询", scene, position, key)
        ae.a(SSXApplicationLike.ssxApplication, "xnisask", 1)
        com.duia.xn.d.a(activity)
    }

}
