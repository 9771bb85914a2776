/*
 * Drives UploadRapportiniService against a BackendServer: reports and their status rows are
 * written straight into the database, the service's onHandleWork is then invoked by reflection on
 * a worker thread, and the assertions read both the local status rows and what the server
 * recorded. setUp logs in synchronously through the network service and stores the token, so every
 * upload in a test is authorized. The tests cover a new report that is created and then has its
 * media uploaded over two runs, pre-compiled and rejected reports sent to their own endpoints, and
 * the dashboard's send button scheduling the job, showing progress and toasting failures.
 */
package com.almerex.cat.service

import com.almerex.cat.waitFor
import android.app.Application
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.view.View
import com.almerex.cat.R
import com.almerex.cat.data.beans.MediaBean
import com.almerex.cat.data.beans.MediaStatus
import com.almerex.cat.data.beans.MediaType
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoStatus.*
import com.almerex.cat.data.beans.RapportinoType
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.network.CatNetworkFramework
import com.almerex.cat.network.request.LoginRequestBody
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.service.upload.UploadRapportiniService
import com.almerex.cat.ui.rapportini.DashboardActivity
import com.almerex.cat.utils.FileUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.nio.file.Paths
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class UploadRapportiniServiceTest {
    private val ctx: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    /**
     * A getter, so each use asks DatabaseManager for the database at that moment.
     */
    private val db get() = DatabaseManager.getDatabase()

    @Before
    fun setUp() {
        server = BackendServer.start(18080, Paths.get("stubs/server/seed.json"))
        // The login runs inside io and setUp only returns once the token is stored; body()!! makes
        // a failed login fail the setup.
        io { UserDataManager.getInstance().setAccessToken(CatNetworkFramework.getInstance(ctx).getService()
                .login(LoginRequestBody("mario.rossi", "Cat2024!")).body()!!.token) }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Blocks the caller until block has finished on Dispatchers.IO and returns its value; database
     * and network work in these tests goes through here.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    private fun store(rap: RapportinoBean, status: RapportinoStatus, type: RapportinoType) = io {
        db.rapportinoDao().insert(rap)
        // The status row reuses the report's ynumrap and ydataint, which keeps the two tables
        // joined by number.
        db.statusRapportinoDao().insert(StatusRapportinoBean(rap.ynumrap, rap.ydataint, 0L, status, type))
    }

    /**
     * The !! makes a missing status row fail the test at once.
     */
    private fun statusOf(numero: String) = io { db.statusRapportinoDao().getItemById(numero)!! }

    /** Runs the enqueued work as JobScheduler would (onHandleWork on a worker thread); the stand-in answers only once whileServerBlocked returns. */
    private fun runUploadJob(whileServerBlocked: () -> Unit = {}) {
        val intent = Intent(ctx, UploadRapportiniService::class.java)
        // create() runs the service's onCreate, as the system would before it hands the service
        // any work.
        val service = Robolectric.buildService(UploadRapportiniService::class.java, intent).create()
        // onHandleWork is not public, so it is looked up by reflection and made accessible before
        // it is invoked.
        val work = UploadRapportiniService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        work.isAccessible = true
        // The worker thread starts and whileServerBlocked runs while this thread holds the monitor
        // of server, so any code synchronized on that object waits until the callback returns;
        // join then waits for the job to end before the service is destroyed.
        synchronized(server) { thread { work.invoke(service.get(), intent) }.also { whileServerBlocked() } }.join()
        service.destroy()
    }

    @Test
    fun newReportIsCreatedThenItsMediaUploadedAndAMissingFileIsRetriedNextRun() {
        // The report starts with a local numero; the create call on the server supplies the
        // confirmed number, which is read back below as numeroRapportinoConfermato.
        val numero = "1700000000000"
        store(RapportinoBean(ynumrap = numero, bpsnum = "CAT001", ytecnico = "TEC01", ybpcnamf = "Anna Test",
                ybpaaddligcf0 = "Via Po 1", ybpaaddligcf1 = "", ybpaaddligcf2 = "", ykm = 12), TO_SEND, RapportinoType.NEW)
        val sign = byteArrayOf(1, 2, 3)
        // Only the signature file exists on disk for the first run; the parent directories are
        // created because writeBytes does not create them.
        FileUtils.getSignatureCustomerFile(ctx, numero).apply { parentFile!!.mkdirs() }.writeBytes(sign)
        val receipt = FileUtils.getReceiptsFile(ctx, numero, "receipt.jpg")
        io { db.mediaDao().insert(listOf(
                MediaBean(ynumrap = numero, mediaType = MediaType.CUSTOMER_SIGN, fileName = "customerSignature_1.jpeg", status = MediaStatus.TO_UPLOAD),
                MediaBean(ynumrap = numero, mediaType = MediaType.INVOICE_PHOTO, fileName = receipt.name, status = MediaStatus.TO_UPLOAD))) }

        runUploadJob() // the receipt's file is not there yet: its upload fails
        // The confirmed number is stored even though the run ends PARTIALLY_SENT, and the server
        // keeps the report under that number.
        val confirmed = statusOf(numero).numeroRapportinoConfermato!!
        assertEquals(PARTIALLY_SENT, statusOf(numero).status)
        assertEquals("Anna Test", server.reports()[confirmed]!!["ybpcnamf"].asString)
        // Only the signature reached the server; the receipt, whose file was absent, is not
        // recorded at all.
        assertEquals(listOf("CUSTOMER_SIGN"), server.media().map { it.mediaFileType })
        assertArrayEquals(sign, server.media()[0].bytes)

        receipt.apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(9, 8))
        runUploadJob() // resumes: only the missing receipt goes up, the report is not created again
        assertEquals(SENT, statusOf(numero).status)
        // Both media are attached to the confirmed number rather than to the local numero, and
        // they arrive in upload order.
        assertEquals(listOf(confirmed to "CUSTOMER_SIGN", confirmed to "INVOICE_PHOTO"), server.media().map { it.ynumrap to it.mediaFileType })
        assertArrayEquals(byteArrayOf(9, 8), server.media()[1].bytes)
        // One create-app request across both runs shows that the second run skipped creating the
        // report.
        assertEquals(1, server.requests().count { it.endsWith("create-app") })
        // Both local media rows end as UPLOADED, so nothing is left over for a third run.
        assertEquals(listOf(MediaStatus.UPLOADED, MediaStatus.UPLOADED), io { db.mediaDao().getItemsByRapId(numero) }.map { it.status })
    }

    @Test
    fun preCompiledAndRejectedReportsGoToTheirEndpoints() {
        store(RapportinoBean(ynumrap = "RAP0001001", bpsnum = "CAT001", ytecnico = "TEC01", ybpaaddligcf0 = "Via Roma 12",
                ybpaaddligcf1 = "", ybpaaddligcf2 = "", ykm = 42), TO_SEND, RapportinoType.PRE_COMPILED)
        store(RapportinoBean(ynumrap = "RAP0001002", bpsnum = "CAT001", ytecnico = "TEC01", ysernum = "SN-NEW-1",
                isRejected = true), FIXEDAFTERREJECTION, RapportinoType.REJECTED)

        runUploadJob()
        // A pre-compiled report goes to update-app and a report fixed after rejection goes to
        // update-error, each with its own number in the path; the order of the requests is checked
        // as well.
        assertEquals(listOf("POST /api/rapportini/update-app/RAP0001001", "POST /api/rapportini/update-error/RAP0001002"),
                server.requests().filter { it.contains("update-") })
        assertEquals(42, server.reports()["RAP0001001"]!!["ykm"].asInt)
        assertEquals("SN-NEW-1", server.reports()["RAP0001002"]!!["ysernum"].asString)
        for (numero in listOf("RAP0001001", "RAP0001002"))
            // For these two types the confirmed number equals the report's own number, and both
            // status rows end as SENT.
            assertEquals(SENT to numero, statusOf(numero).let { it.status to it.numeroRapportinoConfermato })
    }

    @Test
    fun sendButtonRunsTheUploadWithProgressAndToastsFailuresWhichTheNextRunResends() {
        // The dashboard is given a logged user with a CAT code and a technician code before it
        // loads reports.
        UserDataManager.getInstance().setUserLogged(Gson().fromJson("""{"username":"mario.rossi",
            "userProfile":{"codiceCAT":"CAT001","codiceTecnico":"TEC01"}}""", UserBean::class.java))
        store(RapportinoBean(ynumrap = "1700000000001", bpsnum = "CAT001", ytecnico = "TEC01",
                ydataint = System.currentTimeMillis()), TO_SEND, RapportinoType.NEW)
        store(RapportinoBean(ynumrap = "RAP0001002", bpsnum = "CAT001", ytecnico = "TEC01", ysernum = "SN-NEW-1",
                isRejected = true), FIXEDAFTERREJECTION, RapportinoType.REJECTED)
        // While uploads fail, both reports are expected to keep their pending statuses after the
        // first run.
        server.setFailUploads(true)
        val controller = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val activity = controller.get()
        val send = activity.findViewById<View>(R.id.btn_send_rapportini)
        val progress = activity.findViewById<View>(R.id.pb_send_rapportini)
        // The test waits for the send button to become enabled before it clicks.
        waitFor { send.isEnabled }

        send.performClick()
        // The click only schedules a JobScheduler job with id 1000; the test then runs that work
        // itself through runUploadJob.
        val job = shadowOf(ctx.getSystemService(JobScheduler::class.java)).getPendingJob(1000)!!
        assertEquals(UploadRapportiniService::class.java.name, job.service.className)
        // While the server is held, the activity must show the progress bar and hide the send
        // button, which proves the progress is visible during the upload and not only after it.
        runUploadJob { waitFor { progress.visibility == View.VISIBLE }; assertEquals(View.INVISIBLE, send.visibility) }
        waitFor { send.visibility == View.VISIBLE }
        assertEquals(View.GONE, progress.visibility)
        // The toast gives the failure count, 2, one for each report.
        assertEquals(activity.getString(R.string.reportsend_error_generic, 2), ShadowToast.getTextOfLatestToast())
        // The failed reports keep their earlier statuses, and that is what lets the next run send
        // them again.
        assertEquals(listOf(TO_SEND, FIXEDAFTERREJECTION), listOf("1700000000001", "RAP0001002").map { statusOf(it).status })

        server.setFailUploads(false)
        runUploadJob()
        assertEquals(listOf(SENT, SENT), listOf("1700000000001", "RAP0001002").map { statusOf(it).status })
        controller.close()
    }
}
