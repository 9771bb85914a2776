/*
 * Exercises the Room DAOs under Robolectric, using the database the application opens. It covers a
 * report, status and media round trip, the rule that list-form ignore inserts keep stored rows,
 * and the dashboard's recent-status query with its filtering, ordering and LiveData refresh.
 * Blocking calls run on the IO dispatcher through io, and LiveData results are drained from the
 * paused main looper by await.
 */
package com.almerex.cat.data

import android.os.Looper
import androidx.lifecycle.LiveData
import com.almerex.cat.data.beans.ClienteBean
import com.almerex.cat.data.beans.CorpoRapBean
import com.almerex.cat.data.beans.GuastoBean
import com.almerex.cat.data.beans.InterventionBean
import com.almerex.cat.data.beans.MediaBean
import com.almerex.cat.data.beans.MediaStatus
import com.almerex.cat.data.beans.MediaType
import com.almerex.cat.data.beans.PrfinBean
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoType
import com.almerex.cat.data.beans.RicamBean
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.daos.BaseDao
import com.almerex.cat.data.db.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DatabaseDaoTest {

    /**
     * A getter rather than a stored value, so every use fetches whichever database DatabaseManager
     * holds at that moment.
     */
    private val db get() = DatabaseManager.getDatabase()
    /**
     * Fixed once per test instance, so every row in a test shares one reference time.
     */
    private val now = System.currentTimeMillis()
    /**
     * One day in milliseconds, 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    // The manifest's application (AlmerexCatApplication, through the host's test application)
    // has opened the database before each test.
    @After
    fun tearDown() = DatabaseManager.getDatabase().close()

    // The DAOs refuse the main thread (no allowMainThreadQueries), as the app's callers use IO.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Status rows built here default to a sync time of 0 and type NEW.
     */
    private fun status(numero: String, ydataint: Long, status: RapportinoStatus, sync: Long = 0) =
            StatusRapportinoBean(numero, ydataint, sync, status, RapportinoType.NEW)

    @Test
    fun reportStatusAndMediaRoundTrip() {
        io {
            db.rapportinoDao().insert(RapportinoBean(ynumrap = "R1", bpsnum = "CAT", ytecnico = "T1", ydataint = now))
            db.statusRapportinoDao().insert(status("R1", now, RapportinoStatus.IN_PROGRESS))
            db.mediaDao().insert(MediaBean(ynumrap = "R1", mediaType = MediaType.CUSTOMER_SIGN,
                    fileName = "sign.jpg", status = MediaStatus.TO_UPLOAD))
        }
        // Each read runs in its own io call, after the previous write has finished.
        assertEquals("T1", io { db.rapportinoDao().getItemById("R1") }!!.ytecnico)

        io { db.statusRapportinoDao().updateStatus("R1", RapportinoStatus.TO_SEND) }
        // single() fails the test unless exactly one row has one of the two statuses.
        val row = io { db.statusRapportinoDao().getAllStatusRapportiniWithStatus(
                listOf(RapportinoStatus.TO_SEND, RapportinoStatus.FIXEDAFTERREJECTION)) }.single()
        assertEquals(RapportinoStatus.TO_SEND, row.status)
        // The confirmed number is set by row id and then read back by report number.
        io { db.statusRapportinoDao().updateNumeroRapportinoInviato(row.id, "CONF-9") }
        assertEquals("CONF-9", io { db.statusRapportinoDao().getItemById("R1") }!!.numeroRapportinoConfermato)

        val media = io { db.mediaDao().getItemsByRapId("R1") }.single()
        // The media id is assigned by the database, so it is positive after the insert.
        assertTrue(media.id > 0)
        assertEquals(MediaType.CUSTOMER_SIGN, media.mediaType)
        io { db.mediaDao().updateStatus("R1", MediaStatus.UPLOADED) }
        assertEquals(MediaStatus.UPLOADED, io { db.mediaDao().getItemsByRapId("R1") }.single().status)
        io { db.mediaDao().deleteAllByRapId("R1") }
        assertTrue(io { db.mediaDao().getItemsByRapId("R1") }.isEmpty())
    }

    /** Stores [old], then inserts [new], which has the same key, through the list form of the ignore insert. */
    private fun <T> ignoreOver(dao: BaseDao<T>, old: T, new: T) {
        dao.insert(old)
        // Only the new row goes through the list form of the ignore insert; the old one uses the
        // plain insert.
        dao.insertWithIgnoreConflictStrategy(listOf(new))
    }

    /**
     * Both versions share report key R1; only ybpcnamf differs.
     */
    private fun rapportino(ybpcnamf: String) = RapportinoBean("R1", bpsnum = "CAT", ytecnico = "T1", ybpcnamf = ybpcnamf)

    /**
     * The id is fixed at 5, so the old and new rows collide on it.
     */
    private fun corpo(itmref: String) = CorpoRapBean("R1", "1", "CAT", 1, 1, itmref, "pz", 1.0, "G1").apply { id = 5 }

    @Test
    fun listInsertWithIgnoreConflictKeepsStoredRows() {
        val kept = io {
            ignoreOver(db.clienteDao(), ClienteBean().apply { codCli = "C1"; ragSoc = "old" }, ClienteBean().apply { codCli = "C1"; ragSoc = "new" })
            ignoreOver(db.guastoDao(), GuastoBean().apply { code0 = "G1"; guadesEng = "old" }, GuastoBean().apply { code0 = "G1"; guadesEng = "new" })
            ignoreOver(db.interventionDao(), InterventionBean().apply { code0 = "I1"; intdesEng = "old" }, InterventionBean().apply { code0 = "I1"; intdesEng = "new" })
            ignoreOver(db.prfinDao(), PrfinBean().apply { itmref = "P1"; itmdesEng = "old" }, PrfinBean().apply { itmref = "P1"; itmdesEng = "new" })
            ignoreOver(db.ricamDao(), RicamBean().apply { itmref = "S1"; itmdesEng = "old" }, RicamBean().apply { itmref = "S1"; itmdesEng = "new" })
            ignoreOver(db.rapportinoDao(), rapportino("old"), rapportino("new"))
            ignoreOver(db.corpoRapDao(), corpo("old"), corpo("new"))
            listOf(db.clienteDao().getItemById("C1")!!.ragSoc, db.guastoDao().getItemById("G1")!!.guadesEng,
                    db.interventionDao().getItemById("I1")!!.intdesEng, db.prfinDao().getItemById("P1")!!.itmdesEng,
                    db.ricamDao().getItemById("S1")!!.itmdesEng, db.rapportinoDao().getItemById("R1")!!.ybpcnamf,
                    db.corpoRapDao().getItemById(5)!!.itmref)
        }
        // All seven tables must still hold the first value.
        assertEquals(List(7) { "old" }, kept)
    }

    @Test
    fun dashboardRecentQueryFiltersOrdersAndFollowsUpdates() {
        io {
            db.statusRapportinoDao().insert(status("OLD", now - 40 * day, RapportinoStatus.IN_PROGRESS))
            db.statusRapportinoDao().insert(status("A", now - 2 * day, RapportinoStatus.TO_SEND))
            db.statusRapportinoDao().insert(status("B", now - day, RapportinoStatus.IN_PROGRESS))
            db.statusRapportinoDao().insert(status("PRE0", now, RapportinoStatus.PRE_COMPILED))
            db.statusRapportinoDao().insert(status("PRE", now - 3 * day, RapportinoStatus.PRE_COMPILED, sync = now))
            db.statusRapportinoDao().insert(status("NEW0", now, RapportinoStatus.NEW))
            db.statusRapportinoDao().insert(status("REJ", now, RapportinoStatus.REJECTED, sync = now))
        }
        // As DashboardActivity.loadData calls it: a month back, the statuses' names.
        val live = db.statusRapportinoDao().getRecentStatusRapportiniLiveData(now - 31 * day,
                RapportinoStatus.NEW.name, RapportinoStatus.PRE_COMPILED.name, RapportinoStatus.REJECTED.name)
        var seen: List<StatusRapportinoBean>? = null
        // observeForever needs no lifecycle owner, so delivery depends only on the looper being
        // drained.
        live.observeForever { seen = it }
        await { seen != null }
        // OLD falls outside the 31-day bound. PRE0, NEW0 and REJ are left out, while PRE stays: it
        // is pre-compiled, but its sync is set. The rest come newest first: B at now minus 1 day,
        // A at minus 2, and PRE at minus 3.
        assertEquals(listOf("B", "A", "PRE"), seen!!.map { it.numero })

        // Changing B's status to REJECTED makes Room run the query again, and B drops out.
        io { db.statusRapportinoDao().updateStatus("B", RapportinoStatus.REJECTED) }
        await { seen!!.size == 2 }
        assertEquals(listOf("A", "PRE"), seen!!.map { it.numero })
    }

    // Room computes the LiveData on its IO executor and posts it to the (paused) main looper.
    private fun await(done: () -> Boolean) {
        // At most 200 rounds of 10 ms each, about two seconds in total.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        // One last check after the final round, which fails with a message.
        assertTrue("LiveData not delivered", done())
    }
}
