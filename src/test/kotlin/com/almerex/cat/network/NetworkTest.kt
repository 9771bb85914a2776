/*
 * Exercises the network manager's LiveData calls against a BackendServer that is started on port
 * 18080 from a seed file before each test and stopped after it. Every call goes through await,
 * which records each status the LiveData emits, pumps the Robolectric main looper and polls until
 * a status other than LOADING arrives. success also requires exactly LOADING then SUCCESS before
 * it returns the data. Authorized calls need loggedIn first, which stores the token from a real
 * login in UserDataManager. An EventBus subscriber counts TokenExpiredEvent posts, so a test can
 * check that an unauthorized call raises one.
 */
package com.almerex.cat.network

import android.os.Looper
import androidx.lifecycle.LiveData
import com.almerex.cat.network.request.PreRapRequestBody
import com.almerex.cat.prefs.UserDataManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    private lateinit var server: BackendServer
    /**
     * A getter, so every use calls getInstance again instead of caching one instance in the test
     * object.
     */
    private val api get() = CatNetworkFrameworkManager.getInstance()

    @Before fun start() { server = BackendServer.start(18080, Paths.get("stubs/server/seed.json")) }
    @After fun stop() = server.stop()

    /** Statuses the LiveData emits until it settles; returns them with the final resource. */
    private fun <T> await(live: LiveData<Resource<T>>): Pair<List<Status>, Resource<T>> {
        val seen = mutableListOf<Status>()
        live.observeForever { seen += it.status }
        // 500 rounds with a 20 ms sleep bound the wait to about 10 s, which is what the error
        // message states; idling the main looper lets posted LiveData updates reach the observer.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first status that is not LOADING ends the wait, so emissions that come after it
            // are never recorded.
            if (seen.last() != Status.LOADING) return seen to live.value!!
            Thread.sleep(20)
        }
        throw AssertionError("no result in 10 s")
    }

    private fun <T> success(live: LiveData<Resource<T>>): T {
        val (seen, result) = await(live)
        // Comparing the whole list also fails a call that emits LOADING more than once before it
        // succeeds.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), seen)
        return result.data!!
    }

    /**
     * The token is read through success, so a failed login fails the calling test here rather than
     * in a later authorized call.
     */
    private fun loggedIn() = UserDataManager.getInstance().setAccessToken(success(api.login("mario.rossi", "Cat2024!")).token)

    @Test fun loginRightAndWrong() {
        assertTrue(success(api.login("mario.rossi", "Cat2024!")).token!!.isNotEmpty())
        val (seen, wrong) = await(api.login("mario.rossi", "nope"))
        assertEquals(listOf(Status.LOADING, Status.ERROR), seen)
        // The error message carries the HTTP status code as text.
        assertEquals("401", wrong.message)
    }

    @Test fun authorizedCallsWithTheStoredToken() {
        loggedIn()
        assertEquals("CAT001", success(api.getUserInfo()).userProfile?.codiceCAT)
        // An empty since-value returns the full count of 11, while the later value returns only 2;
        // both counts come from the seed file.
        assertEquals(11, success(api.checkForUpdates("")).aggiornamenti)
        assertEquals(2, success(api.checkForUpdates("1732060800000")).aggiornamenti)
        val download = success(api.getDownloadUpdates("1732060800000"))
        // The sizes of guasti, interventi, prfin and ricam, in that order; each list must be
        // non-null or the !! fails the test.
        assertEquals(listOf(0, 1, 0, 1), listOf(download.guasti, download.interventi, download.prfin, download.ricam).map { it!!.size })
        assertEquals(1739145600000, download.ultimoAggiornamento)
        // associateBy keys each report by ynumrap, so a duplicate number would keep only the last
        // report with it.
        val reports = success(api.getPreRapportini(PreRapRequestBody())).rapportiniList!!.associateBy { it.ynumrap }
        assertEquals(setOf("RAP0001001", "RAP0001002"), reports.keys)
        assertTrue(reports["RAP0001002"]!!.rapportinoBean.isRejected)
        assertNull(reports["RAP0001002"]!!.rapportinoBean.ysernum)
    }

    class Subscriber {
        var events = 0
        /**
         * EventBus picks handlers by the Subscribe annotation and the parameter type, so only
         * TokenExpiredEvent posts raise this count.
         */
        @Subscribe fun on(event: TokenExpiredEvent) { events++ }
    }

    @Test fun unauthorizedMarkedCallPostsTokenExpired() {
        val subscriber = Subscriber()
        // The default bus is shared by the whole process; the finally block unregisters even when
        // an assertion fails, so later tests do not count into this subscriber.
        EventBus.getDefault().register(subscriber)
        try {
            // Unlike the previous test, this one does not call loggedIn before the request.
            val (seen, result) = await(api.checkForUpdates(""))
            assertEquals(listOf(Status.LOADING, Status.ERROR), seen)
            assertEquals("401", result.message)
            assertEquals(1, subscriber.events)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }
}
