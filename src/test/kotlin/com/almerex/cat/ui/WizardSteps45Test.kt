/*
 * Tests steps 4 and 5 of the report wizard and the completion screen. They use reports whose steps
 * 1 to 3 are already filled, so the tests can go straight past those steps. open stores such a
 * report with its status row and launches the wizard, and go presses a button and waits for the
 * expected fragment class in the nav host. reply answers whatever activity a fragment started for
 * a result. The final checks read the status row that leaving the completion screen writes:
 * TO_SEND, IN_PROGRESS, REJECTED or FIXEDAFTERREJECTION.
 */
package com.almerex.cat.ui

import com.almerex.cat.waitFor
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.almerex.cat.R
import com.almerex.cat.data.beans.*
import com.almerex.cat.data.beans.RapportinoStatus.*
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.DashboardActivity
import com.almerex.cat.ui.rapportini.fragment_step.*
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity
import com.almerex.cat.utils.FileUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WizardSteps45Test {

    /**
     * Milliseconds in one day, used to place the purchase and fault-reporting dates before now.
     */
    private val day = 86_400_000L
    /**
     * Taken once per test instance, so every date in one report counts from the same moment.
     */
    private val now = System.currentTimeMillis()
    private val db get() = DatabaseManager.getDatabase()
    /**
     * Null until open runs, so close() after a test that never opened a report does nothing.
     */
    private var controller: ActivityController<CompileRapportinoActivity>? = null
    private val activity get() = controller!!.get()
    /**
     * The activity's ViewModelProvider returns the instance it already keeps for this activity, if
     * there is one, so the tests read the same step state the wizard uses.
     */
    private val vm get() = ViewModelProvider(activity)[StepViewModel::class.java]
    /**
     * Indexes follow the wizard order: go(n) waits for steps[n], where 0 is step 1 and 5 is the
     * completed screen.
     */
    private val steps = listOf(RapportinoStep1Fragment::class, RapportinoStep2Fragment::class, RapportinoStep3Fragment::class,
        RapportinoStep4Fragment::class, RapportinoStep5Fragment::class, RapportinoCompletedFragment::class)

    @Before
    fun logIn() {
        UserDataManager.getInstance().setUserLogged(Gson().fromJson("""{"username":"mario.rossi",
            "userProfile":{"codiceCAT":"CAT001","codiceTecnico":"TEC01"}}""", UserBean::class.java))
    }

    @After
    fun close() {
        controller?.close()
    }

    /**
     * Runs database calls off the main thread and blocks until they return.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Stores a report whose steps 1-3 are filled in, with its status row, and opens the wizard on it. */
    private fun open(num: String, rejected: Boolean = false, serial: String? = "SN-1") {
        // The fault and intervention codes stored here are the ones that the report's yguastos,
        // yguastor and yinteff refer to.
        io {
            db.guastoDao().insert(GuastoBean().apply { code0 = "G01"; guadesEng = "Leak" })
            db.interventionDao().insert(InterventionBean().apply { code0 = "I01"; intdesEng = "Repair" })
            // Every field that steps 1 to 3 check is set, so go can pass those steps; ydataint is
            // now, so the purchase and fault dates lie in the past.
            db.rapportinoDao().insert(RapportinoBean(num, yrivend = "Shop", yrivendadd = "Main St 1", bpsnum = "CAT001",
                ytecnico = "TEC01", ybpcnamf = "Anna Bianchi", ybpaaddligcf0 = "Via Roma 1", ycrycf = "IT", ysatcf = "RM",
                yposcodcf = "00100", yctycf = "Roma", ytelcf = "061234", ymailcf = "anna@example.com", yitmrip = "PRD01",
                ysernum = serial, ydataacq = now - 30 * day, ydataint = now, ytircanfum = "5", ygaranzia = 2,
                ydatasegngua = now - day, yguastos = "G01", yguastor = "G01", yinteff = "I01", isRejected = rejected,
                languageCode = "it"))
            // A rejected report gets REJECTED as both status and type; any other report gets
            // IN_PROGRESS and NEW.
            db.statusRapportinoDao().insert(StatusRapportinoBean(num, now, now, if (rejected) REJECTED else IN_PROGRESS,
                if (rejected) RapportinoType.REJECTED else RapportinoType.NEW))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CompileRapportinoActivity::class.java).putExtra(DashboardActivity.KEY_ID_RAPPORTINO, num)
        controller = Robolectric.buildActivity(CompileRapportinoActivity::class.java, intent).setup()
        // The wizard has loaded once step 1's fragment is the nav host's current one.
        waitFor { current() is RapportinoStep1Fragment }
    }

    /**
     * A fragment without a view yields null, so conditions that wait on the current step stay
     * false while a fragment has no view.
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.steps_nav_host)
        ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it.view != null }

    /**
     * Searches only inside the current step, so an id that several steps use resolves to the step
     * on screen.
     */
    private fun <T : View> v(id: Int): T = current()!!.requireView().findViewById(id)
    /**
     * Searches the whole activity, for header views such as the step warnings and the back-to-list
     * link.
     */
    private fun a(id: Int): View = activity.findViewById(id)
    private fun click(id: Int) = v<View>(id).performClick()

    /** Next (or back) to the step at [index] in [steps] (0 = step 1, 5 = completed screen). */
    private fun go(index: Int, button: Int = R.id.btn_next_step) {
        // Step 3 sets its listeners once its stored codes are loaded.
        waitFor { v<View>(button).hasOnClickListeners() }
        // After the click, the target fragment must become current before the next call touches
        // its views.
        click(button)
        waitFor { steps[index].isInstance(current()) }
    }

    private fun status(num: String) = io { db.statusRapportinoDao().getItemById(num)!!.status }

    private fun row(rv: Int, position: Int): View {
        // The list binds rows asynchronously, so the holder for a position may not exist yet.
        waitFor { v<RecyclerView>(rv).findViewHolderForAdapterPosition(position) != null }
        return v<RecyclerView>(rv).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Answers the activity the fragment started for a result. */
    private fun reply(data: Intent, check: (Intent) -> Unit = {}) {
        // Idling first lets the click that starts the activity be recorded by the shadow.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        check(started.intent)
        // Always answers RESULT_OK with data, as a picker or signature screen does on success.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Three bytes are enough content for a file passed back as a picker result; it need not be a
     * real image.
     */
    private fun tempFile(name: String) = File(activity.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }

    /**
     * The stored line is "3" and the added one becomes "4". Picking a part fills its description
     * and unit, and picking a fault fills its description. Deleting the stored line takes the
     * dialog's confirmation, and the remaining line is saved with its quantity and the firmware.
     */
    @Test
    fun step4AddsLineWithPartFaultQuantityDeletesAfterConfirmAndSavesFirmware() {
        io {
            db.ricamDao().insert(RicamBean().apply { itmref = "SP1"; um = "pz"; itmdesEng = "Pump" })
            // An existing line "3" for R4, with part SP1, unit "pz", quantity 1.0 and fault G01.
            db.corpoRapDao().insert(CorpoRapBean("R4", "3", "CAT001", 1, 1, "SP1", "pz", 1.0, "G01"))
        }
        open("R4")
        (1..3).forEach { go(it) }
        waitFor { row(R.id.rv_components, 0).findViewById<TextView>(R.id.etx_comp_descr).text.toString() == "Pump" }

        click(R.id.ll_new_component)
        // The new line is written to the database at once, before any of its fields is filled.
        waitFor { io { db.corpoRapDao().getCorpiByNumrap("R4") }.size == 2 }
        assertEquals(listOf("3", "4"), io { db.corpoRapDao().getCorpiByNumrap("R4") }.map { it.yraplin }.sorted())
        waitFor { v<RecyclerView>(R.id.rv_components).adapter!!.itemCount == 2 }
        row(R.id.rv_components, 0).findViewById<View>(R.id.etx_comp_cod).performClick()
        reply(Intent().putExtra("RES_CODE", "SP1")) {
            // The part field opens the search screen with the part request code.
            assertEquals(SearchElementActivity.REQ_CODE_PEZZO, it.getIntExtra("KEY_REQUEST_CODE", 0))
        }
        waitFor { row(R.id.rv_components, 0).findViewById<TextView>(R.id.etx_comp_descr).text.toString() == "Pump" }
        // The quantity hint carries the unit of the chosen part.
        assertEquals("Quantity (pz)", row(R.id.rv_components, 0).findViewById<TextInputLayout>(R.id.til_qty).hint)
        row(R.id.rv_components, 0).findViewById<View>(R.id.etx_cod_guasto).performClick()
        reply(Intent().putExtra("RES_CODE", "G01"))
        waitFor { row(R.id.rv_components, 0).findViewById<TextView>(R.id.etx_comp_descr_guasto).text.toString() == "Leak" }
        row(R.id.rv_components, 0).findViewById<EditText>(R.id.etx_qty).setText("2")
        v<EditText>(R.id.etx_firmware).setText("FW-2")

        // The line left at the end is "4", so row 0 holds the new line and row 1, deleted here,
        // holds the stored line "3".
        row(R.id.rv_components, 1).findViewById<View>(R.id.btn_delete_component).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { io { db.corpoRapDao().getCorpiByNumrap("R4") }.size == 1 }

        go(4)
        // The quantity typed as "2" is stored as 2.0 once the step is left.
        waitFor { io { db.corpoRapDao().getCorpiByNumrap("R4") }.single().qtystu == 2.0 }
        val line = io { db.corpoRapDao().getCorpiByNumrap("R4") }.single()
        assertEquals(listOf("4", "SP1", "pz", "G01"), listOf(line.yraplin, line.itmref, line.stu, line.yguasto))
        // The firmware is saved on the report row, not on a line.
        assertEquals("FW-2", io { db.rapportinoDao().getItemById("R4")!!.yfirmwareori })
        assertEquals(View.GONE, a(R.id.img_warning4).visibility)
    }

    /**
     * After the only line is deleted, a new line at position 0 must not take over its quantity of
     * 2.0, and a lone "." is rejected as a quantity.
     */
    @Test
    fun step4NewLineOnTheRowOfADeletedOneStartsWithoutQuantityAndTakesNoPartialNumber() {
        io { db.corpoRapDao().insert(CorpoRapBean("R6", "1", "CAT001", 1, 1, "SP1", "pz", 2.0, "G01")) }
        open("R6")
        (1..3).forEach { go(it) }
        waitFor { row(R.id.rv_components, 0).findViewById<TextView>(R.id.etx_qty).text.toString() == "2.0" }
        row(R.id.rv_components, 0).findViewById<View>(R.id.btn_delete_component).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { v<RecyclerView>(R.id.rv_components).adapter!!.itemCount == 0 }

        click(R.id.ll_new_component)
        val quantity = row(R.id.rv_components, 0).findViewById<EditText>(R.id.etx_qty)
        assertEquals("", quantity.text.toString())
        quantity.setText(".")
        assertNotNull(row(R.id.rv_components, 0).findViewById<TextInputLayout>(R.id.til_qty).error)
    }

    /**
     * Leaving through the header's back-to-list link saves step 5's note and kilometres, although
     * Next is never pressed.
     */
    @Test
    fun step5IsSavedWhenTheReportIsLeftFromTheHeader() {
        open("R7")
        (1..4).forEach { go(it) }
        v<EditText>(R.id.etx_note).setText("Left from the header")
        v<EditText>(R.id.etx_km_percorsi).setText("12")
        a(R.id.ll_back_to_list).performClick()
        assertTrue(activity.isFinishing)
        // Closing destroys the activity, and the values must still reach the database.
        controller!!.close()
        waitFor { io { db.rapportinoDao().getItemById("R7")!! }.let { it.ynotecli == "Left from the header" && it.ykm == 12 } }
    }

    /**
     * The reply carries a blank 40 by 15 PNG, and RESULT_IS_EMPTY false makes it count as a given
     * signature.
     */
    private fun sign(id: Int) {
        click(id)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 15, Bitmap.Config.ARGB_8888)
            .compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        reply(Intent().putExtra(SignaturePadActivity.RESULT_SIGNATURE, png).putExtra(SignaturePadActivity.RESULT_IS_EMPTY, false)) {
            // The signature field must start the signature pad activity.
            assertEquals(SignaturePadActivity::class.java.name, it.component!!.className)
        }
    }

    /**
     * Step 5 accepts both consents, shows the privacy detail, and takes two signatures, a receipt
     * and another media file, which is then deleted. On completion three media rows are stored and
     * the report is marked TO_SEND.
     */
    @Test
    fun step5ConsentsSignaturesReceiptsAndMediaAreSavedAndCompleteTheReport() {
        open("R5")
        (1..4).forEach { go(it) }
        v<EditText>(R.id.etx_note).setText("Pump replaced")
        v<EditText>(R.id.etx_km_percorsi).setText("120")
        click(R.id.check_empty_info)
        click(R.id.check_empty_privacy)
        // Ticking the empty-privacy box reveals the full-privacy box.
        assertEquals(View.VISIBLE, v<View>(R.id.check_full_privacy).visibility)
        click(R.id.img_detail_privacy)
        val detailIntent = shadowOf(activity).nextStartedActivityForResult.intent
        // The detail screen runs for real from the started intent, and its result is then handed
        // back to the wizard.
        val detailController = Robolectric.buildActivity(InfoDetailActivity::class.java, detailIntent).setup()
        val detail = detailController.get()
        assertEquals(activity.getString(R.string.privacy_2_title), detail.findViewById<TextView>(R.id.tv_title).text.toString())
        detail.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(detail.isFinishing)
        shadowOf(activity).receiveResult(detailIntent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        detailController.close()
        sign(R.id.signature_tec)
        sign(R.id.signature_cli_privacy)
        // Once the customer has signed, that alert hides; the receipt alert stays until a receipt
        // is added.
        assertEquals(View.INVISIBLE, v<View>(R.id.img_alert_firma_cli).visibility)
        assertEquals(View.VISIBLE, v<View>(R.id.img_alert_scontrino).visibility)

        // Receipt through the image picker, other media as a file from the system picker.
        click(R.id.btn_pick_scontrino)
        reply(Intent().setData(Uri.fromFile(tempFile("receipt.png"))))
        waitFor { vm.scontriniList.size == 1 }
        click(R.id.btn_pick_media)
        shadowOf(Looper.getMainLooper()).idle()
        val choice = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // The dialog's list is laid out by hand so its first item has a view holder to click.
        choice.measure(0, 0); choice.layout(0, 0, 1000, 1000)
        choice.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        reply(Intent().setData(Uri.fromFile(tempFile("photo.jpg"))))
        waitFor { vm.otherMediaList.size == 1 }
        // The receipt is listed as "receipt.jpg", although the picked file is "receipt.png".
        assertEquals("receipt.jpg", row(R.id.rv_scontrino, 0).findViewById<TextView>(R.id.txt_file_name).text.toString())
        // The picked photo is kept under the report's other-media location with its original name.
        val photo = FileUtils.getOtherMediaFile(activity, "R5", "photo.jpg")
        assertTrue(photo.exists())
        row(R.id.rv_media, 0).findViewById<View>(R.id.btn_delete_file).performClick()
        waitFor { vm.otherMediaList.isEmpty() && v<RecyclerView>(R.id.rv_media).adapter!!.itemCount == 0 }
        // Deleting the row also removes the file from storage.
        assertFalse(photo.exists())
        assertEquals(View.GONE, v<View>(R.id.img_alert_scontrino).visibility)

        go(5)
        // Three rows: both signatures and the receipt; the deleted photo leaves no row.
        waitFor { io { db.mediaDao().getItemsByRapId("R5") }.size == 3 }
        assertEquals(setOf(MediaType.CUSTOMER_SIGN, MediaType.TECNICIAN_SIGN, MediaType.INVOICE_PHOTO),
            io { db.mediaDao().getItemsByRapId("R5") }.map { it.mediaType }.toSet())
        assertTrue(FileUtils.getSignatureTecFile(activity, "R5").exists() && FileUtils.getSignatureCustomerFile(activity, "R5").exists())
        val saved = io { db.rapportinoDao().getItemById("R5")!! }
        // The ticked consent boxes are saved as yinforma and yprivacy true, and the kilometres as
        // the number 120.
        assertEquals(listOf("Pump replaced", 120, true, true), listOf(saved.ynotecli, saved.ykm, saved.yinforma, saved.yprivacy))
        assertEquals(activity.getString(R.string.rap_step_completed), v<TextView>(R.id.txt_main_complete).text.toString())
        click(R.id.btn_back_to_lista)
        // Leaving the completed screen of a complete report sets TO_SEND and finishes the
        // activity.
        waitFor { status("R5") == TO_SEND }
        assertTrue(activity.isFinishing)
    }

    /**
     * Steps 1 to 4 are complete, but step 5 without signatures leaves the report incomplete. The
     * completed screen then shows the error label and icon, edit returns to step 5 with the
     * kilometres kept, and leaving keeps IN_PROGRESS.
     */
    @Test
    fun incompleteReportWarnsKeepsInProgressAndEditReturnsToStep5() {
        open("R6")
        (1..4).forEach { go(it) }
        assertEquals(listOf(true, true, true, true), listOf(vm.step1Completed, vm.step2Completed, vm.step3Completed, vm.step4Completed))
        assertEquals(View.GONE, a(R.id.img_warning3).visibility)
        v<EditText>(R.id.etx_km_percorsi).setText("0")
        // Zero kilometres is an error, and 15 clears it.
        assertEquals(activity.getString(R.string.rap_step_error_field), v<TextInputLayout>(R.id.til_km_percorsi).error)
        v<EditText>(R.id.etx_km_percorsi).setText("15")
        assertNull(v<TextInputLayout>(R.id.til_km_percorsi).error)
        go(5)
        // The step 5 warning shows on the completed screen because step 5 is incomplete.
        assertEquals(View.VISIBLE, a(R.id.img_warning5).visibility)
        assertEquals(activity.getString(R.string.rap_step_completed_error_lbl), v<TextView>(R.id.txt_main_complete).text.toString())
        assertEquals(R.drawable.ic_delete_big, shadowOf(v<ImageView>(R.id.img_main_complete).drawable).createdFromResId)
        // Index 4 is step 5, reached this time through the edit button rather than Next.
        go(4, R.id.btn_edit_rapportino)
        assertEquals("15", v<EditText>(R.id.etx_km_percorsi).text.toString())
        // Index 3 is step 4; the step 5 warning stays while that step is incomplete.
        go(3, R.id.btn_back_step)
        assertEquals(View.VISIBLE, a(R.id.img_warning5).visibility)
        go(4)
        go(5)
        click(R.id.btn_back_to_lista)
        waitFor { status("R6") == IN_PROGRESS && activity.isFinishing }
    }

    /**
     * A rejected report with no serial opens the rejected popup as it loads, and leaving keeps
     * REJECTED. With a serial no popup appears, step 5 hides the technician signature and is
     * complete once kilometres are entered, and completing sets FIXEDAFTERREJECTION.
     */
    @Test
    fun rejectedReportsNeedOnlyKmAndGetTheirRejectedStatuses() {
        open("RJ1", rejected = true, serial = null)
        val popupIntent = shadowOf(activity).nextStartedActivity
        assertEquals(RapportinoRejectedPopupActivity::class.java.name, popupIntent.component!!.className)
        val popup = Robolectric.buildActivity(RapportinoRejectedPopupActivity::class.java, popupIntent).setup().get()
        popup.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(popup.isFinishing)
        a(R.id.ll_back_to_list).performClick()
        waitFor { status("RJ1") == REJECTED && activity.isFinishing }

        controller!!.close()
        open("RJ2", rejected = true)
        // The same rejected flags, but with a serial set, start no activity on open.
        assertNull(shadowOf(activity).nextStartedActivity)
        (1..4).forEach { go(it) }
        assertEquals(View.GONE, v<View>(R.id.cl_signature_tec).visibility)
        // For a rejected report, step 5 is incomplete only while the kilometres are empty; 30
        // completes it without any signature.
        assertFalse(vm.step5Completed)
        v<EditText>(R.id.etx_km_percorsi).setText("30")
        assertTrue(vm.step5Completed)
        go(5)
        assertEquals(activity.getString(R.string.rap_step_completed), v<TextView>(R.id.txt_main_complete).text.toString())
        click(R.id.btn_back_to_lista)
        waitFor { status("RJ2") == FIXEDAFTERREJECTION }
    }
}
