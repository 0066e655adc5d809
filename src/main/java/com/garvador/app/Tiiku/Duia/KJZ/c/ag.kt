package com.garvador.app.Tiiku.Duia.KJZ.c

import android.content.Context
import com.duia.qbankbase.bean.UserSubjectStatistics
import com.garvador.app.Tiiku.Duia.KJZ.application.SSXApplicationLike
import com.garvador.app.Tiiku.Duia.KJZ.bean.BigMainBean
import com.garvador.app.Tiiku.Duia.KJZ.bean.SubjectVo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The app's stored data, kept as JSON in the settings. */
object ag {
    private val gson = Gson()
    private var subjects: List<SubjectVo>? = null

    /** The stored exam types, empty when none. */
    fun c(context: Context): List<BigMainBean> =
        gson.fromJson(ae.b(context, "exam_types", "[]"), object : TypeToken<List<BigMainBean>>() {}.type)

    fun a(context: Context, list: List<BigMainBean>) = ae.a(context, "exam_types", gson.toJson(list))

    /** The current exam type: the stored one of the "ssx_sku" setting. */
    fun a(context: Context) = c(context).first { it.skuId == ae.b(context, "ssx_sku", 1) }

    /** Makes the list the current subjects. Checks made later on its items count in b() and c(). */
    fun b(context: Context, list: List<SubjectVo>) {
        subjects = list
        ae.a(context, "subjects", gson.toJson(list))
    }

    private fun current() = subjects ?: gson.fromJson<List<SubjectVo>>(
        ae.b(SSXApplicationLike.ssxApplication, "subjects", "[]"), object : TypeToken<List<SubjectVo>>() {}.type
    ).also { subjects = it }

    /** The tikuSubjectId of the checked current subject, 0 when none. */
    fun b() = current().firstOrNull { it.isCheck }?.tikuSubjectId ?: 0

    /** The index of the checked current subject, 0 when none. */
    fun c() = maxOf(current().indexOfFirst { it.isCheck }, 0)

    fun a(context: Context, data: UserSubjectStatistics?, sku: Int, subjectId: Int) =
        ae.a(context, "statistics_${sku}_$subjectId", gson.toJson(data))

    fun b(context: Context, sku: Int, subjectId: Int): UserSubjectStatistics? =
        gson.fromJson(ae.b(context, "statistics_${sku}_$subjectId", "null"), UserSubjectStatistics::class.java)
}
