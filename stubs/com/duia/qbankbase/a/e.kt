// Stand-in for the maker's question-bank library: the statistics request. Its server can't be had, so
// a table stands for it, filled by whoever runs it; a subject missing there fails as a request would.
package com.duia.qbankbase.a

import android.app.Fragment
import com.duia.qbankbase.bean.BaseModle
import com.duia.qbankbase.bean.UserSubjectStatistics
import io.reactivex.Observable
import io.reactivex.Observer
import java.io.IOException

class e {
    fun b(fragment: Fragment, sku: Int, subjectId: Int, observer: Observer<BaseModle<UserSubjectStatistics>>) {
        val data = server["${sku}_$subjectId"]
        val answer = if (data != null) Observable.just(BaseModle(data)) else Observable.error(IOException("no statistics"))
        answer.subscribe(observer)
    }

    companion object {
        /** The server's statistics, by "sku_subjectId". */
        val server = HashMap<String, UserSubjectStatistics>()
    }
}
