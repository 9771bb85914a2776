/*
 * Walks the report wizard through its first three steps on one stored report, R1. It checks
 * prefilled fields, validation errors, lookups through the search screen, date limits and what
 * each step writes to the database. storeReport logs a user in, stores the reference rows and the
 * report with its status row, then opens the wizard and waits until the report number shows. pick,
 * dateDialog and choose drive the search screen and the date dialogs, and every click idles the
 * main looper so posted work runs before the next action. Each test reads the saved report back
 * after pressing Next.
 */
package com.almerex.cat.ui

import com.almerex.cat.waitFor
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoType
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.DashboardActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class WizardSteps123Test {

    private val interventionDate = 1714867200000L // 5 May 2024, UTC midnight
    private lateinit var controller: ActivityController<CompileRapportinoActivity>
    private val activity get() = controller.get()

    @Before
    fun storeReport() {
        // The login JSON supplies the center and technician codes that step 1 shows; they match
        // the stored report's bpsnum and ytecnico.
        UserDataManager.getInstance().setUserLogged(Gson().fromJson("""{"username":"mario.rossi",
            "userProfile":{"codiceCAT":"CAT001","codiceTecnico":"TEC01"}}""", UserBean::class.java))
        storeReferenceRows()
        runBlocking(Dispatchers.IO) {
            // Only the number, center, technician and intervention date are set, so steps 1 to 3
            // start with their required fields empty.
            DatabaseManager.getDatabase().rapportinoDao().insert(RapportinoBean(ynumrap = "R1", bpsnum = "CAT001", ytecnico = "TEC01", ydataint = interventionDate))
            // The status row marks R1 as a new report in progress.
            DatabaseManager.getDatabase().statusRapportinoDao().insert(StatusRapportinoBean("R1", interventionDate, 0, RapportinoStatus.IN_PROGRESS, RapportinoType.NEW))
        }
        // The intent names the package and class explicitly instead of taking a context; it still
        // targets the same activity.
        val intent = Intent(Intent.ACTION_MAIN).setClassName("com.almerex.cat", CompileRapportinoActivity::class.java.name)
            .putExtra(DashboardActivity.KEY_ID_RAPPORTINO, "R1")
        controller = Robolectric.buildActivity(CompileRapportinoActivity::class.java, intent).setup()
        // The report loads asynchronously; "R1" in the number field shows that the stored row has
        // reached the screen.
        waitFor { activity.findViewById<EditText>(R.id.etx_rap_num)?.text?.toString() == "R1" }
    }

    @After
    fun close() = controller.close()

    /**
     * Reads R1 straight from the database; the non-null assertion fails if the row is missing.
     */
    private fun saved() = runBlocking(Dispatchers.IO) { DatabaseManager.getDatabase().rapportinoDao().getItemById("R1")!! }
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)
    private fun error(id: Int) = activity.findViewById<TextInputLayout>(id).error
    /**
     * Idling after the click runs any navigation or result handling that the click posted.
     */
    private fun click(id: Int) = activity.findViewById<View>(id).performClick().also { shadowOf(getMainLooper()).idle() }

    /** Taps the field, then in the search screen it opens types [typed] and taps the row of [code]. */
    private fun pick(field: Int, code: String, typed: String? = null) {
        click(field)
        // The field starts the search screen for a result; that intent, with its request code, is
        // replayed on a real search activity below.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The trailing space in the prefix stops a code from matching a longer code that starts
        // with it.
        val (search, rows) = openSearch(request, typed) { texts -> texts.any { it.startsWith("$code ") } }
        rows.first { it.text.startsWith("$code ") }.performClick()
        // The search screen's result code and intent are delivered back to the wizard as if the
        // system returned them.
        shadowOf(activity).receiveResult(request, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        shadowOf(getMainLooper()).idle()
    }

    /** Taps the date field and returns the dialog's picker after trying a day a year after [max]. */
    private fun dateDialog(field: Int, max: Calendar): DatePickerDialog {
        click(field)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Asks for 1 January of the year after max. The assertion then shows that the picker
        // clamped the date to max, so max is the latest day allowed.
        dialog.updateDate(max.get(Calendar.YEAR) + 1, 0, 1)
        assertEquals(listOf(max.get(Calendar.YEAR), max.get(Calendar.MONTH), max.get(Calendar.DAY_OF_MONTH)),
            listOf(dialog.datePicker.year, dialog.datePicker.month, dialog.datePicker.dayOfMonth))
        return dialog
    }

    private fun choose(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        dialog.updateDate(year, month, day)
        // Pressing the positive button hands the chosen date to the field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
    }

    /**
     * Step 1 shows the center, technician and intervention date from the login and the report. It
     * warns while the reseller is empty, rejects a 31-character serial and allows purchase dates
     * up to today.
     */
    @Test
    fun step1FillsProductFieldsWithPastPurchaseDateAndSearchedCodeChecksLengthsAndSaves() {
        assertEquals(listOf("CAT001", "TEC01", "05 May 2024"), listOf(text(R.id.etx_cod_cliente), text(R.id.etx_tecnico), text(R.id.etx_intervention_date)))
        waitFor { activity.findViewById<View>(R.id.img_warning1).visibility == View.VISIBLE }
        assertNotNull(error(R.id.til_rivenditore))

        type(R.id.etx_rivenditore, "Stufe Nord Srl")
        type(R.id.etx_rivenditore_via, "Via Dante 3, Milano")
        type(R.id.etx_tiraggio_canna, "Inox")
        type(R.id.etx_matricola, "S".repeat(31))
        assertNotNull(error(R.id.til_matricola))
        type(R.id.etx_matricola, "SN-123")
        assertNull(error(R.id.til_matricola))

        choose(dateDialog(R.id.etx_buy_date, Calendar.getInstance()), 2024, 2, 15)
        assertEquals("15 Mar 2024", text(R.id.etx_buy_date))
        pick(R.id.etx_codice_articolo, "STV-PRO12")
        // Picking an article fills the model field with that article's description once the lookup
        // finishes.
        waitFor { text(R.id.etx_modello) == "Pro 12 kW pellet stove" }
        assertEquals("STV-PRO12", text(R.id.etx_codice_articolo))
        assertTrue(activity.viewModel.step1Completed)

        click(R.id.btn_next_step)
        waitFor { saved().yitmrip == "STV-PRO12" }
        val rap = saved()
        assertEquals(listOf("Stufe Nord Srl", "Via Dante 3, Milano", "Inox", "SN-123"), listOf(rap.yrivend, rap.yrivendadd, rap.ytircanfum, rap.ysernum))
        // 15 March 2024 at UTC midnight, 51 days of 86,400,000 ms before interventionDate:
        // 1714867200000 - 4406400000 = 1710460800000.
        assertEquals(1710460800000L, rap.ydataacq)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.img_warning1).visibility)
        // The step 2 label turns the accent colour once step 2 becomes the current step.
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), activity.findViewById<TextView>(R.id.lbl_step2).currentTextColor)
        assertNotNull(activity.findViewById<View>(R.id.etx_nome_cliente))
    }

    @Test
    fun step2SplitsAddressValidatesEmailNamesNationAndLanguageAndSaves() {
        click(R.id.btn_next_step)
        // Twelve parts, "Via Roma 1" to "Via Roma 12". The first nine are exactly 10 characters
        // and get no dots; the last three are 11, so the address has 9 × 10 + 3 × 11 = 123
        // characters.
        val address = (1..12).joinToString("") { "Via Roma $it".padEnd(10, '.') }
        type(R.id.etx_nome_cliente, "Giulia Verdi")
        type(R.id.etx_via, address)
        type(R.id.etx_cap, "20121")
        type(R.id.etx_città, "Milano")
        type(R.id.etx_provincia, "MI")
        type(R.id.etx_telefono, "+39 02 1234567")
        type(R.id.etx_email, "giulia.verdi@")
        assertNotNull(error(R.id.til_email))
        type(R.id.etx_email, "giulia.verdi@example.com")
        assertNull(error(R.id.til_email))
        // "fra" narrows the nation list before the FR row is tapped; the field then shows the
        // nation's name, not its code.
        pick(R.id.etx_nazione, "FR", "fra")
        waitFor { text(R.id.etx_nazione) == "France" }
        // The language row is found in the unfiltered list, and languageCode is saved as its code,
        // "de".
        pick(R.id.etx_language, "de")
        waitFor { text(R.id.etx_language) == "Deutsch" }
        assertTrue(activity.viewModel.step2Completed)

        click(R.id.btn_next_step)
        waitFor { saved().ycrycf == "FR" }
        val rap = saved()
        // Saving splits the address into lines of 50 characters: 0 to 50, 50 to 100, and the
        // remaining 23 characters.
        assertEquals(listOf(address.substring(0, 50), address.substring(50, 100), address.substring(100)),
            listOf(rap.ybpaaddligcf0, rap.ybpaaddligcf1, rap.ybpaaddligcf2))
        assertEquals(listOf("Giulia Verdi", "20121", "Milano", "MI", "+39 02 1234567", "giulia.verdi@example.com", "de"),
            listOf(rap.ybpcnamf, rap.yposcodcf, rap.yctycf, rap.ysatcf, rap.ytelcf, rap.ymailcf, rap.languageCode))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.img_warning2).visibility)
        assertNotNull(activity.findViewById<View>(R.id.radio_yes))
    }

    @Test
    fun step3ChoosesWarrantyFaultsInterventionAndDateUpToInterventionDayAndSaves() {
        click(R.id.btn_next_step)
        // Waits for step 2 to fill its language field before moving on.
        waitFor { text(R.id.etx_language).isNotEmpty() }
        click(R.id.btn_next_step)
        // The radio gets its listener only once step 3's lookups end, and a click before that
        // would not register.
        waitFor { activity.findViewById<View>(R.id.radio_no)?.hasOnClickListeners() == true }
        click(R.id.radio_no)
        assertEquals(Typeface.BOLD, activity.findViewById<TextView>(R.id.lbl_no).typeface.style)
        // With "no" chosen for warranty, the reported fault and the reporting date show errors
        // until they are filled.
        assertNotNull(error(R.id.til_cod_guasto_segn))
        assertNotNull(error(R.id.til_data_segnalazione))

        // Calendar months start at zero, so month 4 is May: the latest reporting date allowed is
        // the intervention day, 5 May 2024.
        val max = Calendar.getInstance().apply { set(2024, 4, 5) }
        // Month 4, day 2 picks 2 May 2024, within the limit.
        choose(dateDialog(R.id.etx_data_segnalazione, max), 2024, 4, 2)
        assertEquals("02 May 2024", text(R.id.etx_data_segnalazione))
        assertNull(error(R.id.til_data_segnalazione))
        pick(R.id.etx_cod_guasto_segn, "G01")
        pick(R.id.etx_cod_guasto_risc, "G02", "smoke")
        pick(R.id.etx_cod_descr_int, "I01")
        waitFor { text(R.id.etx_descr_int) == "Component replacement" && text(R.id.etx_descr_guasto_risc) == "Smoke in the room" }
        assertEquals("Does not switch on", text(R.id.etx_descr_guasto_segn))
        assertNull(error(R.id.til_cod_guasto_segn))
        assertTrue(activity.viewModel.step3Completed)

        click(R.id.btn_next_step)
        waitFor { saved().yinteff == "I01" }
        val rap = saved()
        // The "no" choice is stored as ygaranzia 1. 1714608000000 is 2 May 2024 at UTC midnight,
        // three days of 86,400,000 ms before interventionDate.
        assertEquals(listOf<Any?>(1, "G01", 1714608000000L, "G02"), listOf(rap.ygaranzia, rap.yguastos, rap.ydatasegngua, rap.yguastor))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.img_warning3).visibility)
    }

    /**
     * A locale with a language but no region still selects the matching entry, and leaving step 2
     * backwards saves its code too.
     */
    @Test
    @Config(qualifiers = "it")
    fun step2DefaultsToTheLanguageOfADeviceLocaleWithoutRegionAndSavesItsCode() {
        click(R.id.btn_next_step)
        waitFor { text(R.id.etx_language) == "Italiano" }
        click(R.id.btn_back_step)
        waitFor { saved().languageCode == "it" }
    }

    @Test
    fun stepsLeftBeforeTheirLookupsEndLeaveTheirGoneViewsAlone() {
        val crashes = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // An exception thrown on any thread is collected here instead of ending the run, and the
        // list is checked at the end.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        // Every IO worker is held, so the steps' lookups wait until their views are gone.
        val workers = Runtime.getRuntime().availableProcessors().coerceAtLeast(64)
        val held = CountDownLatch(workers)
        val release = CountDownLatch(1)
        repeat(workers) { CoroutineScope(Dispatchers.IO).launch { held.countDown(); release.await() } }
        try {
            // Waits until every blocker is running, so nothing queued afterwards can start.
            held.await()
            click(R.id.btn_next_step)
            click(R.id.btn_next_step)
            assertNotNull(activity.findViewById(R.id.radio_yes))
            // Closing destroys the activity and its step views before any queued lookup runs.
            controller.close()
            release.countDown()
            // After the release, the queued lookups finish and post back to the main thread; 50
            // rounds of idling with 20 ms sleeps give them about a second to do so.
            repeat(50) { shadowOf(getMainLooper()).idle(); Thread.sleep(20) }
        } finally {
            release.countDown()
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // A crash from touching the destroyed views would appear in this list.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
