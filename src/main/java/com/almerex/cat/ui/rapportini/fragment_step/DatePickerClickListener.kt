/*
 * Opens a spinner date picker when the report date field is tapped, defaulting to today and capped
 * at a maximum day. The cap is today, or the UTC calendar day of the main report's ydataint when
 * that is positive. The chosen day is stored on the fragment as UTC midnight, written to the text
 * field, then checkCompleted runs.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.view.View
import com.almerex.cat.R
import com.google.android.material.textfield.TextInputEditText
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import timber.log.Timber

class DatePickerClickListener(
    private val fragment: RapportinoStep3Fragment
) : View.OnClickListener {

    override fun onClick(view: View) {

        val defaultDate = GregorianCalendar.getInstance()
        val resultDate = GregorianCalendar.getInstance()
        val maxDate = GregorianCalendar.getInstance()

        // At zero or below the cap stays today. Copying the UTC year, month and day into a local
        // calendar keeps the same day: 00:00 UTC of day D, read in a UTC-5 zone, would be the
        // evening of day D-1.
        if (fragment.viewModel.mainRapportino.ydataint > 0) {
            // Convert the UTC intervention date to local midnight of the same day
            val ydataintUtcCalendar = GregorianCalendar.getInstance()
            ydataintUtcCalendar.timeZone =
                TimeZone.getTimeZone("UTC")
            ydataintUtcCalendar.timeInMillis = fragment.viewModel.mainRapportino.ydataint

            val ydataintLocalCalendar =
                GregorianCalendar.getInstance()
            ydataintLocalCalendar.set(
                ydataintUtcCalendar.get(Calendar.YEAR),
                ydataintUtcCalendar.get(Calendar.MONTH),
                ydataintUtcCalendar.get(Calendar.DATE),
                0, 0, 0
            )

            maxDate.time = ydataintLocalCalendar.time
            Timber.v("Using max time: ${
                SimpleDateFormat.getDateTimeInstance().format(maxDate.time)
            }")
        }

        SpinnerDatePickerDialogBuilder()
            .context(fragment.context)
            .spinnerTheme(R.style.SpinnerDatePickerTheme)
            .callback { _, year, monthOfYear, dayOfMonth ->
                resultDate.timeZone = TimeZone.getTimeZone("UTC")
                resultDate.set(Calendar.YEAR, year)
                resultDate.set(Calendar.MONTH, monthOfYear)
                resultDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                resultDate.set(Calendar.HOUR_OF_DAY, 0)
                resultDate.set(Calendar.MINUTE, 0)
                resultDate.set(Calendar.SECOND, 0)
                resultDate.set(Calendar.MILLISECOND, 0)
                fragment.dataSegnalazione = resultDate
                // Throws if the fragment's view is gone when the dialog returns.
                fragment.view!!.findViewById<TextInputEditText>(R.id.etx_data_segnalazione)
                    .setText(fragment.formatter.format(resultDate.time))
                // Runs last, after the date is stored and shown.
                fragment.checkCompleted()
            }
            .showTitle(false)
            .showDaySpinner(true)
            .defaultDate(
                defaultDate.get(Calendar.YEAR),
                defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH)
            )
            .maxDate(
                maxDate.get(Calendar.YEAR),
                maxDate.get(Calendar.MONTH),
                maxDate.get(Calendar.DAY_OF_MONTH)
            )
            .build().show()
    }
}
