/*
 * Checks whether an address can get delivery at the requested time by sending its coordinates,
 * time, store type, advance-order flag and city to the polygon service. It maps the reply's stores
 * and its earlier and later time slots into domain objects, then wraps them with the serviceable
 * flag and message in a StoreServiceable. If that object's availability check gives anything other
 * than AVAILABLE or SUGGESTED_TIME, it builds a readable address and reports the outcome with the
 * raw response as JSON. It returns the same object whether or not a report was sent.
 */
package ph.ixrabex.shakeysapp.data.repository

import com.google.gson.Gson
import ph.ixrabex.shakeysapp.domain.model.guest.CommonAddress
import ph.ixrabex.shakeysapp.domain.model.polygon.PolygonStoreDetail
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailability
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable
import unnamed.PolygonAddressRemoteRequest
import unnamed.AppUtils

/**
 * userId goes only into the error report, never into the request.
 */
internal suspend fun PolygonRepository.checkDeliveryAddress(
        commonAddress: CommonAddress, estimatedTime: String, store_type: Int, isAdvanceOrder: Int, userId: String
): StoreServiceable {
    // Longitude comes before latitude in this constructor's argument order.
    val polygonAddressRequest = PolygonAddressRemoteRequest(
            commonAddress.longitude, commonAddress.latitude, estimatedTime, store_type, isAdvanceOrder, commonAddress.city
    )
    var storeServiceable: StoreServiceable
    val response = polygonService.checkDeliveryAddress(polygonAddressRequest)
    val storeDetails: ArrayList<PolygonStoreDetail>?
    val earlierAvailableTime: ArrayList<StoreAvailableTime>?
    val laterAvailableTime: ArrayList<StoreAvailableTime>?
    storeDetails = if (response.stores != null) {
        // Missing text fields become empty strings and a missing additionalEdt becomes 0, while
        // edt passes through unchanged.
        response.stores.map {
            PolygonStoreDetail(
                    it.storeCode ?: "", it.distance ?: "", it.edt, it.storeName
                    ?: "", it.nomination ?: "", it.additionalEdt ?: 0, it.status ?: ""
            )
        } as ArrayList<PolygonStoreDetail>?
    } else null
    // An absent slot list stays null instead of becoming an empty list, and the same holds for
    // stores and later times.
    earlierAvailableTime = if (response.earlierTime != null) {
        response.earlierTime.map {
            StoreAvailableTime(it)
        } as ArrayList<StoreAvailableTime>?
    } else null
    laterAvailableTime = if (response.laterTime != null) {
        response.laterTime.map {
            StoreAvailableTime(it)
        } as ArrayList<StoreAvailableTime>?
    } else null
    storeServiceable = StoreServiceable(response.serviceable, earlierAvailableTime, laterAvailableTime, storeDetails, response.message)
    val storeAvailability = storeServiceable.checkStoreAvailability()
    if (storeAvailability != StoreAvailability.AVAILABLE && storeAvailability != StoreAvailability.SUGGESTED_TIME) {
        // Any result other than these two named failures falls back to the generic polygon error
        // event.
        val reportEventName: String = when (storeAvailability) {
            StoreAvailability.OUT_OF_DELIVERY_AREA -> "CART_CREATION_ERR_OUT_OF_DELIVERY"
            StoreAvailability.TIME_NOT_AVAILABLE -> "CART_CREATION_ERR_TIME_NOT_AVAILABLE"
            else -> "CART_CREATION_ERR_POLYGON_ERR_200"
        }
        val houseBuilding: String
        // With a building the address reads "house building street, brgy, city, province", and
        // without one the building is dropped. trim only strips the outer spaces, so a null house
        // number and street "Main" give "Main, ..." rather than " Main, ...".
        val addressString = if (!commonAddress.building.isNullOrEmpty()) {
            houseBuilding = commonAddress.houseNumber ?: ""
            val building = commonAddress.building
            val street = commonAddress.street
            val brgyVillageSubd = commonAddress.brgyVillageSubd
            val city = commonAddress.city
            val province = commonAddress.province
            "$houseBuilding $building $street, $brgyVillageSubd, $city, $province".trim()
        } else {
            ("${commonAddress.houseNumber ?: ""} ${commonAddress.street}, " +
                    "${commonAddress.brgyVillageSubd}, ${commonAddress.city}, ${commonAddress.province}").trim()
        }
        // Example: "CART_CREATION_ERR_OUT_OF_DELIVERY \nUser: u1, Address: Main, B, C, P, LAT: ..,
        // LONG: .., DATE: <estimatedTime>".
        val message = "$reportEventName \nUser: $userId, Address: $addressString, " +
                "LAT: ${commonAddress.latitude}, LONG: ${commonAddress.longitude}, " +
                "DATE: $estimatedTime"
        val title = "Polygon V2-$reportEventName"
        // The status code, endpoint and method are fixed literals, and the whole response is
        // serialized into details.
        AppUtils.logApiError(
                apiService = title,
                statusCode = "200",
                endpoint = "/branches/get-nominated-branch/",
                message = message,
                details = Gson().toJson(response),
                requestMethod = "POST",
                currentUser = userId
        )
    }
    return storeServiceable
}
