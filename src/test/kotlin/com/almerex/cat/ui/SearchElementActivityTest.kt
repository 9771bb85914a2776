/*
 * Checks the search screen that lists reference codes. Each request code picks a source: the
 * product, fault, intervention and part tables, or the nation and language lists. Rows read "code
 * - description", typed text filters them after a 200 ms delay, and a tap or close ends the screen
 * with a result. storeReferenceRows fills the tables, openSearch starts the screen with an intent
 * and optional typed text, and searchRows polls the laid-out list until a predicate on its texts
 * holds. The wizard tests in this package reuse these three top-level functions, so they share the
 * stored rows and the row format.
 */
package com.almerex.cat.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.almerex.cat.R
import com.almerex.cat.data.beans.GuastoBean
import com.almerex.cat.data.beans.InterventionBean
import com.almerex.cat.data.beans.PrfinBean
import com.almerex.cat.data.beans.RicamBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity.Companion.REQ_CODE_ARTICOLO
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity.Companion.REQ_CODE_DESCR_INTERVENTO
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity.Companion.REQ_CODE_GUASTO_SEGN
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity.Companion.REQ_CODE_PEZZO
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity.Companion.REQ_LANGUAGE
import com.almerex.cat.ui.rapportini.fragment_step.search.SearchElementActivity.Companion.REQ_NAZIONE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Reference rows stored for the search screen (and the wizard steps that open it). */
fun storeReferenceRows() = runBlocking(Dispatchers.IO) {
    // runBlocking on the IO dispatcher makes every insert finish before the caller goes on, so the
    // rows exist before any screen opens.
    val db = DatabaseManager.getDatabase()
    db.prfinDao().insert(listOf(PrfinBean().apply { itmref = "STV-ECO8"; itmdesEng = "Eco 8 kW pellet stove" },
        PrfinBean().apply { itmref = "STV-PRO12"; itmdesEng = "Pro 12 kW pellet stove" }))
    db.guastoDao().insert(listOf(GuastoBean().apply { code0 = "G01"; guadesEng = "Does not switch on" },
        GuastoBean().apply { code0 = "G02"; guadesEng = "Smoke in the room" }))
    db.interventionDao().insert(listOf(InterventionBean().apply { code0 = "I01"; intdesEng = "Component replacement" },
        InterventionBean().apply { code0 = "I02"; intdesEng = "Cleaning" }))
    db.ricamDao().insert(RicamBean().apply { itmref = "RIC-ACC01"; itmdesEng = "Igniter" })
}

/** Lays out the search list until it is shown and its rows' texts pass [until]. */
fun searchRows(search: Activity, until: (List<String>) -> Boolean): List<TextView> {
    // Ten-second deadline; once it passes, the assertion below fails and prints the row texts seen
    // last.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Runs posted main-thread work, such as an adapter update after a query, before the list
        // is read.
        shadowOf(getMainLooper()).idle()
        val rv = search.findViewById<RecyclerView>(R.id.lv_codes)
        // setup() alone does not make the window visible, so the list is measured and laid out by
        // hand at 1080 by 4000 pixels; only rows that fit in that height become children and are
        // returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // Each item view is expected to be a TextView; any other row type fails this cast.
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) as TextView }
        // Both conditions must hold, so an empty list or a list not yet filtered keeps the loop
        // going.
        if (search.findViewById<View>(R.id.ll_list).visibility == View.VISIBLE && until(rows.map { it.text.toString() })) return rows
        assertTrue("timed out at ${rows.map { it.text }}", System.currentTimeMillis() < end)
        // The pause lets background database work advance between polls.
        Thread.sleep(20)
    }
}

/** Opens the search screen on [intent], types [typed] (if any) and lets the 200 ms pass. */
fun openSearch(intent: Intent, typed: String? = null, until: (List<String>) -> Boolean = { it.isNotEmpty() }): Pair<Activity, List<TextView>> {
    // setup() takes the activity through create, start and resume, so the unfiltered load has
    // begun before any text is typed.
    val search = Robolectric.buildActivity(SearchElementActivity::class.java, intent).setup().get()
    if (typed != null) search.findViewById<EditText>(R.id.etx_search_code).setText(typed)
    // Moves the main looper's clock forward 200 ms so the delayed filtering can run; with no typed
    // text it only lets the first load settle.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200))
    return search to searchRows(search, until)
}

/**
 * Each test opens the screen with only the KEY_REQUEST_CODE extra, against the rows stored in
 * store().
 */
@RunWith(RobolectricTestRunner::class)
class SearchElementActivityTest {

