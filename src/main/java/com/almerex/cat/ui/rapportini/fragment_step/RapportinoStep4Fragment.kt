/*
 * Drives one step of a multi-step form. It shows four firmware text fields seeded from the shared
 * view model's main record, plus a list of component lines loaded from the database for that
 * record's number. The list lives in mComponents, guarded by componentsLock, because background
 * coroutines load, add, delete and save lines while the UI thread also reads them; each change is
 * pushed to the adapter on the main thread. Tapping a line's code opens a search screen whose
 * result fills the line at selectedPosition. Leaving the step by next, back or view teardown
 * writes the fields and lines back through updateRapportino.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.almerex.cat.R
import com.almerex.cat.data.beans.ComponentBean
import com.almerex.cat.data.beans.CorpoRapBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity
import com.almerex.cat.utils.LanguageUtils
import com.almerex.cat.utils.firstLocale
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RapportinoStep4Fragment: BaseFragment(), Step4ComponentListAdapter.OnClickListener {

    /**
     * Created in initUI only when a context is available; every later method refreshes the screen
     * by passing a whole list to setItems on the main thread.
     */
    private lateinit var mAdapter: Step4ComponentListAdapter
    /**
     * Stays null until the database load or a new-line click fills it. Adapter positions index
     * this list directly, so its order must match what the adapter was last given.
     */
    private var mComponents: ArrayList<ComponentBean>? = null
    private val componentsLock = Any()

    /**
     * Remembers the row tapped before the search screen opens, because the returned result carries
     * only the chosen code, not the row.
     */
    private var selectedPosition = 0

    /**
     * Scoped to the host activity, so mainRapportino and step4Completed are shared with the other
     * step fragments and survive moving between steps.
     */
    private val viewModel: StepViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_rapportino_step4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        setListeners()
    }

    fun initUI() {
        requireView().findViewById<RecyclerView>(R.id.rv_components).layoutManager = LinearLayoutManager(activity)
        context?.let { ctx ->
            mAdapter = Step4ComponentListAdapter(ctx, this)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_components).adapter = mAdapter

        // The text fields start from the view model's record, and updateRapportino writes them
        // back there, so returning to this step shows the last edits.
        val r = viewModel.mainRapportino

        requireView().findViewById<TextInputEditText>(R.id.etx_firmware).setText(r.yfirmwareori)
        requireView().findViewById<TextInputEditText>(R.id.etx_firmware_ins).setText(r.yfirmwareins)
        requireView().findViewById<TextInputEditText>(R.id.etx_firm_display).setText(r.yfirmdispori)
        requireView().findViewById<TextInputEditText>(R.id.etx_firm_ins_display).setText(r.yfirmdispins)

        CoroutineScope(Dispatchers.IO).launch {
            // The lines are read and resolved on the IO dispatcher; a null result skips the whole
            // block and leaves the list untouched.
            DatabaseManager.getDatabase().corpoRapDao().getCorpiByNumrap(r.ynumrap)?.let {

                val componentsFromDB = arrayListOf<ComponentBean>()

                it.forEach { corpo ->

                    //Find component
                    val ricam = DatabaseManager.getDatabase().ricamDao().getItemById(corpo.itmref)
                    val guasto = DatabaseManager.getDatabase().guastoDao().getItemById(corpo.yguasto)
                    // Defaults stay empty when the part or fault code has no matching item, so
                    // such a line shows a blank description and unit.
                    var ycodpar = ""
                    var yum = ""
                    var descrGuasto = ""

                    ricam?.let { ric ->
                        val ctx = context
                        // The language is resolved from the fragment's context at lookup time; if
                        // the fragment has lost its context, null is passed instead of a locale.
                        val userLanguage = LanguageUtils.getCurrentUserLanguage(if (ctx != null) ctx.firstLocale() else null)
                        ycodpar = ric.descriptionInLanguage(userLanguage) ?: ""
                        yum = ric.um ?: ""
                    }
                    guasto?.let { guast ->
                        val ctx = context
                        val userLanguage = LanguageUtils.getCurrentUserLanguage(if (ctx != null) ctx.firstLocale() else null)
                        descrGuasto = guast.descriptionInLanguage(userLanguage) ?: ""
                    }
                    // Each database line becomes one ComponentBean that keeps its row id, which
                    // later updates and deletes use to find the row.
                    componentsFromDB.add(ComponentBean(corpo.id, corpo.itmref, corpo.qtystu, yum, corpo.yguasto, ycodpar, descrGuasto, corpo.yraplin))
                }

                // The list is fully built before it is published, so other threads never see it
                // half-filled. A line added while the load ran is kept at the top.
                synchronized(componentsLock) {
                    // The duplicate check is by idCorpo: a line with id 42 that was added during
                    // the load and is also in the database result is not inserted twice.
                    mComponents?.forEach { added -> if (componentsFromDB.none { it.idCorpo == added.idCorpo }) componentsFromDB.add(0, added) }
                    mComponents = componentsFromDB
                }
                withContext(Dispatchers.Main) {
                    // The adapter gets the same list object that mComponents now holds, so later
                    // in-place edits to mComponents match the adapter's positions.
                    mAdapter.setItems(componentsFromDB)
                }
            }
        }
    }

    fun setListeners() {

        requireView().findViewById<Button>(R.id.btn_next_step).setOnClickListener {
            // Navigation happens first; the completion flag and the save below still run because
            // they only use the view model and this fragment's views.
            findNavController().navigate(R.id.action_step4_to_step5)

            activity?.let {
                if (it is CompileRapportinoActivity) {
                    // Starts true, so an empty or null list counts as complete. The loop clears it
                    // at the first incomplete line and stops: for lines complete, incomplete,
                    // complete, it goes true, then false, then breaks.
                    viewModel.step4Completed = true
                    mComponents?.run {
                        for (component in this) {
                            if (!component.isComplete) {
                                viewModel.step4Completed = false
                                break
                            }
                            viewModel.step4Completed = true
                        }
                    }
                    // Saves before the host activity moves on, so the next step reads current
                    // data.
                    updateRapportino()
                    it.goToStep5()
                }
            }
        }

        requireView().findViewById<TextView>(R.id.btn_back_step).setOnClickListener {
            findNavController().navigate(R.id.action_step4_to_step3)

            activity?.let {
                if (it is CompileRapportinoActivity) {
                    // The same completion rule as the next button, so going back also records
                    // whether every line is complete.
                    viewModel.step4Completed = true
                    mComponents?.run {
                        for (component in this) {
                            if (!component.isComplete) {
                                viewModel.step4Completed = false
                                break
                            }
                            viewModel.step4Completed = true
                        }
                    }
                    updateRapportino()
                    it.backToStep3()
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.ll_new_component).setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch{
                // The new line number is the record's highest number plus one, for example 3 gives
                // "4", and it is stored as a string.
                val maxNRiga = DatabaseManager.getDatabase().corpoRapDao().getMaxNRiga(viewModel.mainRapportino.ynumrap)
                val nextNRiga = (maxNRiga+1).toString()

                // Inserts a row with fixed default values and returns its new row id, which
                // becomes the bean's idCorpo so later saves and deletes reach this row.
                val id = DatabaseManager.getDatabase().corpoRapDao().insertWithIdReturn(CorpoRapBean(viewModel.mainRapportino.ynumrap,
                        nextNRiga,
                        viewModel.mainRapportino.bpsnum ?: "",
                        1,1,"","",0.0, ""))
                synchronized(componentsLock) {
                    // The list can still be null if the initial load has not finished or found
                    // nothing; the load later merges this line in at the top.
                    if (mComponents == null) {
                        mComponents = ArrayList()
                    }

                    // New lines go to index 0, the same place the load merge puts them, so the
                    // newest line shows first.
                    mComponents?.add(0, ComponentBean(id.toInt(),"", 0.0, "", "", "", "", nextNRiga))
                }

                withContext(Dispatchers.Main) {
                    mComponents?.run {
                        mAdapter.setItems(this)
                    }
                }
            }
        }

        // Each editor action moves focus to the next firmware field, and the last field has no
        // handler. The lambda returns the requestFocus result as the handled flag.
        requireView().findViewById<TextInputEditText>(R.id.etx_firmware).setOnEditorActionListener { editText: TextView, i: Int, keyEvent: KeyEvent? ->
            requireView().findViewById<TextInputEditText>(R.id.etx_firmware_ins).requestFocus() }
        requireView().findViewById<TextInputEditText>(R.id.etx_firmware_ins).setOnEditorActionListener { editText: TextView, i: Int, keyEvent: KeyEvent? ->
            requireView().findViewById<TextInputEditText>(R.id.etx_firm_display).requestFocus() }
        requireView().findViewById<TextInputEditText>(R.id.etx_firm_display).setOnEditorActionListener { editText: TextView, i: Int, keyEvent: KeyEvent? ->
            requireView().findViewById<TextInputEditText>(R.id.etx_firm_ins_display).requestFocus() }

    }

    /**
     * The fault-code request code tells onActivityResult which field of the stored row to fill.
     */
    override fun onCodGuastoClicked(position: Int) {
        selectedPosition = position
        startActivityForResult(Intent(context, SearchElementActivity::class.java), SearchElementActivity.REQ_CODE_GUASTO)
    }

    /**
     * Uses the part-code request code, so the result updates the part rather than the fault.
     */
    override fun onCodPezzoClicked(position: Int) {
        selectedPosition = position
        startActivityForResult(Intent(context, SearchElementActivity::class.java), SearchElementActivity.REQ_CODE_PEZZO)
    }

    override fun onDeleteClickListener(position: Int) {

        // Nothing happens when the list has not been filled yet.
        mComponents?.run {

            // The item is taken when the dialog opens, so the database delete and the list removal
            // both target that line.
            val item = this[position]

            context?.also {
                MaterialDialog(it).show {
                    title(text = getString(R.string.reportcomponent_deletepopup_title))
                    message(text = getString(R.string.reportcomponent_deletepopup_message))
                    // Cancel only closes the dialog, leaving the database and the list unchanged.
                    negativeButton(text = getString(R.string.reportcomponent_deletepopup_cancel)){
                        dismiss()
                    }
                    positiveButton(text = getString(R.string.reportcomponent_deletepopup_confirm)) {

                        CoroutineScope(Dispatchers.IO).launch {
                            // The database row is deleted only if it still exists, but the list
                            // entry is removed either way.
                            DatabaseManager.getDatabase().corpoRapDao().getItemById(item.idCorpo)?.run {
                                DatabaseManager.getDatabase().corpoRapDao().delete(this)
                            }

                            synchronized(componentsLock) {
                                // Removal is by object, not index, so a line inserted at the top
                                // in the meantime does not change which entry goes.
                                this@run.remove(item)
                            }
                            withContext(Dispatchers.Main) {
                                mAdapter.setItems(this@run)
                            }
                        }
                    }
                }
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both branches need RESULT_OK and non-null data, so a cancelled search leaves the row
        // unchanged.
        if (requestCode == SearchElementActivity.REQ_CODE_GUASTO && resultCode == Activity.RESULT_OK && data != null) {
            setCodeGuasto(data)
        }
        if (requestCode == SearchElementActivity.REQ_CODE_PEZZO && resultCode == Activity.RESULT_OK && data != null) {
            setCodePezzo(data)
        }
    }

    private fun setCodeGuasto(data: Intent) {
        // The extra key comes from the view model; a missing or null code leaves the row
        // untouched.
        if (data.hasExtra(viewModel.RES_CODE) && data.getStringExtra(viewModel.RES_CODE) != null) {

            val codiceGuasto = data.getStringExtra(viewModel.RES_CODE)

            mComponents?.let {
                // The code is stored at once on the main thread. The description is looked up
                // afterwards, and if no fault matches it keeps its previous value.
                it[selectedPosition].codiceGuasto = codiceGuasto ?: ""
                CoroutineScope(Dispatchers.IO).launch {
                    DatabaseManager.getDatabase().guastoDao().getItemById(it[selectedPosition].codiceGuasto)?.let { guasto ->
                        val ctx = context
                        it[selectedPosition].descrGuastoComponente = guasto.descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(if (ctx != null) ctx.firstLocale() else null)) ?: ""
                    }
                    withContext(Dispatchers.Main) {
                        mAdapter.setItems(it)
                    }
                }
            }
        }
    }

    private fun setCodePezzo(data: Intent) {
        if (data.hasExtra(viewModel.RES_CODE) && data.getStringExtra(viewModel.RES_CODE) != null) {

            val codiceComponente = data.getStringExtra(viewModel.RES_CODE) ?: ""
            // Unlike the fault code, the part code, description and unit are stored only when the
            // item is found in the database; otherwise the row keeps its old values and a report
            // is recorded.
            mComponents?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    DatabaseManager.getDatabase().ricamDao().getItemById(codiceComponente)?.let { ricam ->
                        val ctx = context
                        it[selectedPosition].descrComponente = ricam.descriptionInLanguage(LanguageUtils.getCurrentUserLanguage(if (ctx != null) ctx.firstLocale() else null)) ?: ""
                        it[selectedPosition].codiceComponente = codiceComponente
                        // A missing unit is reported as a non-fatal exception, but the line still
                        // gets an empty unit.
                        if (ricam.um.isNullOrEmpty()) {
                            FirebaseCrashlytics.getInstance().recordException(
                                    RuntimeException("setCodePezzo() received code $codiceComponente but um is ${ricam.um}"))
                        }
                        it[selectedPosition].um = ricam.um ?: ""
                    } ?: run {
                        FirebaseCrashlytics.getInstance().recordException(
                                RuntimeException("setCodePezzo() received code $codiceComponente but no RicamBean can be found on DB"))
                    }

                    // The adapter is refreshed whether or not the item was found.
                    withContext(Dispatchers.Main) {
                        mAdapter.setItems(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saving here as well keeps field and line edits when the view goes away without the next
        // or back button.
        updateRapportino()
    }

    fun updateRapportino() {

        // The field texts are read on the calling thread before the coroutine starts, because
        // views are touched only on the main thread.
        val firmware = requireView().findViewById<TextInputEditText>(R.id.etx_firmware).text.toString()
        val firmwareIns = requireView().findViewById<TextInputEditText>(R.id.etx_firmware_ins).text.toString()
        val firmwareDisp = requireView().findViewById<TextInputEditText>(R.id.etx_firm_display).text.toString()
        val firmwareDispIns = requireView().findViewById<TextInputEditText>(R.id.etx_firm_ins_display).text.toString()

        CoroutineScope(Dispatchers.IO).launch {
            // The four firmware values are written to the record identified by its number.
            DatabaseManager.getDatabase().rapportinoDao().updateRapportinoFromStep4(viewModel.mainRapportino.ynumrap, firmware, firmwareIns, firmwareDisp, firmwareDispIns)

            // The lock is held for the whole loop, so a concurrent add, load or delete cannot
            // change the list mid-iteration.
            synchronized(componentsLock) {
                mComponents?.run {
                    for (pezzo in this) {
                        // Only codes, quantity and unit are stored per line; descriptions are
                        // looked up again from the code tables on the next load.
                        DatabaseManager.getDatabase().corpoRapDao().updateCorpi(pezzo.idCorpo, pezzo.codiceComponente, pezzo.quantity,pezzo.um, pezzo.codiceGuasto)
                    }
                }
            }
        }

        // The view model is updated at once, without waiting for the database write, so a
        // recreated view refills the fields from it.
        viewModel.mainRapportino.yfirmwareori = firmware
        viewModel.mainRapportino.yfirmwareins = firmwareIns
        viewModel.mainRapportino.yfirmdispori = firmwareDisp
        viewModel.mainRapportino.yfirmdispins = firmwareDispIns
    }
}
