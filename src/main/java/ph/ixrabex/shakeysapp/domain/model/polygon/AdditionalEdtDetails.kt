/*
 * Parcelable entry of added time; its reason, or else its remark, feeds a store's joined reason
 * text.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalEdtDetails(
    val id: Int? = null,
    val additionalTime: Int? = null,
    val reason: String? = null,
    val remark: String? = null
) : Parcelable
