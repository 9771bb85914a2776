/*
 * Runs under Robolectric and checks that UserDataManager stores the access token in its Paper book
 * only in encrypted form. It also checks that EncryptionServices round-trips text in both key
 * modes, fails on old text once its master key is removed, and works again with a newly created
 * key.
 */
package com.almerex.cat

import com.almerex.cat.prefs.UserDataManager
import com.tallevio.encryption.crypt.EncryptionServices
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The access token stored encrypted, the master key and the encrypt/decrypt round trips. */
@RunWith(RobolectricTestRunner::class)
class EncryptionServicesTest {

	@Test
	fun accessTokenIsStoredEncryptedAndReadBack() {
		val userData = UserDataManager.getInstance()
		userData.setAccessToken("tok-4711-secret")

		// Reads the stored value straight from Paper, bypassing UserDataManager's decryption.
		val raw = Paper.book("BOOK_USER_DATA_MANAGER").read<String>("KEY_USER_ACCESS_TOKEN")!!
		assertNotEquals("tok-4711-secret", raw)
		assertFalse(raw.contains("tok-4711-secret"))
		assertEquals("tok-4711-secret", userData.getAccessToken())
	}

	@Test
	fun bothModesRoundTripAndRemovedKeyIsReplacedByAFreshOne() {
		// Asymmetric last: the app's own mode keeps a master key for the tests that follow in this JVM.
		for (symmetric in listOf(true, false)) {
			// Init replaces the singleton, so each pass gets a services object in the chosen mode.
			EncryptionServices.init(RuntimeEnvironment.getApplication(), symmetric)
			val services = EncryptionServices.getInstance()
			services.createMasterKey()
			val encrypted = services.encrypt("dati riservati")
			assertFalse(encrypted.contains("dati riservati"))
			assertEquals("dati riservati", services.decrypt(encrypted))

			services.removeMasterKey()
			assertThrows(Exception::class.java) { services.decrypt(encrypted) }
			services.createMasterKey()
			// A new key must not recover the old text; runCatching accepts either a throw or a
			// different result.
			assertNotEquals("dati riservati", runCatching { services.decrypt(encrypted) }.getOrNull())
			assertEquals("dati riservati", services.decrypt(services.encrypt("dati riservati")))
		}
	}
}
