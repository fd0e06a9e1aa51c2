/*
 * Logs a "Select Locations" event whose map holds one numbered group of name, mobile, province,
 * city and optional email keys per recipient, numbered from 1, plus fixed source and brand fields.
 */
package ph.ixrabex.shakeysapp.presentation

import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import unnamed.StringTable

internal suspend fun MainViewModel.logSelectedLocations(selectedRecipients: List<GuestRecipient>) {
    val cleverTapLocationEventUseCase = cleverTapInAppTrigger
    with(cleverTapLocationEventUseCase) {

        // All recipients share this one map, so the numbered keys keep their entries from
        // overwriting each other. An empty list yields only source and brand.
        val profileMap = hashMapOf<String, Any>()
        selectedRecipients.forEachIndexed { i, recipient ->

            // Keys are numbered per recipient, starting at 1
            val id = i + 1
            val kName = StringTable.formatKey(id, "name")
            val kMobileNumber = StringTable.formatKey(id, "mobile_number")
            val kEmailAddress = StringTable.formatKey(id, "email_address")
            val kProvince = StringTable.formatKey(id, "province")
            val kCity = StringTable.formatKey(id, "city")

            profileMap[kName] = recipient.fullName()
            profileMap[kMobileNumber] = recipient.contactNumber.orEmpty()
            profileMap[kProvince] = recipient.province
            profileMap[kCity] = recipient.city
            // Email is added only when non-empty, so that key can be absent for some recipients.
            if (recipient.email.isNullOrEmpty()
                    .not()
            ) profileMap[kEmailAddress] = recipient.email!!
        }
        profileMap["source"] = "Android"
        profileMap["brand"] = "examplebrand"
        repository.logEvent("Select Locations", profileMap)
    }
}
