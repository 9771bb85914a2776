// Stand-in for the SpinnerDatePicker library (com.tsongkha.spinnerdatepicker), which no registry
// here serves: the builder members the app calls, making a themed date dialog with day, month and
// year spinners that opens on the default date, offers no day after the max date and hands the
// picked date to the callback.
package com.tsongkha.spinnerdatepicker

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.DatePicker
import java.util.Calendar
import java.util.GregorianCalendar

fun interface OnDateSetListener {
    fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
}

class SpinnerDatePickerDialogBuilder {

    private var context: Context? = null
    private var themeResId = 0
    private var callback: OnDateSetListener? = null
    private var showTitle = true
    private var showDaySpinner = true
    private var defaultDate: Calendar = GregorianCalendar()
    private var maxDate: Calendar? = null

    fun context(context: Context?) = apply { this.context = context }

    fun spinnerTheme(themeResId: Int) = apply { this.themeResId = themeResId }

    fun callback(callback: OnDateSetListener) = apply { this.callback = callback }

    fun showTitle(showTitle: Boolean) = apply { this.showTitle = showTitle }

    fun showDaySpinner(showDaySpinner: Boolean) = apply { this.showDaySpinner = showDaySpinner }

    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int) =
        apply { defaultDate = GregorianCalendar(year, monthOfYear, dayOfMonth) }

    fun maxDate(year: Int, monthOfYear: Int, dayOfMonth: Int) =
        apply { maxDate = GregorianCalendar(year, monthOfYear, dayOfMonth, 23, 59, 59) }

    fun build(): DatePickerDialog {
        val dialog = DatePickerDialog(
            context!!, themeResId,
            { view, year, month, day -> callback?.onDateSet(view, year, month, day) },
            defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH)
        )
        maxDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        if (!showTitle) dialog.setTitle(null)
        if (!showDaySpinner) {
            // The "day" id exists only in the platform's spinner-mode picker: under a
            // calendar-mode theme nothing is found and the day stays shown, unlike the library's
            // own dialog, which always uses spinners.
            val dayId = Resources.getSystem().getIdentifier("day", "id", "android")
            dialog.datePicker.findViewById<View>(dayId)?.visibility = View.GONE
        }
        return dialog
    }
}
