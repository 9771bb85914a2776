/*
 * Runs the third step of a report form. The step has a three-way warranty choice, a reporting date
 * and three codes picked from a search screen, and it works on the report held in the
 * activity-scoped StepViewModel. onViewCreated builds a UTC date formatter and calls initUI.
 * initUI restores the radios and the date from viewModel.mainRapportino, then hands off to an IO
 * loader that fills the code fields and wires setListeners. Codes come back through
 * onActivityResult, and each change reruns checkCompleted, which sets the field errors and
 * viewModel.step3Completed. updateRapportino copies the form into mainRapportino and the database
 * on next, on back and when the view is destroyed.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.almerex.cat.R
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity
import com.almerex.cat.utils.firstLocaleOrDefault
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the step's form state between the restore in initUI and the save in updateRapportino.
 */
class RapportinoStep3Fragment : BaseFragment() {

    /**
     * Scoped to the host activity, so mainRapportino and step3Completed outlive this fragment's
     * view and are shared with whatever else in that activity uses activityViewModels.
     */
    val viewModel: StepViewModel by activityViewModels()
    /**
     * Reporting date held in UTC. Null means no date is chosen: checkCompleted then marks the
     * field as missing and updateRapportino stores 0.
     */
    var dataSegnalazione: Calendar? = null
    /**
     * flagGaranzia1 goes with radio_no and stored value 1, flagGaranzia2 with radio_yes_deroga and
     * value 2, flagGaranzia3 with radio_yes and value 3. Every radio handler sets its own flag and
     * clears the other two.
     */
    var flagGaranzia1 = false
    var flagGaranzia2 = false
    var flagGaranzia3 = false

