package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One promo or news entry as /promotion/api/v2/public/promotions returns it; ResponseMapper.toPromo
 * turns it into a PromoV2. Every field is nullable, so missing keys are allowed.
 */
data class PromoItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("app_banner") val appBanner: String? = null,
    @SerializedName("segments") val segments: List<String>? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("start_text") val startText: String? = null,
    @SerializedName("end_text") val endText: String? = null,
    @SerializedName("mechanics") val mechanics: String? = null,
    @SerializedName("display_order") val displayOrder: Int? = null,
    @SerializedName("link_text") val linkText: String? = null,
    @SerializedName("groups") val groups: List<String>? = null,
    @SerializedName("note_text") val noteText: String? = null,
    @SerializedName("entries") val entries: List<String>? = null,
    @SerializedName("enable_order_button") val enableOrderButton: Int? = null,
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("is_supercard_exclusive") val isSuperCardExclusive: Boolean? = null,
    @SerializedName("order_button_landing_path") val orderButtonLandingPath: String? = null,
    @SerializedName("details") val details: List<DetailsItem>? = null,
    @SerializedName("tags") val tags: List<String>? = null
)
