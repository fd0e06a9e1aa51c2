/*
 * Parcelable on-us state; an inactive one on a Primary store marks that store suspended.
 */
package ph.ixrabex.shakeysapp.domain.model.polygon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnUsDetails(
    val isActive: Boolean? = null,
    val reason: String? = null,
    val remark: String? = null
) : Parcelable
