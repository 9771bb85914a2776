/*
 * Checks DashboardActivity against reports written straight into the database: which reports are
 * listed and in what order, the status filters and the send button they drive, creating, opening
 * and deleting reports, logout, and the reaction to TokenExpiredEvent. Before each test, logIn
 * sets a logged user and a token; launch builds the activity and waits until the loading layout is
 * gone. rows forces a measure and layout of the RecyclerView at a fixed size so that its rows
 * exist as children under Robolectric, and the text helpers read fields from each row. Dialog
 * buttons are pressed on the latest MaterialDialog shown.
 */
package com.almerex.cat.ui

import com.almerex.cat.waitFor
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoStatus.*
import com.almerex.cat.data.beans.RapportinoType
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.network.TokenExpiredEvent
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.login.LoginActivity
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity
import com.almerex.cat.ui.rapportini.DashboardActivity
import com.almerex.cat.utils.DateUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    private val day = 86_400_000L
    /**
     * Read once per test instance; report times are set relative to it, so the last-month window
     * does not depend on the day the test runs.
     */
    private val now = DateUtils.nowUtcTimeMillis()
    private val db get() = DatabaseManager.getDatabase()
    /**
     * Kept so that close can tear the activity down even when a test fails; it stays null when a
     * test never launches the activity.
     */
    private var controller: ActivityController<DashboardActivity>? = null

    @Before
    fun logIn() {
        UserDataManager.getInstance().setUserLogged(Gson().fromJson("""{"username":"mario.rossi",
            "userProfile":{"codiceCAT":"CAT001","codiceTecnico":"TEC01"}}""", UserBean::class.java))
        // The token is a fixed string, and no BackendServer is started in this class.
        UserDataManager.getInstance().setAccessToken("token-1")
    }

    @After
    fun close() {
        controller?.close()
    }

    /**
     * Unlike the io in the upload test, the block here is not suspending; it still runs on
     * Dispatchers.IO while the caller blocks.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun store(numero: String, status: RapportinoStatus, time: Long,
                      type: RapportinoType = RapportinoType.NEW, confirmed: String? = null) = io {
        db.rapportinoDao().insert(RapportinoBean(ynumrap = numero, bpsnum = "CAT001", ytecnico = "TEC01", ydataint = time))
        db.statusRapportinoDao().insert(StatusRapportinoBean(numero, time, time, status, type, confirmed))
    }

    private fun launch(): DashboardActivity {
        controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val activity = controller!!.get()
        // Once the loading layout is gone, the result of the first database load is on screen.
        waitFor { activity.findViewById<View>(R.id.ll_loading_layout).visibility == View.GONE }
        return activity
    }

    private fun rows(activity: DashboardActivity): List<View> {
        // The main looper is idled first so pending adapter updates are applied before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_rapportini)
        // A 1080 by 4000 pixel layout is tall enough to lay out every row these tests create; the
        // RecyclerView only has child views for rows that are laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Reads the number shown in each row; a sent report shows its confirmed number here rather
     * than its ynumrap.
     */
    private fun numbers(activity: DashboardActivity) = rows(activity).map { it.text(R.id.tv_rapportino_num) }
    private fun visible(activity: DashboardActivity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE
    private fun dialogButton(which: WhichButton) =
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which).performClick()

    @Test
    fun listShowsLastMonthNewestFirstWithNumberDateStatusAndEditIcon() {
        store("R1", IN_PROGRESS, now - 3 * day)
        store("R2", SENT, now - day, confirmed = "C-2")
        store("R0", TO_SEND, now - 3 * day)
        store("R4", PRE_COMPILED, now - 2 * day, RapportinoType.PRE_COMPILED)
        store("OLD", IN_PROGRESS, now - 40 * day)
        val rows = rows(launch())
        // OLD, 40 days back, is left out; the others appear newest first, R2 shows as C-2 because
        // it was sent, and the two 3-day-old reports are expected in the order R0 then R1.
        assertEquals(listOf("C-2", "R4", "R0", "R1"), rows.map { it.text(R.id.tv_rapportino_num) })
        assertEquals(listOf("Sent", "Pre-compiled", "To send", "In progress"), rows.map { it.text(R.id.tv_rapportino_status) })
        // The edit icon is visible only on the pre-compiled and in-progress rows, not on the sent
        // or to-send ones.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE),
            rows.map { it.findViewById<View>(R.id.img_update_rapportino).visibility })
        // The date is formatted as dd/MM/yy in UTC, matching nowUtcTimeMillis, so the expected
        // text does not depend on the machine's time zone.
        val format = SimpleDateFormat("dd/MM/yy").apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals(format.format(now - day), rows[0].text(R.id.tv_rapportino_date))
    }

    @Test
    fun noReportsShowsEmptyStateAndNothingToSend() {
        val activity = launch()
        assertTrue(visible(activity, R.id.ll_empty_layout))
        assertFalse(visible(activity, R.id.rv_rapportini))
        // The title is compared with a literal English string, while the subtitle is read from
        // resources.
        assertEquals("No reports", activity.findViewById<TextView>(R.id.tv_empty_layout_title).text.toString())
        assertEquals(activity.getString(R.string.reportslist_emptystate_subtitle),
            activity.findViewById<TextView>(R.id.tv_empty_layout_message).text.toString())
        // With no reports there is nothing to send, so the button is disabled.
        assertFalse(activity.findViewById<Button>(R.id.btn_send_rapportini).isEnabled)
    }

    @Test
    fun filtersToggleShowTheirReportsAndDriveTheSendButton() {
        store("A", IN_PROGRESS, now - day)
        store("B", FIXEDAFTERREJECTION, now - 2 * day)
        store("D", SENT, now - 3 * day, confirmed = "D1")
        val activity = launch()
        val send = activity.findViewById<Button>(R.id.btn_send_rapportini)
        // B is FIXEDAFTERREJECTION, which counts as sendable, so the button is enabled before any
        // filter is chosen.
        assertTrue(send.isEnabled)
        activity.findViewById<View>(R.id.ll_filter_to_send).performClick()
        // The to-send filter includes the FIXEDAFTERREJECTION report.
        assertEquals(listOf("B"), numbers(activity))
        assertTrue(send.isEnabled)
        activity.findViewById<View>(R.id.ll_filter_in_progress).performClick()
        assertEquals(listOf("A"), numbers(activity))
        // Under the in-progress filter no listed report is sendable, so the button disables; it
        // follows the visible list, not the whole database.
        assertFalse(send.isEnabled)
        activity.findViewById<View>(R.id.ll_filter_pre).performClick()
        // No PRE_COMPILED report is stored, so this filter shows the empty layout with its
        // filtered subtitle.
        assertTrue(visible(activity, R.id.ll_empty_layout))
        assertEquals(activity.getString(R.string.reportslist_emptystate_subtitle_filtered),
            activity.findViewById<TextView>(R.id.tv_empty_layout_message).text.toString())
        // The selected filter again turns filtering off.
        activity.findViewById<View>(R.id.ll_filter_pre).performClick()
        // The test polls because turning the filter off reloads the list; D appears as D1, its
        // confirmed number.
        waitFor { numbers(activity) == listOf("A", "B", "D1") }
        assertFalse(visible(activity, R.id.ll_empty_layout))
        assertTrue(send.isEnabled)
    }

    @Test
    fun newReportStoresReportAndStatusAndOpensTheWizard() {
        val activity = launch()
        activity.findViewById<View>(R.id.btn_new_rapportino_small).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CompileRapportinoActivity::class.java.name, started.component!!.className)
        // The id passed in the extra is also the numero of the new report.
        val id = started.getStringExtra(DashboardActivity.KEY_ID_RAPPORTINO)!!
        // The new rows are written after the activity has started, so the test polls for the
        // status row.
        waitFor { io { db.statusRapportinoDao().getItemById(id) } != null }
        val report = io { db.rapportinoDao().getItemById(id) }!!
        // The new report's ydataint, turned to text, equals its id, so the id is the creation time
        // in milliseconds.
        assertEquals(listOf("CAT001", "TEC01", id), listOf(report.bpsnum, report.ytecnico, report.ydataint.toString()))
        val status = io { db.statusRapportinoDao().getItemById(id) }!!
        assertEquals(IN_PROGRESS, status.status)
        assertEquals(RapportinoType.NEW, status.type)
        // The list refreshes and shows only the new report.
        waitFor { numbers(activity) == listOf(id) }
    }

    @Test
    fun tapOpensEditableReportsOnlyAndMarksPreCompiledInProgress() {
        store("P", PRE_COMPILED, now - day, RapportinoType.PRE_COMPILED)
        store("T", TO_SEND, now - 2 * day)
        val activity = launch()
        // Row 1 is T, the older one: a TO_SEND report cannot be edited, so tapping it starts
        // nothing.
        rows(activity)[1].performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        // Row 0 is P, the newest; tapping it opens the wizard with its number and moves its status
        // to IN_PROGRESS.
        rows(activity)[0].performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CompileRapportinoActivity::class.java.name, started.component!!.className)
        assertEquals("P", started.getStringExtra(DashboardActivity.KEY_ID_RAPPORTINO))
        waitFor { io { db.statusRapportinoDao().getItemById("P") }!!.status == IN_PROGRESS }
    }

    @Test
    fun longPressDeletesReportAfterConfirmAndKeepsItOnCancel() {
        store("X", IN_PROGRESS, now - day)
        val activity = launch()
        rows(activity)[0].performLongClick()
        // Cancelling leaves both the row in the list and the stored status untouched.
        dialogButton(WhichButton.NEGATIVE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("X"), numbers(activity))
        assertNotNull(io { db.statusRapportinoDao().getItemById("X") })
        rows(activity)[0].performLongClick()
        dialogButton(WhichButton.POSITIVE)
        // Confirming removes both the status row and the report row, and the list falls back to
        // the empty layout; the ?: only looks up the report once the status row is already gone.
        waitFor { visible(activity, R.id.ll_empty_layout) && io { db.statusRapportinoDao().getItemById("X") ?: db.rapportinoDao().getItemById("X") } == null }
    }

    @Test
    fun logoutAfterConfirmClearsPrefsAndDatabaseAndShowsSplash() {
        store("L", IN_PROGRESS, now - day)
        val activity = launch()
        activity.findViewById<View>(R.id.btn_logout).performClick()
        // Cancelling keeps the logged user.
        dialogButton(WhichButton.NEGATIVE)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(UserDataManager.getInstance().getUserLogged())
        activity.findViewById<View>(R.id.btn_logout).performClick()
        dialogButton(WhichButton.POSITIVE)
        // The test waits until an activity is started before it checks the logout.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertNull(UserDataManager.getInstance().getUserLogged())
        assertNull(UserDataManager.getInstance().getAccessToken())
        // Logout empties both report tables as well as the preferences.
        assertTrue(io { db.rapportinoDao().getAllRapportini().isEmpty() && db.statusRapportinoDao().getAllStatusRapportini().isEmpty() })
    }

    @Test
    fun expiredTokenDropsTokenKeepsUserAndShowsLogin() {
        val activity = launch()
        // The event is posted directly, without any network call, so only the dashboard's reaction
        // is tested.
        EventBus.getDefault().post(TokenExpiredEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.token_expired_error_msg), ShadowToast.getTextOfLatestToast())
        // Only the token is cleared; the logged user remains.
        assertNull(UserDataManager.getInstance().getAccessToken())
        assertNotNull(UserDataManager.getInstance().getUserLogged())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