    private fun intent(reqCode: Int) = Intent(RuntimeEnvironment.getApplication(), SearchElementActivity::class.java)
        .putExtra("KEY_REQUEST_CODE", reqCode)

    /**
     * With expected set, searchRows waits for exactly that list, so a filter that has not yet run
     * keeps it polling instead of returning the full list.
     */
    private fun texts(reqCode: Int, typed: String? = null, expected: List<String>? = null) =
        openSearch(intent(reqCode), typed) { if (expected == null) it.isNotEmpty() else it == expected }.second.map { it.text.toString() }

    @Before
    fun store() = storeReferenceRows()

    /**
     * Under the default locale the English descriptions are listed. Nations put "IT - Italy" first
     * and sort the rest, and languages keep a fixed order that starts with Italian.
     */
    @Test
    fun listsDatabaseRowsInUserLanguageAndAssetsWithItalyFirst() {
        assertEquals(listOf("STV-ECO8 - Eco 8 kW pellet stove", "STV-PRO12 - Pro 12 kW pellet stove"), texts(REQ_CODE_ARTICOLO))
        assertEquals(listOf("G01 - Does not switch on", "G02 - Smoke in the room"), texts(REQ_CODE_GUASTO_SEGN))
        assertEquals(listOf("I01 - Component replacement", "I02 - Cleaning"), texts(REQ_CODE_DESCR_INTERVENTO))
        assertEquals(listOf("RIC-ACC01 - Igniter"), texts(REQ_CODE_PEZZO))
        val nations = texts(REQ_NAZIONE)
        assertEquals("IT - Italy", nations[0])
        // Comparing the tail with its sorted copy checks that every entry after Italy is already
        // in ascending text order.
        assertEquals(nations.drop(1).sorted(), nations.drop(1))
        assertEquals(listOf("it - Italiano", "de - Deutsch", "en - English", "es - Español", "fr - Français"), texts(REQ_LANGUAGE))
    }

    /**
     * Matching ignores case and looks at both parts of a row: "smoke" hits a description, "pro1" a
     * code and "franc" a nation name.
     */
    @Test
    fun typingFiltersByCodeOrDescriptionAfter200msAndTapReturnsCode() {
        assertEquals(listOf("G02 - Smoke in the room"), texts(REQ_CODE_GUASTO_SEGN, "smoke", listOf("G02 - Smoke in the room")))
        assertEquals(listOf("STV-PRO12 - Pro 12 kW pellet stove"), texts(REQ_CODE_ARTICOLO, "pro1", listOf("STV-PRO12 - Pro 12 kW pellet stove")))
        assertEquals(listOf("FR - France"), texts(REQ_NAZIONE, "franc", listOf("FR - France")))

        val (search, rows) = openSearch(intent(REQ_CODE_DESCR_INTERVENTO)) { it.size == 2 }
        search.findViewById<EditText>(R.id.etx_search_code).setText("clean")
        // 150 ms is short of the 200 ms delay, so the filter must not have run yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150))
        // before the 200 ms have passed the whole list is still shown
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.ll_list).visibility)
        assertEquals(2, rows.size)
        // The extra 50 ms reaches 200 ms, after which the list must shrink to the single cleaning
        // row.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
        searchRows(search) { it == listOf("I02 - Cleaning") }[0].performClick()
        // Tapping a row finishes with RESULT_OK and puts only its code, "I02", in RES_CODE, not
        // the description.
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("I02", shadowOf(search).resultIntent.getStringExtra("RES_CODE"))
        assertTrue(search.isFinishing)

        val (closed, _) = openSearch(intent(REQ_LANGUAGE))
        // The close button finishes with RESULT_CANCELED.
        closed.findViewById<View>(R.id.btn_close).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).resultCode)
        assertTrue(closed.isFinishing)
    }

    /**
     * The cs-rCZ qualifier sets the device locale to Czech, so a row with a Czech description
     * shows that text instead of the English one.
     */
    @Test
    @Config(qualifiers = "cs-rCZ")
    fun listsDescriptionsInTheLanguageOfTheDeviceLocale() {
        runBlocking(Dispatchers.IO) {
            // This row is added on top of the shared rows, and typing "G03" narrows the list to it
            // alone.
            DatabaseManager.getDatabase().guastoDao().insert(GuastoBean().apply { code0 = "G03"; guadesEng = "Leak"; guadesCze = "Unik vody" })
        }
        assertEquals(listOf("G03 - Unik vody"), texts(REQ_CODE_GUASTO_SEGN, "G03", listOf("G03 - Unik vody")))
    }
}
