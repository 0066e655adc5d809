// Stand-in for the maker's question-bank library: a subject's exam dates, each in ms.
package com.duia.qbankbase.bean

class UserSubjectStatistics(var accurateExamDate: Long? = null, var userExamDate: Long = 0, var comExamDate: Long = 0)
