/*
 * Builds GuestAddress and GuestRecipient records with Cebu defaults. It checks the
 * province-confirmation flag against a cutoff between 2026-02-10 and 2026-02-11, plus the
 * assembled address text, the full name, the coordinate ranges and the special-character check.
 * Addresses expose the flag as a property, recipients as a function.
 */
package ph.ixrabex.shakeysapp.domain.model.guest

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** When a saved address or recipient must be edited again, and how it reads on screen. */
@RunWith(RobolectricTestRunner::class)
class SavedAddressRulesTest {

    private fun address(province: String = "Cebu", updatedAt: String? = null, building: String? = null, house: String? = null,
                        lat: String? = "10.3", lng: String? = "123.9", landMark: String? = null, name: String = "Home") =
        GuestAddress(1, 2, name, province, "Cebu City", "Main St", null, building, house, "Lahug", lat, lng, landMark, updatedAt = updatedAt)

    private fun recipient(province: String = "Cebu", updatedAt: String? = null, building: String? = null, house: String? = null,
                          lat: String? = "10.3", lng: String? = "123.9", first: String? = "Ana", last: String? = "Cruz") =
        GuestRecipient(1, 2, first, null, last, "0917", "a@example.com", province, "Cebu City", "Main St", null, building, house,
            "Lahug", lat, lng, null, updatedAt = updatedAt)

    @Test
    fun provinceMustBeConfirmedForRecordsUpToTheCutoff() {
        // Updated on or after 2026-02-11 counts as updated. One second before midnight of the
        // previous day does not.
        assertTrue(address(updatedAt = "2026-02-11T00:00:00").isProvinceUpdated)
        assertFalse(address(updatedAt = "2026-02-10T23:59:59").isProvinceUpdated)
        // A null updatedAt counts as updated, and so does an empty one for recipients.
        assertTrue(address(updatedAt = null).isProvinceUpdated)
        // Metro Manila, in either letter case, counts as updated regardless of an old date.
        assertTrue(address("metro manila", updatedAt = "2020-01-01").isProvinceUpdated)
        // Date-only strings compare the same way as full timestamps.
        assertTrue(recipient(updatedAt = "2026-02-11").isProvinceUpdated())
        assertFalse(recipient(updatedAt = "2026-02-10").isProvinceUpdated())
        assertTrue(recipient(updatedAt = "").isProvinceUpdated())
        assertTrue(recipient("Metro Manila", updatedAt = "2020-01-01").isProvinceUpdated())
    }

    @Test
    fun addressTextNamesAndCoordinates() {
        // Without a house or building, the text starts at the street. House then building are
        // prefixed, separated by spaces.
        assertEquals("Main St, Lahug, Cebu City, Cebu", address().completeAddress())
        assertEquals("12 Tower A Main St, Lahug, Cebu City, Cebu", address(building = "Tower A", house = "12").completeAddress())
        assertEquals("12 Main St, Lahug, Cebu City, Cebu", recipient(house = "12").completeAddress())
        assertEquals("12 Tower A Main St, Lahug, Cebu City, Cebu", recipient(building = "Tower A", house = "12").completeAddress())
        // An empty first name or a null last name leaves only the other part, with no stray space.
        assertEquals("Cruz", recipient(first = "").fullName())
        assertEquals("Ana", recipient(last = null).fullName())

        // Latitude 91 and longitude -180.5 are out of range. A null or non-numeric value is not
        // reported as invalid.
        assertFalse(address(lat = "91").hasValidCoordinates())
        assertFalse(recipient(lng = "-180.5").hasValidCoordinates())
        assertTrue(recipient(lat = null, lng = "abc").hasValidCoordinates())
        // "#", parentheses, "-", "." and "'" are allowed. Angle brackets fail, and so does a ";"
        // in the name, so the name is checked as well as the landmark.
        assertTrue(address(landMark = "Near #5 (blue gate) - St. Jude's").hasNoSpecialCharacterInAddress())
        assertFalse(address(landMark = "gate <b>").hasNoSpecialCharacterInAddress())
        assertFalse(address(name = "Home;drop").hasNoSpecialCharacterInAddress())
    }
}
