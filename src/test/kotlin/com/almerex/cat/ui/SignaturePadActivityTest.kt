/*
 * Drives the signature screen: drawing on the pad, clearing, confirming, closing, and starting
 * with a previous signature bitmap. confirm presses the button and returns the PNG bytes and the
 * empty flag that the result intent carries. launch builds its intent through the activity's own
 * getIntent, so the tests send what callers send.
 */
package com.almerex.cat.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.almerex.cat.R
import com.almerex.cat.ui.rapportini.fragment_step.SignaturePadActivity
import com.github.gcacace.signaturepad.views.SignaturePad
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignaturePadActivityTest {

    /**
     * visible() makes the window visible so the pad is laid out before touch events arrive.
     */
    private fun launch(previous: Bitmap? = null): SignaturePadActivity = Robolectric.buildActivity(SignaturePadActivity::class.java,
        SignaturePadActivity.getIntent(RuntimeEnvironment.getApplication(), previous)).setup().visible().get()

    private fun SignaturePadActivity.pad() = findViewById<SignaturePad>(R.id.signature_pad_general)

    private fun SignaturePad.draw() {
        val t = SystemClock.uptimeMillis()
        // One stroke: down at (20, 10), moves to (60, 30) and (120, 60), and up at (160, 80). Each
        // event is 30 ms after the last, and y is always half of x.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 160f)
            .forEachIndexed { i, (action, x) -> dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30L, action, x, x / 2, 0)) }
    }

    private fun SignaturePadActivity.confirm(): Pair<ByteArray?, Boolean> {
        findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        val result = shadowOf(this).resultIntent
        // A missing empty flag reads as false, so the cleared case passes only if the flag is
        // explicitly true.
        return result.getByteArrayExtra(SignaturePadActivity.RESULT_SIGNATURE) to
            result.getBooleanExtra(SignaturePadActivity.RESULT_IS_EMPTY, false)
    }

    @Test
    fun drawClearAndConfirmReturnPngBytesAndTheEmptyFlag() {
        val drawn = launch()
        assertTrue(drawn.pad().isEmpty)
        drawn.pad().draw()
        assertFalse(drawn.pad().isEmpty)
        val (bytes, empty) = drawn.confirm()
        assertFalse(empty)
        // Bytes 1 to 3 of every PNG file read "PNG", as part of the format's signature.
        assertEquals("PNG", String(bytes!!, 1, 3))
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The exported image is 1600 by 600 pixels, whatever size the pad has on screen.
        assertEquals(1600 to 600, bitmap.width to bitmap.height)

        val cleared = launch()
        cleared.pad().draw()
        // Clearing after a stroke makes the pad empty again, and confirm still returns RESULT_OK,
        // now with the empty flag set.
        cleared.findViewById<View>(R.id.clear_button).performClick()
        assertTrue(cleared.pad().isEmpty)
        assertTrue(cleared.confirm().second)
    }

    @Test
    fun closeCancelsAndAPreviousSignatureIsShown() {
        // A blank 160 by 60 bitmap is enough to make the pad report not empty, so isEmpty reflects
        // a loaded image as well as drawn strokes.
        val activity = launch(Bitmap.createBitmap(160, 60, Bitmap.Config.ARGB_8888))
        assertFalse(activity.pad().isEmpty)
        activity.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertNull(shadowOf(activity).resultIntent.getByteArrayExtra(SignaturePadActivity.RESULT_SIGNATURE))
    }
}
