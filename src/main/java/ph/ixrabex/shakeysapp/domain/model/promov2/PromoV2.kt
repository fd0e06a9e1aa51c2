package ph.ixrabex.shakeysapp.domain.model.promov2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A promo or news item; category "promo" marks a promo, anything else is news.
 * promoDetail is the one detail picked from promoV2Details for display.
 */
@Parcelize
data class PromoV2(
    val id: Int,
    val category: String,
    val title: String,
    val thumbnail: String?,
    val type: String,
    val appBanner: String,
    val segments: List<String>?,
    val description: String?,
    val startText: String?,
    val endText: String?,
    val mechanics: String?,
    val displayOrder: Int?,
    val linkText: String?,
    val groups: List<String>?,
    val noteText: String?,
    val entries: List<String>?,
    val enableOrderButton: Boolean,
    val channel: String?,
    val superCardExclusive: Boolean,
    val orderButtonLandingPath: Int?,
    val promoV2Details: List<PromoV2Detail>?,
    var promoDetail: PromoV2Detail? = null
) : Parcelable
