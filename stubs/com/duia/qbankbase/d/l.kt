// Stand-in for the maker's question-bank library: its date helper.
package com.duia.qbankbase.d

import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

object l {
    /** Calendar days from the first date to the second, negative when the second is earlier. */
    fun a(d1: Date, d2: Date): Int {
        val zone = ZoneId.systemDefault()
        return ChronoUnit.DAYS.between(d1.toInstant().atZone(zone).toLocalDate(), d2.toInstant().atZone(zone).toLocalDate()).toInt()
    }
}
