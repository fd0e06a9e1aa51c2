/*
 * Models one result entry whose JSON keys are named by the SerializedName annotations; every field
 * is nullable with a null default, so a missing key leaves null instead of failing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ResultsItem(
    @SerializedName("formatted_address")
    val formattedAddress: String? = null,
    @SerializedName("types")
    val types: List<String>? = null,
    @SerializedName("geometry")
    val geometry: Geometry? = null,
    @SerializedName("address_components")
    val addressComponents: List<AddressComponent>? = null,
    @SerializedName("place_id")
    val placeId: String? = null,
    @SerializedName("plus_code")
    val plusCode: PlusCode? = null
)
