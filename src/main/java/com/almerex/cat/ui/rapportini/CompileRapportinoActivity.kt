/*
 * Hosts the multi-step flow for filling in a single report and keeps its step indicator in sync.
 * On creation it reads the report id from the intent and loads the row on an IO coroutine. It
 * decodes the customer and technician signature files into the activity-scoped StepViewModel. Back
 * on the main thread it loads receipts and other media, pre-marks steps for rejected reports and
 * only then installs the steps navigation graph. The public goToStep and backToStep methods
 * recolor the indicator, using the completion flags held in that shared view model.
 */
package com.almerex.cat.ui.rapportini

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController

import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.ui.LoggedActivity
import com.almerex.cat.ui.rapportini.fragment_step.RapportinoRejectedPopupActivity
import com.almerex.cat.ui.rapportini.fragment_step.StepViewModel
import com.almerex.cat.utils.FileUtils

import kotlinx.android.synthetic.main.activity_compile_rapportino.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class CompileRapportinoActivity : LoggedActivity() {

    /**
     * Activity-scoped view model that holds the loaded report, the signature bitmaps and the
     * per-step completion flags read by every method below.
     */
    internal val viewModel: StepViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compile_rapportino)

        ll_back_to_list.setOnClickListener {
            // Only a rejected report gets its status rewritten on exit: FIXEDAFTERREJECTION if
            // checkRapportinoCompleted leaves stepCompleteCompleted true, otherwise REJECTED
            // again; other reports close unchanged.
            if (viewModel.mainRapportino.isRejected) {
                viewModel.checkRapportinoCompleted()
                if (viewModel.stepCompleteCompleted)
                    viewModel.updateStatus(RapportinoStatus.FIXEDAFTERREJECTION)
                else
                    viewModel.updateStatus(RapportinoStatus.REJECTED)
            }
            finish()
        }

        // The extra may be absent; the id!! below then throws inside the coroutine rather than
        // here.
        val id = intent.getStringExtra(DashboardActivity.KEY_ID_RAPPORTINO)
        // Load the report from the DB off the main thread, then set up the steps UI
        CoroutineScope(Dispatchers.IO).launch {
            val rapportino = DatabaseManager.getDatabase().rapportinoDao()
                    .getItemById(id!!)

            if(rapportino != null) {
                viewModel.mainRapportino = rapportino
                // BitmapFactory.decodeFile returns null when the file is missing or undecodable,
                // so an unsigned report leaves these bitmaps null.
                viewModel.bitmapSignatureCli = BitmapFactory.decodeFile(FileUtils.getSignatureCustomerFile(this@CompileRapportinoActivity, viewModel.mainRapportino.ynumrap).absolutePath)
                viewModel.bitmapSignatureTec = BitmapFactory.decodeFile(FileUtils.getSignatureTecFile(this@CompileRapportinoActivity, viewModel.mainRapportino.ynumrap).absolutePath)
                // The media loading, the popup and the navigation setup touch the UI, so they run
                // on the main dispatcher.
                withContext(Dispatchers.Main) {
                    viewModel.getReceiptsFile(this@CompileRapportinoActivity)
                    viewModel.getOtherMediaFile(this@CompileRapportinoActivity)

                    // A rejected report starts with steps 2 to 5 marked complete, which keeps
                    // their warning icons hidden; step 1 is left as the view model has it.
                    if (rapportino.isRejected) {
                        viewModel.step2Completed = true
                        viewModel.step3Completed = true
                        viewModel.step4Completed = true
                        viewModel.step5Completed = true
                        // A null or empty serial number on a rejected report also opens the
                        // rejection popup on top of the flow.
                        if (rapportino.ysernum.isNullOrEmpty()) {
                            startActivity(Intent(this@CompileRapportinoActivity, RapportinoRejectedPopupActivity::class.java))
                        }
                    }

                    // The graph is set only after mainRapportino is assigned, so the first step
                    // fragment is created with the report already loaded.
                    findNavController(R.id.steps_nav_host).setGraph(R.navigation.navigation_step_rapportino)
                }
            }
            else {
                // A status row without a matching report is removed and the screen closes straight
                // back to the list.
                Timber.w("Found a StatusRapportino that has no Rapportino on DB: $id - Will delete StatusRapportino")
                DatabaseManager.getDatabase().statusRapportinoDao().deleteByNumero(id)
                withContext(Dispatchers.Main) {
                    backToList()
                }
            }
        }
    }

    // Back is disabled on this screen
    override fun onBackPressed() {
    }

    /**
     * Refreshes only the step 1 warning, without moving the indicator.
     */
    fun checkStep1() {
        img_warning1.visibility = if (viewModel.step1Completed) View.GONE else View.VISIBLE
    }

    /**
     * Each goToStep method hides or shows the previous step's warning from its flag, colors the
     * connector accent and highlights the new step; for example goToStep3 hides img_warning2 when
     * step2Completed is true.
     */
    fun goToStep2() {
        img_warning1.visibility = if (viewModel.step1Completed) View.GONE else View.VISIBLE

        divider_1_2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))

        ic_step2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_main))
        lbl_step2.setTextAppearance(this, R.style.TextStyle_Medium_Accent_10)
    }

    fun goToStep3() {
        img_warning2.visibility = if (viewModel.step2Completed) View.GONE else View.VISIBLE

        divider_2_3.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))

        ic_step3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_main))
        lbl_step3.setTextAppearance(this, R.style.TextStyle_Medium_Accent_10)
    }

    fun goToStep4() {
        img_warning3.visibility = if (viewModel.step3Completed) View.GONE else View.VISIBLE

        divider_3_4.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))

        ic_step4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_main))
        lbl_step4.setTextAppearance(this, R.style.TextStyle_Medium_Accent_10)
    }

    fun goToStep5() {
        img_warning4.visibility = if (viewModel.step4Completed) View.GONE else View.VISIBLE

        divider_4_5.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent))

        ic_step5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_main))
        lbl_step5.setTextAppearance(this, R.style.TextStyle_Medium_Accent_10)
    }

    /**
     * The last step has no connector or icon to light, so only the step 5 warning is updated.
     */
    fun goToStepComplete() {
        img_warning5.visibility = if (viewModel.step5Completed) View.GONE else View.VISIBLE
    }


    /**
     * Each backToStep method undoes the matching goToStep: the following step's icon, label and
     * connector go grey, and that step's warning is refreshed from its own flag.
     */
    fun backToStep1() {
        img_warning2.visibility = if (viewModel.step2Completed) View.GONE else View.VISIBLE

        divider_1_2.setBackgroundColor(ContextCompat.getColor(this, R.color.step_border_color))

        ic_step2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_grey))
        lbl_step2.setTextAppearance(this, R.style.TextStyle_Medium_10)
    }

    fun backToStep2() {
        img_warning3.visibility = if (viewModel.step3Completed) View.GONE else View.VISIBLE

        divider_2_3.setBackgroundColor(ContextCompat.getColor(this, R.color.step_border_color))

        ic_step3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_grey))
        lbl_step3.setTextAppearance(this, R.style.TextStyle_Medium_10)
    }

    fun backToStep3() {
        img_warning4.visibility = if (viewModel.step4Completed) View.GONE else View.VISIBLE

        divider_3_4.setBackgroundColor(ContextCompat.getColor(this, R.color.step_border_color))

        ic_step4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_grey))
        lbl_step4.setTextAppearance(this, R.style.TextStyle_Medium_10)
    }

    fun backToStep4() {
        img_warning5.visibility = if (viewModel.step5Completed) View.GONE else View.VISIBLE

        divider_4_5.setBackgroundColor(ContextCompat.getColor(this, R.color.step_border_color))

        ic_step5.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.circle_step_grey))
        lbl_step5.setTextAppearance(this, R.style.TextStyle_Medium_10)
    }

    /**
     * Also reached from the load path when the report is missing, and it leaves without any status
     * update.
     */
    fun backToList() {
        finish()
    }
}
