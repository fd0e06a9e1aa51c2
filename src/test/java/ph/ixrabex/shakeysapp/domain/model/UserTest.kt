/*
 * Uses a real PhoneNumberUtil created from the Robolectric application, so number validation runs
 * against libphonenumber's metadata. The user helper varies only the mobile number, MobileInfo,
 * email and the two status flags. The expectations cover the mask, the bare number, the prefix
 * format, guest-info completeness and the active-and-verified gate.
 */
package ph.ixrabex.shakeysapp.domain.model

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account's mobile number rules and the checks that gate checkout and the card screens. */
@RunWith(RobolectricTestRunner::class)
class UserTest {

    /**
     * Created once per test instance and passed into hasCompleteGuestInfo.
     */
    private val util = PhoneNumberUtil.createInstance(RuntimeEnvironment.getApplication())

    private fun user(mobile: String? = "09171234567", info: MobileInfo? = null, email: String = "a@example.com",
                     active: Boolean? = true, verified: Boolean? = true) =
        User(1, "Ana", null, "Cruz", email = email, mobile = mobile, mobileInfo = info, isActive = active, isVerifiedEmail = verified)

    @Test
    fun mobileNumberMaskPrefixAndBareNumber() {
        // An eleven-digit number starting with 0 keeps its first six characters and its last one,
        // with four stars in between: 091712 + **** + 7.
        assertEquals("091712****7", user("09171234567").maskMobileNumber)
        // Without the leading 0, no mask is produced, only null.
        assertNull(user("9171234567").maskMobileNumber)
        // Without MobileInfo, the bare number is the mobile number minus its leading 0.
        assertEquals("9171234567", user("09171234567").mobileNumberWithoutCode)
        // When MobileInfo has a number, its "+63" prefix is stripped and the mobile field is
        // ignored.
        assertEquals("9181234567", user("09171234567", MobileInfo(prefix = "+63", number = "+639181234567")).mobileNumberWithoutCode)
        // An empty MobileInfo number gives an empty string rather than falling back to the mobile
        // field.
        assertEquals("", user("09171234567", MobileInfo(number = "")).mobileNumberWithoutCode)
        // A "0" prefix and a missing MobileInfo both format as "+63". A "+1" prefix passes through
        // unchanged.
        assertEquals("+63", user(info = MobileInfo(prefix = "0")).getFormattedPrefixMobileCountryCode())
        assertEquals("+63", user(info = null).getFormattedPrefixMobileCountryCode())
        assertEquals("+1", user(info = MobileInfo(prefix = "+1")).getFormattedPrefixMobileCountryCode())
    }

    @Test
    fun guestInfoIsCompleteOnlyWithAValidLocalNumber() {
        // "9171234567" is accepted as a valid +63 local number.
        assertTrue(user(info = MobileInfo(prefix = "+63", number = "9171234567")).hasCompleteGuestInfo(util))
        assertFalse(user(info = MobileInfo(prefix = "+63", number = "12345")).hasCompleteGuestInfo(util))
        // The same short number rejected under +63 is accepted under +1.
        assertTrue(user(info = MobileInfo(prefix = "+1", number = "12345")).hasCompleteGuestInfo(util))
        // A missing mobile number or an empty email each make the info incomplete, even with a
        // valid MobileInfo.
        assertFalse(user(mobile = null, info = MobileInfo(prefix = "+63", number = "9171234567")).hasCompleteGuestInfo(util))
        assertFalse(user(email = "", info = MobileInfo(prefix = "+63", number = "9171234567")).hasCompleteGuestInfo(util))

        assertTrue(user().isActiveAndVerified())
        // A null verified flag counts as not verified.
        assertFalse(user(verified = null).isActiveAndVerified())
        assertFalse(user(active = false).isActiveAndVerified())
        // An empty email also fails the gate, even with both flags true.
        assertFalse(user(email = "").isActiveAndVerified())
    }
}