    /**
     * Assigned in onViewCreated before initUI runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formatter: DateFormat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rapportino_step3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val locale = context.firstLocaleOrDefault()
        // The day and abbreviated month name follow the context's first locale, while the zone is
        // forced below.
        formatter = SimpleDateFormat("dd MMM yyyy", locale)
        // Formats in UTC to match the UTC calendar built in initUI, so a stored instant near
        // midnight is not shown as a neighbouring day in the device zone.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        initUI()
    }

    fun initUI() {
        val rapportino = viewModel.mainRapportino

        // Any value other than 1, 2 or 3, such as 0 for "none", leaves every radio empty and every
        // flag false. checkCompleted then shows tv_empty_garanzia.
        when (rapportino.ygaranzia) {
            1 -> {
                requireView().findViewById<ImageView>(R.id.radio_no).setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.radio_full
                        )
                    })
                requireView().findViewById<TextView>(R.id.lbl_no)
                    .setTextAppearance(context, R.style.TextStyle_SemiBold)
                flagGaranzia1 = true
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.radio_yes_deroga).setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.radio_full
                        )
                    })
                requireView().findViewById<TextView>(R.id.lbl_yes_deroga)
                    .setTextAppearance(context, R.style.TextStyle_SemiBold)
                flagGaranzia2 = true
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.radio_yes).setImageDrawable(
                    context?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.radio_full
                        )
                    })
                requireView().findViewById<TextView>(R.id.lbl_yes)
                    .setTextAppearance(context, R.style.TextStyle_SemiBold)
                flagGaranzia3 = true
            }
        }

        rapportino.ydatasegngua.let {
            // Only a positive millisecond value counts as a saved date. The 0 written by
            // updateRapportino for "no date" takes the else branch and clears the field.
            if (it > 0) {
                // The zone is set before the millis so the calendar's fields are read in UTC,
                // consistent with the formatter.
                dataSegnalazione = GregorianCalendar.getInstance()
                dataSegnalazione!!.timeZone = TimeZone.getTimeZone("UTC")
                dataSegnalazione!!.timeInMillis = it
                requireView().findViewById<TextInputEditText>(R.id.etx_data_segnalazione)
                    .setText(formatter.format(it))
            } else {
                dataSegnalazione = null
                requireView().findViewById<TextInputEditText>(R.id.etx_data_segnalazione)
                    .setText("")
            }
        }

        rapportino.let {
            // The description lookups are database reads, so they run on IO. All view updates
            // happen back on Main, and the lookups end with the view.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // Loads the descriptions of the saved codes, fills the fields, then sets the listeners
                InitUiLetLambda(it, this@RapportinoStep3Fragment).load()
            }
        }
    }

    /**
     * initUI's IO loader calls this after it has filled the saved codes, so none of these handlers
     * fire before the form is restored.
     */
    fun setListeners() {
        requireView().findViewById<TextInputEditText>(R.id.etx_data_segnalazione).setOnClickListener(DatePickerClickListener(this))

        // Choosing "yes" (value 3) fills its radio and bolds its label. It then empties the other
        // two radios, resets their labels to the normal style, clears their flags and rechecks
        // completeness.
        requireView().findViewById<ImageView>(R.id.radio_yes).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.radio_yes).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_full
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_yes)
                .setTextAppearance(context, R.style.TextStyle_SemiBold)
            flagGaranzia3 = true

            requireView().findViewById<ImageView>(R.id.radio_yes_deroga).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_empty
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_yes_deroga)
                .setTextAppearance(context, R.style.TextStyle)
            flagGaranzia2 = false

            requireView().findViewById<ImageView>(R.id.radio_no).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_empty
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_no)
                .setTextAppearance(context, R.style.TextStyle)
            flagGaranzia1 = false
            checkCompleted()
        }

        // Same pattern for value 2: only radio_yes_deroga and flagGaranzia2 end up selected.
        requireView().findViewById<ImageView>(R.id.radio_yes_deroga).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.radio_yes).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_empty
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_yes)
                .setTextAppearance(context, R.style.TextStyle)
            flagGaranzia3 = false

            requireView().findViewById<ImageView>(R.id.radio_yes_deroga).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_full
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_yes_deroga)
                .setTextAppearance(context, R.style.TextStyle_SemiBold)
            flagGaranzia2 = true

            requireView().findViewById<ImageView>(R.id.radio_no).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_empty
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_no)
                .setTextAppearance(context, R.style.TextStyle)
            flagGaranzia1 = false
            checkCompleted()
        }

        // Same pattern for value 1: only radio_no and flagGaranzia1 end up selected.
        requireView().findViewById<ImageView>(R.id.radio_no).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.radio_yes).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_empty
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_yes)
                .setTextAppearance(context, R.style.TextStyle)
            flagGaranzia3 = false

            requireView().findViewById<ImageView>(R.id.radio_yes_deroga).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_empty
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_yes_deroga)
                .setTextAppearance(context, R.style.TextStyle)
            flagGaranzia2 = false

            requireView().findViewById<ImageView>(R.id.radio_no).setImageDrawable(
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.radio_full
                    )
                })
            requireView().findViewById<TextView>(R.id.lbl_no)
                .setTextAppearance(context, R.style.TextStyle_SemiBold)
            flagGaranzia1 = true
            checkCompleted()
        }

        // The row and its text field both open the same search. The request code is what tells
        // onActivityResult which code and description pair to fill.
        requireView().findViewById<LinearLayout>(R.id.ll_cod_guasto_risc).setOnClickListener {
            startActivityForResult(
                Intent(context, SearchElementActivity::class.java),
                SearchElementActivity.REQ_CODE_GUASTO_RISC
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_risc).setOnClickListener {
            startActivityForResult(
                Intent(context, SearchElementActivity::class.java),
                SearchElementActivity.REQ_CODE_GUASTO_RISC
            )
        }

        requireView().findViewById<LinearLayout>(R.id.ll_cod_guasto_segn).setOnClickListener {
            startActivityForResult(
                Intent(context, SearchElementActivity::class.java),
                SearchElementActivity.REQ_CODE_GUASTO_SEGN
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_segn)
            .setOnClickListener {
                startActivityForResult(
                    Intent(context, SearchElementActivity::class.java),
                    SearchElementActivity.REQ_CODE_GUASTO_SEGN
                )
            }

        requireView().findViewById<LinearLayout>(R.id.ll_cod_descr_int).setOnClickListener {
            startActivityForResult(
                Intent(context, SearchElementActivity::class.java),
                SearchElementActivity.REQ_CODE_DESCR_INTERVENTO
            )
        }
        requireView().findViewById<TextInputEditText>(R.id.etx_cod_descr_int).setOnClickListener {
            startActivityForResult(
                Intent(context, SearchElementActivity::class.java),
                SearchElementActivity.REQ_CODE_DESCR_INTERVENTO
            )
        }

        // Navigates first, then validates and saves; the save reads the field views through
        // requireView.
        requireView().findViewById<Button>(R.id.btn_next_step).setOnClickListener {
            findNavController().navigate(R.id.action_step3_to_step4)
            // Outside CompileRapportinoActivity this button only navigates. The form is then saved
            // later, by onDestroyView.
            if (activity is CompileRapportinoActivity) {
                checkCompleted()
                updateRapportino()
                (activity as CompileRapportinoActivity).goToStep4()
            }
        }

        requireView().findViewById<TextView>(R.id.btn_back_step).setOnClickListener {
            findNavController().navigate(R.id.action_step3_to_step2)
            if (activity is CompileRapportinoActivity) {
                checkCompleted()
                updateRapportino()
                (activity as CompileRapportinoActivity).backToStep2()
            }
        }
    }

    /**
     * Every search launched here carries its request code twice: as the result code and as an
     * extra keyed by viewModel.KEY_REQUEST_CODE in the started intent. A null intent gets no extra
     * and is still passed on.
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        intent?.putExtra(viewModel.KEY_REQUEST_CODE, requestCode)
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * A code field counts as filled when its text is non-empty, and the date when dataSegnalazione
     * is non-null. Each missing field gets the shared error text, and a filled one has its error
     * cleared. Example: three codes and a date but no radio clears all four errors, shows
     * tv_empty_garanzia and leaves step3Completed false.
     */
    fun checkCompleted() {
        (!requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_segn).text.isNullOrEmpty()).let {
            (!requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_risc).text.isNullOrEmpty()).let { risc ->
                (!requireView().findViewById<TextInputEditText>(R.id.etx_cod_descr_int).text.isNullOrEmpty()).let { descrInt ->

                    val allCompleted = it && dataSegnalazione != null && risc && descrInt

                    requireView().findViewById<TextInputLayout>(R.id.til_cod_guasto_segn).error =
                        if (it) null else getString(R.string.rap_step_error_field)
                    requireView().findViewById<TextInputLayout>(R.id.til_data_segnalazione).error =
                        if (dataSegnalazione != null) null else getString(R.string.rap_step_error_field)
                    requireView().findViewById<TextInputLayout>(R.id.til_cod_guasto_risc).error =
                        if (risc) null else getString(R.string.rap_step_error_field)
                    requireView().findViewById<TextInputLayout>(R.id.til_cod_descr_int).error =
                        if (descrInt) null else getString(R.string.rap_step_error_field)

                    // Only the flags are read here, so a radio restored by initUI counts even
                    // before any tap.
                    val garanziaSelected = flagGaranzia1 || flagGaranzia2 || flagGaranzia3
                    requireView().findViewById<TextView>(R.id.tv_empty_garanzia).visibility =
                        if (garanziaSelected) View.GONE else View.VISIBLE

                    // Both the four fields and a warranty choice are required.
                    viewModel.step3Completed = allCompleted && garanziaSelected
                }
            }
        }
    }

    /**
     * A cancelled result, missing data or an unknown request code fills nothing, but completeness
     * is still rechecked at the end.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each request code pairs one code field with its description field: guasto segn, guasto
        // risc and descr int.
        if (requestCode == SearchElementActivity.REQ_CODE_GUASTO_SEGN) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val guastoSegn = requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_segn)
                setCode(data, guastoSegn)
                val descrGuastoSegn = requireView().findViewById<TextInputEditText>(R.id.etx_descr_guasto_segn)
                setDescr(data, descrGuastoSegn, requestCode)
            }
        } else if (requestCode == SearchElementActivity.REQ_CODE_GUASTO_RISC) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val guastoRisc = requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_risc)
                setCode(data, guastoRisc)
                val descrGuastoRisc = requireView().findViewById<TextInputEditText>(R.id.etx_descr_guasto_risc)
                setDescr(data, descrGuastoRisc, requestCode)
            }
        } else if (requestCode == SearchElementActivity.REQ_CODE_DESCR_INTERVENTO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val descrInterv = requireView().findViewById<TextInputEditText>(R.id.etx_cod_descr_int)
                setCode(data, descrInterv)
                val descrDescrInterv = requireView().findViewById<TextInputEditText>(R.id.etx_descr_int)
                setDescr(data, descrDescrInterv, requestCode)
            }
        }

        checkCompleted()
    }

    /**
     * When the RES_CODE extra is absent the field keeps its current text.
     */
    private fun setCode(data: Intent, view: TextInputEditText) {
        data.getStringExtra(viewModel.RES_CODE)?.let {
            view.setText(it)
        }
    }

    /**
     * The text used here is the RES_CODE extra, the same code setCode writes, not a separate
     * description extra. The hasExtra check always passes once getStringExtra has returned
     * non-null.
     */
    private fun setDescr(data: Intent, view: TextInputEditText, requestCode: Int) {
        data.getStringExtra(viewModel.RES_CODE)?.let {
            if (data.hasExtra(viewModel.RES_CODE)) {
                when (requestCode) {
                    SearchElementActivity.REQ_CODE_GUASTO_SEGN -> {
                        // Runs the lookup on IO in a new scope that is not tied to the view
                        // lifecycle, unlike initUI's loader. The report's yguastos is set only
                        // after setDescrGuastoFirst returns.
                        CoroutineScope(Dispatchers.IO).launch {
                            setDescrGuastoFirst(it, view)
                            viewModel.mainRapportino.yguastos = it
                        }
                    }

                    SearchElementActivity.REQ_CODE_GUASTO_RISC -> {
                        // Same as above for the repaired code: yguastor is set after
                        // setDescrGuastoSecond returns.
                        CoroutineScope(Dispatchers.IO).launch {
                            setDescrGuastoSecond(it, view)
                            viewModel.mainRapportino.yguastor = it
                        }
                    }

                    SearchElementActivity.REQ_CODE_DESCR_INTERVENTO -> {
                        // Same as above for the intervention code: yinteff is set after
                        // setDescrIntervention returns.
                        CoroutineScope(Dispatchers.IO).launch {
                            setDescrIntervention(it, view)
                            viewModel.mainRapportino.yinteff = it
                        }
                    }
                }
            }
            // Runs on the calling thread right after the launch, so the description field first
            // shows the code itself. Anything the IO lookup does to the view comes afterwards.
            view.setText(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves on every view teardown, including after the next and back buttons have already
        // saved, so the same values may be written twice.
        updateRapportino()
    }

    /**
     * Turns the flags into 1, 2 or 3, and 0 when none is set. If several flags were true the later
     * check wins, with 3 over 2 over 1.
     */
    fun updateRapportino() {
        var garanzia = 0
        if (flagGaranzia1) garanzia = 1
        if (flagGaranzia2) garanzia = 2
        if (flagGaranzia3) garanzia = 3

        // An empty field is stored as the empty string, not as null.
        val yguastos = requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_segn).text.toString()
        // No date becomes 0L, which initUI reads back as no date because it only shows values
        // above 0.
        val ydatasegngua = dataSegnalazione?.timeInMillis ?: 0L
        val yguastor = requireView().findViewById<TextInputEditText>(R.id.etx_cod_guasto_risc).text.toString()
        val yinteff = requireView().findViewById<TextInputEditText>(R.id.etx_cod_descr_int).text.toString()

        // The database row is keyed by ynumrap and written on IO in a scope not tied to the
        // fragment. The in-memory assignments below do not wait for it, so mainRapportino can
        // change before the row does.
        CoroutineScope(Dispatchers.IO).launch {
            DatabaseManager.getDatabase().rapportinoDao().updateFromStep3(
                viewModel.mainRapportino.ynumrap,
                garanzia,
                yguastos,
                ydatasegngua,
                yguastor,
                yinteff
            )
        }
        viewModel.mainRapportino.ygaranzia = garanzia
        viewModel.mainRapportino.yguastos = yguastos
        viewModel.mainRapportino.ydatasegngua = ydatasegngua
        viewModel.mainRapportino.yguastor = yguastor
        viewModel.mainRapportino.yinteff = yinteff
    }
}
