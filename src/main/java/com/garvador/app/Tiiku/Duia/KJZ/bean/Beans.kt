package com.garvador.app.Tiiku.Duia.KJZ.bean

/** An exam type and its subjects. */
class BigMainBean(
    var id: Int = 0,
    var skuId: Int = 0,
    var categoryTeacher: Int = 0,
    var homeIconUrl: String? = null,
    var subjectRelation: List<SubjectVo> = ArrayList()
)

class SubjectVo(var tikuSubjectId: Int = 0, var subjectTypeName: String? = null, var isCheck: Boolean = false)

/** What is posted on the event bus. */
class MessageEvent(val code: Int, val data: Any?)
