/*
 * Step one of the rapportino form: it shows the fields of the shared view model's mainRapportino,
 * checks them, and writes them back to the database and to the view model. onViewCreated builds
 * the date formatter, fills the fields in initUi, and only then attaches listeners in
 * setListeners, so the initial setText calls don't run the watcher. Edits, the article search
 * result and the buy date picker all call checkCompleted, which sets step1Completed on the view
 * model and shows or clears the field errors. updateRapportino saves the fields when the user
 * presses next and again when the view is destroyed.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.almerex.cat.R
import com.almerex.cat.data.beans.PrfinBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity
import com.almerex.cat.utils.DateUtils
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import com.almerex.cat.utils.firstLocaleOrDefault
import com.almerex.cat.utils.isShorterThanOrEmpty
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RapportinoStep1Fragment : BaseFragment() {

    /**
     * Scoped to the activity, so the host activity and the other step fragments share the same
     * mainRapportino and step1Completed values.
     */
    val viewModel: StepViewModel by activityViewModels()

    /**
     * Set in onViewCreated before initUi runs, and used to both format and parse the date fields,
     * so a date in a text field survives a format-then-parse round trip in updateRapportino.
     */
    lateinit var formatter: DateFormat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rapportino_step1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the locale and the UTC zone must stay the same between formatting and parsing,
        // otherwise the text written here could parse to a different day or fail to parse.
        formatter = SimpleDateFormat(
            "dd MMM yyyy",
            context.firstLocaleOrDefault()
        )
        // Stored dates are UTC midnights (the picker builds them in UTC), so formatting in UTC
        // shows the day that was picked whatever the device zone is.
        formatter.timeZone = TimeZone.getTimeZone("UTC")

        // initUi must come first: watchers added by setListeners would otherwise fire on every
        // setText here.
        this.initUi()
        this.setListeners()
    }

    fun initUi() {
        val mainRap = viewModel.mainRapportino
        requireView().findViewById<TextInputEditText>(R.id.etx_rap_num)
            .setText(mainRap.ynumrap)
        requireView().findViewById<TextInputEditText>(R.id.etx_cod_cliente)
            .setText(mainRap.bpsnum)
        requireView().findViewById<TextInputEditText>(R.id.etx_tecnico)
            .setText(mainRap.ytecnico)
        requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore)
            .setText(mainRap.yrivend)
        requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore_via)
            .setText(mainRap.yrivendadd)
        // A stored value of 0 (or below) means no buy date, so the field stays empty and
        // checkCompleted marks it as missing.
        if (mainRap.ydataacq > 0) {
            requireView().findViewById<TextInputEditText>(R.id.etx_buy_date)
                .setText(formatter.format(mainRap.ydataacq))
        } else {
            requireView().findViewById<TextInputEditText>(R.id.etx_buy_date)
                .setText("")
        }
        // When no intervention date is stored, today is shown. The formatter keeps only the day,
        // so updateRapportino later stores that day's UTC midnight rather than the exact current
        // time.
        if (mainRap.ydataint > 0) {
            requireView().findViewById<TextInputEditText>(R.id.etx_intervention_date)
                .setText(formatter.format(mainRap.ydataint))
        } else {
            val nowInMillis = DateUtils.nowUtcTimeMillis()
            requireView().findViewById<TextInputEditText>(R.id.etx_intervention_date)
                .setText(formatter.format(nowInMillis))
        }
        requireView().findViewById<TextInputEditText>(R.id.etx_tiraggio_canna)
            .setText(mainRap.ytircanfum)
        requireView().findViewById<TextInputEditText>(R.id.etx_codice_articolo)
            .setText(mainRap.yitmrip)
        requireView().findViewById<TextInputEditText>(R.id.etx_matricola)
            .setText(mainRap.ysernum)

        // The model description is loaded off the main thread. This job is not bound to the
        // fragment's lifecycle, so the state check below decides whether the result is still
        // applied.
        CoroutineScope(Dispatchers.IO).launch {
            val modello: String = viewModel.getInitModello(context)

            withContext(Dispatchers.Main) {
                // only touch the UI while the fragment is at least started
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    requireView().findViewById<TextInputEditText>(R.id.etx_modello)
                        .setText(modello)

                    // This is the first completion check, run after every field including the
                    // model has its initial text, so error markers reflect the loaded data.
                    checkCompleted()

                    // once the step UI is ready, let the activity re-check step 1
                    if (activity is CompileRapportinoActivity) {
                        (activity as CompileRapportinoActivity).checkStep1()
                    }
                }
            }
        }
    }

    fun setListeners() {
        // add step1 listener
        val tWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCompleted()
            }
        }

        requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore)
            .addTextChangedListener(tWatcher)
        requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore_via)
            .addTextChangedListener(tWatcher)
        requireView().findViewById<TextInputEditText>(R.id.etx_matricola)
            .addTextChangedListener(tWatcher)
        requireView().findViewById<TextInputEditText>(R.id.etx_tiraggio_canna)
            .addTextChangedListener(tWatcher)

        requireView().findViewById<Button>(R.id.btn_next_step)
            .setOnClickListener {
                // Navigation happens before the save. The save and the activity's goToStep2 run
                // only when the host is CompileRapportinoActivity.
                findNavController().navigate(R.id.action_step1_to_step2)
                val activity = activity
                if (activity is CompileRapportinoActivity) {
                    // onDestroyView saves again later. Running the save here as well means the
                    // view model already holds the step one values when the activity switches
                    // step.
                    this.updateRapportino()
                    activity.goToStep2()
                }
            }

        requireView().findViewById<TextInputEditText>(R.id.etx_codice_articolo)
            .setOnClickListener {
                // Both the field and its wrapping layout open the same search with
                // REQ_CODE_ARTICOLO. The chosen item comes back through onActivityResult.
                startActivityForResult(Intent(context, SearchElementActivity::class.java), SearchElementActivity.REQ_CODE_ARTICOLO)
            }

        requireView().findViewById<LinearLayout>(R.id.ll_codice_articolo)
            .setOnClickListener {
                startActivityForResult(Intent(context, SearchElementActivity::class.java), SearchElementActivity.REQ_CODE_ARTICOLO)
            }

        requireView().findViewById<TextInputEditText>(R.id.etx_buy_date)
            .setOnClickListener {
                // Default and max dates both come from the current time, so the picker opens on
                // today and cannot go past it.
                val mDefaultCalendar = GregorianCalendar.getInstance()
                val mMaxCalendar = GregorianCalendar.getInstance()
                // getInstance returns a calendar in the device zone. The callback switches it to
                // UTC before setting the fields, so the result is midnight UTC of the picked day.
                val mSelectedDate = GregorianCalendar.getInstance()

                SpinnerDatePickerDialogBuilder()
                    .context(context)
                    .spinnerTheme(R.style.SpinnerDatePickerTheme)
                    .callback { _, year, month, day ->
                        mSelectedDate.timeZone = TimeZone.getTimeZone("UTC")
                        mSelectedDate.set(Calendar.YEAR, year)
                        // The picker's month is passed straight into Calendar.MONTH, which is also
                        // zero-based (January is 0).
                        mSelectedDate.set(Calendar.MONTH, month)
                        mSelectedDate.set(Calendar.DAY_OF_MONTH, day)
                        mSelectedDate.set(Calendar.HOUR_OF_DAY, 0)
                        mSelectedDate.set(Calendar.MINUTE, 0)
                        mSelectedDate.set(Calendar.SECOND, 0)
                        mSelectedDate.set(Calendar.MILLISECOND, 0)
                        requireView().findViewById<TextInputEditText>(R.id.etx_buy_date)
                            .setText(formatter.format(mSelectedDate.time))

                        // The buy date field has no watcher, so the completion flag and errors are
                        // refreshed here by hand.
                        checkCompleted()
                    }
                    .showTitle(false)
                    .showDaySpinner(true)
                    .defaultDate(
                        mDefaultCalendar.get(Calendar.YEAR),
                        mDefaultCalendar.get(Calendar.MONTH),
                        mDefaultCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                    .maxDate(
                        mMaxCalendar.get(Calendar.YEAR),
                        mMaxCalendar.get(Calendar.MONTH),
                        mMaxCalendar.get(Calendar.DAY_OF_MONTH)
                    )
                    .build()
                    .show()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches, other request codes and empty results are ignored.
        if (requestCode == SearchElementActivity.REQ_CODE_ARTICOLO && resultCode == Activity.RESULT_OK && data != null) {
            setModello(data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view still exists at this point, so the current field text can be read and saved
        // whenever the step is left, not only through the next button.
        this.updateRapportino()
    }

    private fun setModello(data: Intent) {
        // If the result has no code under viewModel.RES_CODE, nothing changes.
        val modelloCode = data.getStringExtra(viewModel.RES_CODE)
        // Scoped to the view, so a lookup that ends after the view is gone touches nothing.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            if (modelloCode != null) {
                // The lookup runs on IO. If no item matches the code, both fields keep their old
                // text.
                val prfin: PrfinBean? = DatabaseManager.getDatabase().prfinDao().getItemById(modelloCode)
                if (prfin != null) {
                    withContext(Dispatchers.Main) {
                        requireView().findViewById<TextInputEditText>(R.id.etx_codice_articolo)
                            .setText(prfin.itmref)

                        // The description is chosen by the user language derived from the
                        // context's first locale. If the context is gone, null is passed on to
                        // getCurrentUserLanguage.
                        requireView().findViewById<TextInputEditText>(R.id.etx_modello)
                            .setText(prfin.descriptionInLanguage(
                                LanguageUtils.getCurrentUserLanguage(context?.firstLocale())))

                        checkCompleted()
                    }
                }
            }
        }
    }

    /**
     * The limit comes from the layout's counterMaxLength. This check and isMatricolaValid pass
     * false as the second argument; isRivenditoreViaValid and isTiraggioValid use the extension's
     * default.
     */
    fun isRivenditoreValid(): Boolean {
        return requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore)
            .text.isShorterThanOrEmpty(
                requireView().findViewById<TextInputLayout>(R.id.til_rivenditore)
                    .counterMaxLength, false
            )
    }

    fun isRivenditoreViaValid(): Boolean {
        return requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore_via)
            .text.isShorterThanOrEmpty(
                requireView().findViewById<TextInputLayout>(R.id.til_rivenditore_via)
                    .counterMaxLength
            )
    }

    fun isMatricolaValid(): Boolean {
        return requireView().findViewById<TextInputEditText>(R.id.etx_matricola)
            .text.isShorterThanOrEmpty(
                requireView().findViewById<TextInputLayout>(R.id.til_matricola)
                    .counterMaxLength, false
            )
    }

    fun isTiraggioValid(): Boolean {
        return requireView().findViewById<TextInputEditText>(R.id.etx_tiraggio_canna)
            .text.isShorterThanOrEmpty(
                requireView().findViewById<TextInputLayout>(R.id.til_tiraggio_canna)
                    .counterMaxLength
            )
    }

    /**
     * The flag needs the four length checks plus a non-empty buy date and article code. For
     * example, with everything filled but the buy date empty, step1Completed is false and
     * til_buy_date shows the error.
     */
    fun checkCompleted() {
        viewModel.step1Completed = (
            isRivenditoreValid()
                    && isRivenditoreViaValid()
                    && !requireView().findViewById<TextInputEditText>(R.id.etx_buy_date).text.isNullOrEmpty()
                    && !requireView().findViewById<TextInputEditText>(R.id.etx_codice_articolo).text.isNullOrEmpty()
                    && isMatricolaValid()
                    && isTiraggioValid()
        )

        // The rapportino number, client code, technician and intervention date only show or clear
        // an error marker. They are not part of step1Completed.
        if (requireView().findViewById<TextInputEditText>(R.id.etx_rap_num).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.til_rap_num)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_rap_num)
                .setError(null)
        }

        if (requireView().findViewById<TextInputEditText>(R.id.etx_cod_cliente).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.til_cod_cliente)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_cod_cliente)
                .setError(null)
        }

        if (requireView().findViewById<TextInputEditText>(R.id.etx_tecnico).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.til_tecnico)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_tecnico)
                .setError(null)
        }

        if (!isRivenditoreValid()) {
            requireView().findViewById<TextInputLayout>(R.id.til_rivenditore)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_rivenditore)
                .setError(null)
        }

        if (!isRivenditoreViaValid()) {
            requireView().findViewById<TextInputLayout>(R.id.til_rivenditore_via)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_rivenditore_via)
                .setError(null)
        }

        if (requireView().findViewById<TextInputEditText>(R.id.etx_buy_date).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.til_buy_date)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_buy_date)
                .setError(null)
        }

        if (requireView().findViewById<TextInputEditText>(R.id.etx_tecnico).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.til_tecnico)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_tecnico)
                .setError(null)
        }

        if (requireView().findViewById<TextInputEditText>(R.id.etx_intervention_date).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.til_intervention_date)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_intervention_date)
                .setError(null)
        }

        // This repeats the isTiraggioValid test inline with the same limit and default argument,
        // so it sets the same error state on til_tiraggio_canna as the check further down.
        if (!requireView().findViewById<TextInputEditText>(R.id.etx_tiraggio_canna).text.isShorterThanOrEmpty(
                requireView().findViewById<TextInputLayout>(R.id.til_tiraggio_canna)
                    .counterMaxLength
            )
        ) {
            requireView().findViewById<TextInputLayout>(R.id.til_tiraggio_canna)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_tiraggio_canna)
                .setError(null)
        }

        if (requireView().findViewById<TextInputEditText>(R.id.etx_codice_articolo).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputLayout>(R.id.til_codice_articolo)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_codice_articolo)
                .setError(null)
        }

        if (!isMatricolaValid()) {
            requireView().findViewById<TextInputLayout>(R.id.til_matricola)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_matricola)
                .setError(null)
        }

        if (!isTiraggioValid()) {
            requireView().findViewById<TextInputLayout>(R.id.til_tiraggio_canna)
                .setError(getString(R.string.rap_step_error_field))
        } else {
            requireView().findViewById<TextInputLayout>(R.id.til_tiraggio_canna)
                .setError(null)
        }
    }

    fun updateRapportino() {
        // update the stored rapportino and the viewModel copy
        val riv = requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore).text.toString()
        val via = requireView().findViewById<TextInputEditText>(R.id.etx_rivenditore_via).text.toString()
        // Dates stay 0 when the field is empty or parse gives null. initUi treats 0 as unset,
        // showing an empty buy date or today's intervention date.
        var acquisto: Long = 0
        var intervento: Long = 0
        if (!requireView().findViewById<TextInputEditText>(R.id.etx_buy_date).text.isNullOrEmpty()) {
            // The text was written by the same formatter, either in initUi or by the picker, so it
            // matches the "dd MMM yyyy" pattern in UTC.
            val acqParse: Date? = formatter.parse(
                requireView().findViewById<TextInputEditText>(R.id.etx_buy_date).text.toString()
            )
            if (acqParse != null) {
                acquisto = acqParse.time
            }
        }
        if (!requireView().findViewById<TextInputEditText>(R.id.etx_intervention_date).text.isNullOrEmpty()) {
            val intParse: Date? = formatter.parse(
                requireView().findViewById<TextInputEditText>(R.id.etx_intervention_date).text.toString()
            )
            if (intParse != null) {
                intervento = intParse.time
            }
        }

        val tirtcan = requireView().findViewById<TextInputEditText>(R.id.etx_tiraggio_canna).text.toString()
        // The article code field feeds yitmrip, the same property initUi reads into this field, so
        // the value makes a round trip.
        val modello = requireView().findViewById<TextInputEditText>(R.id.etx_codice_articolo).text.toString()
        val matricola = requireView().findViewById<TextInputEditText>(R.id.etx_matricola).text.toString()

        // Every value is read from the views on the main thread before this launch. The job only
        // gets plain strings and longs, and it updates the row whose key is ynumrap.
        CoroutineScope(Dispatchers.IO).launch {
            // This write is not awaited and not tied to the fragment, so it may finish after the
            // view model update below and after the fragment is gone.
            DatabaseManager.getDatabase().rapportinoDao().updateFromStep1(
                viewModel.mainRapportino.ynumrap, riv, via, acquisto, intervento, tirtcan, modello, matricola
            )
        }

        // The in-memory copy is updated right away on the calling thread, so other steps reading
        // mainRapportino see the new values without waiting for the database.
        viewModel.mainRapportino.yrivend = riv
        viewModel.mainRapportino.yrivendadd = via
        viewModel.mainRapportino.ydataacq = acquisto
        viewModel.mainRapportino.ydataint = intervento
        viewModel.mainRapportino.ytircanfum = tirtcan
        viewModel.mainRapportino.yitmrip = modello
        viewModel.mainRapportino.ysernum = matricola
    }
}
