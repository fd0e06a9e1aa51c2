/*
 * Encrypts a guest JSON into an EncryptedSuperCardsGuestRemoteEntity and checks that
 * EqualityPolicy.decodeSuperCardGuest recovers it, giving defaults to absent fields.
 */
package unnamed

import com.google.gson.Gson
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuperCardGuestDecodeTest {

    // Seals as the server does: AES/GCM under SHA-256 of the (empty) key material, tag sent apart.
    private fun sealed(plain: String): EncryptedSuperCardsGuestRemoteEntity {
        val key = MessageDigest.getInstance("SHA-256").digest(ByteArray(0))
        // A fixed nonce of 12 bytes, GCM's standard 96-bit size, makes the sealed payload the same
        // on every run.
        val nonce = ByteArray(12) { it.toByte() }
        val c = Cipher.getInstance("AES/GCM/NoPadding")
        c.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        // Java's GCM appends the 128-bit tag to the ciphertext, so the last 16 bytes are the tag
        // and the rest is the ciphertext.
        val out = c.doFinal(plain.toByteArray())
        val b64 = Base64.getEncoder()
        // Data holds the ciphertext without the tag, N the nonce and T the tag, each
        // Base64-encoded, and the whole is parsed with Gson into the entity the decoder takes.
        val json = """{"Data":"${b64.encodeToString(out.copyOf(out.size - 16))}","N":"${b64.encodeToString(nonce)}","T":"${b64.encodeToString(out.copyOfRange(out.size - 16, out.size))}"}"""
        return Gson().fromJson(json, EncryptedSuperCardsGuestRemoteEntity::class.java)
    }

    @Test
    fun membersCardsAreOpenedAndMissingFieldsGetDefaults() {
        // The second card has only Status, so its number comes back empty and its points 0. The
        // absent last name and email come back as empty strings.
        val guest = EqualityPolicy.decodeSuperCardGuest(sealed(
            """{"FirstName":"Ana","MobileNumber":"09171234567","SuperCards":[{"CardNumber":"SC1","Points":40},{"Status":"ACTIVE"}]}"""))
        assertEquals("Ana", guest.firstName)
        assertEquals("", guest.lastName)
        assertEquals("", guest.email)
        val cards = guest.superCards!!
        assertEquals(listOf("SC1", ""), cards.map { it.superCardNumber })
        assertEquals(listOf(40, 0), cards.map { it.points })
        assertEquals("ACTIVE", cards[1].status)
    }
}
