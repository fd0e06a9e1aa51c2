/*
 * Holds one store's on-us suspension record and derives whether it is suspended and what reason
 * text to show.
 */
package ph.ixrabex.shakeysapp.domain.model.store

data class OnUsSuspension(
    val storeCode: String,
    val reason: String? = null,
    val dateModified: String? = null,
    val city: String? = null,
    val modifiedBy: String? = null,
    val remark: String? = null,
    val id: Int,
    val onUsIsActive: Boolean? = null,
    val status: Int? = null
) {
    fun isOnUsSuspended(): Boolean {
        // A null onUsIsActive counts as not suspended; only an explicit false suspends.
        return this.onUsIsActive == false
    }

    fun onUsSuspendedReason(): String {
        return if(!isOnUsSuspended()) {
            ""
        } else if (this.reason == "event") {
            this.remark ?: ""
        } else {
            this.reason ?: ""
        }
    }
}
