/*
 * Parses a profile JSON with Gson into UserRemoteEntity and maps it with RemoteMappers.mapToUser,
 * checking ids, points and mobile info, and that a profile without email is rejected.
 */
package unnamed

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The signed-in user's profile as the backend sends it, mapped to the app's user; a profile without a required field fails. */
class UserResponseMappingTest {

    private val profile = """{"id":3,"first_name":"Ana","last_name":"Cruz","email":"ana@example.com","sc_points":12.5,"guest":8,
        "mobile_info":{"is_verified":true,"country_code":"+63","number":"9171234567"}}"""

    private fun user(json: String) = RemoteMappers.mapToUser(Gson().fromJson(json, UserRemoteEntity::class.java))

    @Test
    fun profileMapsWithItsMobileInfo() {
        val user = user(profile)
        // The backend's guest field becomes guestId, next to the account id.
        assertEquals(listOf(3, 8), listOf(user.id, user.guestId))
        assertEquals(12.5, user.superCardPoints!!, 0.0)
        // mobile_info's country_code arrives as the prefix.
        assertEquals(listOf(true, "+63", "9171234567"), user.mobileInfo!!.let { listOf(it.isVerified, it.prefix, it.number) })
        // Cutting the text at sc_points drops sc_points, guest and mobile_info. The mapped user
        // still has a mobile info object, only with a null number.
        val bare = user(profile.substringBefore(",\"sc_points\"") + "}")
        assertNull(bare.mobileInfo!!.number)
    }

    @Test
    fun profileWithoutEmailFails() {
        assertThrows(IllegalStateException::class.java) { user(profile.replace("\"email\":\"ana@example.com\",", "")) }
    }
}
