package ph.ixrabex.shakeysapp.domain.model.clevertap

import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.AppUtils

// Campaign content with an optional deep-link action
data class Campaign(
    val id: String,                // Campaign identifier
    val title: String,             // Campaign title
    val message: String,           // Campaign body message
    val imageUrl: String?,         // Url to campaign image
    val actionUrl: String?,        // Deep link or web action URL
    val screenNames: List<String>?,// Optional list of screen names
    val customData: Map<String, Any>, // Additional custom payload data
    val contents: List<Campaign>? = null // Nested campaign contents
) {
    fun openDeepLink(context: Context) {
        // 1. Check for explicit web URL in custom data
        val webUrl = customData["open_web_url"]
        // Only a String under open_web_url takes priority; it opens in a custom tab and actionUrl
        // is ignored.
        if (webUrl != null && webUrl is String) {
            AppUtils.openCustomTab(context, webUrl)
            return
        }

        // 2. Use the standard actionUrl if available
        val urlToOpen = actionUrl
        // Null or empty actionUrl means nothing to open.
        if (urlToOpen.isNullOrEmpty()) return

        // Any failure starting the activity, such as no handler for the URI, is swallowed.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlToOpen))
            context.startActivity(intent)
        } catch (e: Exception) {
            // Ignored when the URL cannot be opened
        }
    }
}
