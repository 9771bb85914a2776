// Stand-in for the device side that provides the Android Keystore before an app starts: under
// Robolectric it installs the in-memory AndroidKeyStore provider, then runs the app's own
// AlmerexCatApplication.onCreate.
package hostsupport

import com.almerex.cat.AlmerexCatApplication
import java.security.Security

class HostTestApplication : AlmerexCatApplication() {
	override fun onCreate() {
		// Once per JVM; again only if an earlier Robolectric sandbox left its own copy.
		if (Security.getProvider(AndroidKeyStoreProvider.NAME)?.javaClass != AndroidKeyStoreProvider::class.java) {
			Security.removeProvider(AndroidKeyStoreProvider.NAME)
			Security.addProvider(AndroidKeyStoreProvider())
		}
		super.onCreate()
	}
}
