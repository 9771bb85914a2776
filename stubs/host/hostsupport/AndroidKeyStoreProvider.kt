// Stand-in for the device's Android Keystore (the "AndroidKeyStore" JCA provider of Android's
// keystore service), which Robolectric lacks: keys live in memory for the life of the test JVM.
package hostsupport

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.*
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

class AndroidKeyStoreProvider : Provider(NAME, "1.0", "In-memory stand-in for the Android Keystore") {

	companion object {
		const val NAME = "AndroidKeyStore"

		/** Keys by alias; a pair's entry carries the certificate of its public key. */
		internal val entries = Collections.synchronizedMap(LinkedHashMap<String, Pair<Key, Certificate?>>())

		/** The host JDK's own provider of a service, never this one. */
		internal fun hostProvider(service: String) = Security.getProviders(service).first { it.name != NAME }
	}

	init {
		put("KeyStore.$NAME", KeyStoreSpiImpl::class.java.name)
		put("KeyPairGenerator.RSA", RsaKeyPairGeneratorSpi::class.java.name)
		put("KeyGenerator.AES", AesKeyGeneratorSpi::class.java.name)
	}

	/** The certificate the keystore keeps for a key pair: just its public key. */
	class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
		override fun getPublicKey() = key
		/**
		 * Gives the public key's own encoding, not a DER X.509 certificate as the Android
		 * Keystore's self-signed certificate would.
		 */
		override fun getEncoded(): ByteArray = key.encoded
		override fun verify(key: PublicKey) = throw SignatureException("not signed")
		override fun verify(key: PublicKey, sigProvider: String) = throw SignatureException("not signed")
		override fun toString() = "PublicKeyCertificate(${key.algorithm})"
	}

	class KeyStoreSpiImpl : KeyStoreSpi() {
		override fun engineLoad(stream: InputStream?, password: CharArray?) {}
		override fun engineGetKey(alias: String, password: CharArray?) = entries[alias]?.first
		override fun engineGetCertificate(alias: String) = entries[alias]?.second
		override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
		override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
		override fun engineAliases() = Collections.enumeration(entries.keys.toList())
		override fun engineContainsAlias(alias: String) = entries.containsKey(alias)
		override fun engineSize() = entries.size
		override fun engineIsKeyEntry(alias: String) = entries.containsKey(alias)
		override fun engineIsCertificateEntry(alias: String) = false
		/**
		 * No creation date, where the Android Keystore records when each key was made.
		 */
		override fun engineGetCreationDate(alias: String): Date? = null
		override fun engineGetCertificateAlias(cert: Certificate): String? = null
		override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
			throw KeyStoreException("keys are made by the AndroidKeyStore generators")
		override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
			throw KeyStoreException("keys are made by the AndroidKeyStore generators")
		override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw KeyStoreException("not supported")
		override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
	}

	class RsaKeyPairGeneratorSpi : KeyPairGeneratorSpi() {
		private var spec: KeyGenParameterSpec? = null
		private var random: SecureRandom? = null

		override fun initialize(keysize: Int, random: SecureRandom?) =
			throw InvalidParameterException("a KeyGenParameterSpec is required")

		override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
			spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("KeyGenParameterSpec expected")
			this.random = random
		}

		override fun generateKeyPair(): KeyPair {
			val spec = spec ?: throw IllegalStateException("not initialised")
			// Only the alias and key size are read from the spec; the purposes, paddings and
			// user-authentication rules that the Android Keystore enforces are ignored, and the
			// private key stays exportable, where the device's key gives no encoded bytes.
			val generator = KeyPairGenerator.getInstance("RSA", hostProvider("KeyPairGenerator.RSA"))
			generator.initialize(if (spec.keySize > 0) spec.keySize else 2048, random ?: SecureRandom())
			val pair = generator.generateKeyPair()
			entries[spec.keystoreAlias] = Pair(pair.private, PublicKeyCertificate(pair.public))
			return pair
		}
	}

	class AesKeyGeneratorSpi : KeyGeneratorSpi() {
		private var spec: KeyGenParameterSpec? = null
		private var random: SecureRandom? = null

		override fun engineInit(random: SecureRandom?) = throw IllegalStateException("a KeyGenParameterSpec is required")
		override fun engineInit(keysize: Int, random: SecureRandom?) =
			throw InvalidParameterException("a KeyGenParameterSpec is required")

		override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
			spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("KeyGenParameterSpec expected")
			this.random = random
		}

		override fun engineGenerateKey(): SecretKey {
			val spec = spec ?: throw IllegalStateException("not initialised")
			// As with RSA, only the alias and size count, and the key's bytes stay readable,
			// unlike on the device.
			val generator = KeyGenerator.getInstance("AES", hostProvider("KeyGenerator.AES"))
			generator.init(if (spec.keySize > 0) spec.keySize else 128, random ?: SecureRandom())
			val key = generator.generateKey()
			entries[spec.keystoreAlias] = Pair(key, null)
			return key
		}
	}
}
