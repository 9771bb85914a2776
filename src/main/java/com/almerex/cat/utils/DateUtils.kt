/*
 * Gives the current time either as a UTC calendar or as epoch milliseconds shifted by the default
 * time zone's current offset.
 */
package com.almerex.cat.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils {

    fun nowUtcTimeMillis(): Long {
        val timeZone: TimeZone = TimeZone.getDefault()
        val offset = timeZone.getOffset(Date().time)
        // The calendar's millis are epoch time whatever its zone, so adding the offset moves the
        // value forward by the local offset, e.g. 7,200,000 ms at UTC+2.
        return nowUtcCalendar().timeInMillis + offset
    }

    fun nowUtcCalendar(): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    }

}
