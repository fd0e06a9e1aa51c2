/*
 * Logs "Product Viewed" through cartSettingsFlow's repository, filling every key so the payload
 * never holds a null.
 */
package ph.ixrabex.shakeysapp.presentation

import java.util.HashMap

suspend fun MainViewModel.logProductViewed(
    productId: Int?,
    productSku: String?,
    productName: String?,
    sectionType: String
) {
    val payload = HashMap<String, Any>().apply {
        // A null id is sent as -1, and a null sku or name is sent as an empty string.
        put("product_id", productId ?: -1)
        put("product_sku", productSku ?: "")
        put("product_name", productName ?: "")
        put("section_type", sectionType)
    }

    cartSettingsFlow.repository.logEvent("Product Viewed", payload)
}
