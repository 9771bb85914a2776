/*
 * Polls a condition while draining the paused main looper, for tests that wait on work posted from
 * other threads.
 */
package com.almerex.cat

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the paused main looper until [condition] holds; fails after 10 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background threads time to post their results.
        Thread.sleep(20)
    }
}
