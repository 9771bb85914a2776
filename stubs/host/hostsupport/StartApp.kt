// Host side of the README's start command (not a test of the app): Robolectric stands in for the
// device. It starts the back-end stand-in, launches the manifest's launcher activity as Android
// would, follows the screen that activity opens and prints what that screen shows.
package hostsupport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.BackendServer
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = BackendServer.start(18080, Paths.get("stubs/server/seed.json"))
        try {
            val context = RuntimeEnvironment.getApplication()
            var activity = launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
            // Follows only the first activity the launcher starts; screens opened after that are
            // not shown, unlike a device, which keeps going.
            shadowOf(activity).nextStartedActivity?.let { activity = launch(it) }
            println("== ${activity.javaClass.simpleName} shows:")
            show(activity.window.decorView)
        } finally {
            server.stop()
        }
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is EditText -> println("field \"${view.hint ?: ""}\": ${view.text}")
            view is TextView && view.text.isNotBlank() -> println(view.text)
            view is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
    }
}
