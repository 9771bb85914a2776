/*
 * Follows the app's entry path against a BackendServer: the launcher splash routing by stored
 * token, login through the screen and what it stores, the answers to an empty field, wrong
 * credentials and recovery, the first sync of reference data, and the return to login when tokens
 * expire. Activities are built through launch, which records each controller so that stop can
 * close them all before the server stops. start clears user data with doUserLogout, because stored
 * preferences survive from one test to the next. loggedIn logs in through the network manager
 * directly, for tests that begin past the login screen.
 */
package com.almerex.cat.ui

import com.almerex.cat.waitFor
import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoType
import com.almerex.cat.data.beans.UserBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.network.CatNetworkFrameworkManager
import com.almerex.cat.network.GsonBuilderFactory
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.login.LoginActivity
import com.almerex.cat.ui.rapportini.DashboardActivity
import com.almerex.cat.ui.rapportini.SyncLoadingActivity
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class IntroFlowTest {

    private lateinit var server: BackendServer
    private val prefs get() = UserDataManager.getInstance()
    private val db get() = DatabaseManager.getDatabase()

    /**
     * Every activity built in a test is recorded here and closed in stop, so no screen from this
     * test stays open.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before fun start() {
        server = BackendServer.start(18080, Paths.get("stubs/server/seed.json"))
        prefs.doUserLogout()  // Paper's books outlive a test
    }

    @After fun stop() {
        controllers.forEach { it.close() }
        server.stop()
    }

    private fun <T : Activity> launch(type: Class<T>): T = Robolectric.buildActivity(type).also { controllers += it }.setup().get()
    /**
     * Peeks without consuming the started intent, so it can be read more than once; returns null
     * when nothing was started.
     */
    private fun started(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun text(id: Int) = org.robolectric.RuntimeEnvironment.getApplication().getString(id)

    private fun LoginActivity.type(username: String, password: String = "", email: String = "") {
        findViewById<EditText>(R.id.et_username).setText(username)
        findViewById<EditText>(R.id.et_password).setText(password)
        findViewById<EditText>(R.id.et_email).setText(email)
    }

    /** Logs in through the login call as LoginActivity does and stores the token and a user. */
    private fun loggedIn() {
        val login = CatNetworkFrameworkManager.getInstance().login("mario.rossi", "Cat2024!")
        // An empty observer keeps the LiveData active while waitFor polls its value.
        login.observeForever {}
        waitFor { login.value?.data != null }
        prefs.setAccessToken(login.value!!.data!!.token)
        prefs.setUserLogged(GsonBuilderFactory.getGson().fromJson("{\"username\":\"mario.rossi\"}", UserBean::class.java))
    }

    @Test fun splashRoutesByToken() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The launcher intent must point at SplashActivity, where every path tested here begins.
        assertEquals(SplashActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val first = launch(SplashActivity::class.java)
        // With no token stored, the splash goes to login and finishes itself.
        assertEquals(LoginActivity::class.java.name, started(first))
        assertTrue(first.isFinishing)
        // A made-up token still routes to the dashboard, so the splash only checks that a token is
        // stored.
        prefs.setAccessToken("stored-token")
        assertEquals(DashboardActivity::class.java.name, started(launch(SplashActivity::class.java)))
    }

    private fun loginOnScreen() {
        val login = launch(LoginActivity::class.java)
        login.type("mario.rossi", "Cat2024!")
        login.findViewById<Button>(R.id.btn_login).performClick()
        // The test waits for the network answer, shown by an activity being started.
        waitFor { started(login) != null }
        assertEquals(DashboardActivity::class.java.name, started(login))
    }

    @Test fun loginStoresTokenUserUpdatesAndReports() {
        loginOnScreen()
        val token = prefs.getAccessToken()!!
        val raw = Paper.book("BOOK_USER_DATA_MANAGER").read<String>("KEY_USER_ACCESS_TOKEN")!!
        // The raw value in the book must not contain the token as given, so the token is stored
        // transformed.
        assertFalse(raw.contains(token))
        assertEquals("CAT001", prefs.getUserLogged()?.userProfile?.codiceCAT)
        // Login also stores the update count, 11, the same count the update check returns for an
        // empty since-value.
        assertEquals(11, prefs.getUpdates())
        runBlocking(Dispatchers.IO) {
            val rows = db.statusRapportinoDao().getAllStatusRapportini().associateBy { it.numero }
            assertEquals(setOf("RAP0001001", "RAP0001002"), rows.keys)
            // Downloaded reports are stored as PRE_COMPILED; the type is what tells a rejected
            // report from a pre-compiled one.
            assertEquals(RapportinoStatus.PRE_COMPILED to RapportinoType.PRE_COMPILED, rows["RAP0001001"]!!.let { it.status to it.type })
            assertEquals(RapportinoStatus.PRE_COMPILED to RapportinoType.REJECTED, rows["RAP0001002"]!!.let { it.status to it.type })
            // Every stored status row gets a positive ydatasegngua.
            assertTrue(rows.values.all { it.ydatasegngua > 0 })
            assertTrue(db.rapportinoDao().getItemById("RAP0001002")!!.isRejected)
            // The body rows of a report are stored as well.
            assertEquals(2, db.corpoRapDao().getCorpiByNumrap("RAP0001001").size)
        }
        // Both downloaded reports are listed on the dashboard.
        val list = launch(DashboardActivity::class.java).findViewById<RecyclerView>(R.id.rv_rapportini)
        waitFor { list.adapter?.itemCount == 2 }
    }

    @Test fun loginKeepsAReportStoredLocally() {
        // A local copy with ykm 42 exists before login, and the check after login shows the
        // download did not overwrite it.
        runBlocking(Dispatchers.IO) { db.rapportinoDao().insert(RapportinoBean("RAP0001001", bpsnum = "CAT001", ytecnico = "TEC01", ykm = 42)) }
        loginOnScreen()
        runBlocking(Dispatchers.IO) { assertEquals(42, db.rapportinoDao().getItemById("RAP0001001")!!.ykm) }
    }

    @Test fun emptyFieldAndWrongCredentialsStay() {
        val login = launch(LoginActivity::class.java)
        login.type("mario.rossi")
        login.findViewById<Button>(R.id.btn_login).performClick()
        assertEquals(text(R.string.login_error_empty), toast())
        // An empty password is rejected on the device: the toast appears and no request reaches
        // the server.
        assertTrue(server.requests().isEmpty())
        login.type("mario.rossi", "wrong")
        login.findViewById<Button>(R.id.btn_login).performClick()
        // The 401 also posts TokenExpiredEvent, which a screen left open elsewhere may answer with its own toast.
        waitFor { ShadowToast.showedToast(text(R.string.login_error_credentials)) }
        // A wrong password stores no token, starts nothing and leaves the login screen open.
        assertNull(prefs.getAccessToken())
        assertNull(started(login))
        assertFalse(login.isFinishing)
    }

    @Test fun recoveryShowsTheAnswer() {
        val login = launch(LoginActivity::class.java)
        // Recovery here uses only the email field, with the username left blank.
        login.type("", email = "mario.rossi@example.com")
        login.findViewById<Button>(R.id.btn_recover).performClick()
        waitFor { toast() == text(R.string.recover_sent) }
        // type also clears the email, so the second request carries only an unknown username.
        login.type("nobody")
        login.findViewById<Button>(R.id.btn_recover).performClick()
        waitFor { toast() == text(R.string.recover_unknown) }
    }

    @Test fun dashboardOpensSyncWhichStoresReferenceData() {
        loggedIn()
        // A pending update count of 11 makes the dashboard open the sync screen instead of listing
        // reports.
        prefs.setUpdates(11)
        assertEquals(SyncLoadingActivity::class.java.name, started(launch(DashboardActivity::class.java)))
        val sync = launch(SyncLoadingActivity::class.java)
        // The sync screen finishes itself once the download has been stored.
        waitFor { sync.isFinishing }
        runBlocking(Dispatchers.IO) {
            // The count for each reference table comes from the seed file.
            assertEquals(3, db.guastoDao().getAllItems().size)
            assertEquals(3, db.interventionDao().getAllItems().size)
            assertEquals(2, db.prfinDao().getAllItems().size)
            assertEquals(3, db.ricamDao().getAllItems().size)
        }
        // After the sync, the last-update value from the download is saved, the pending count
        // drops to 0 and the first-sync flag is cleared.
        assertEquals("1739145600000", prefs.getLastUpdate())
        assertEquals(0, prefs.getUpdates())
        assertFalse(prefs.isFirstSync())
    }

    @Test fun expiredTokenLeadsToLogin() {
        loggedIn()
        val dashboard = launch(DashboardActivity::class.java)
        server.expireTokens()
        // The call is started outside the dashboard, yet it is the open dashboard that then starts
        // LoginActivity and shows the toast.
        CatNetworkFrameworkManager.getInstance().getUserInfo().observeForever {}
        waitFor { started(dashboard) != null }
        assertEquals(LoginActivity::class.java.name, started(dashboard))
        assertEquals(text(R.string.token_expired_error_msg), toast())
        assertNull(prefs.getAccessToken())
        assertNotNull(prefs.getUserLogged())
    }
}
