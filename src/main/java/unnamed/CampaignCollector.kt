/*
 * Each value is turned into a new campaign list and emitted to the collector held in primary. Kind
 * 4 builds Campaign objects from CleverTap display units, and kind 2 filters campaigns by the
 * screen held in secondary. Any other kind drops the value without emitting.
 */
package unnamed

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import ph.ixrabex.shakeysapp.utils.ScreenType

/**
 * The campaign steps of the display-unit flow (as ForwardingCollector): kind 4
 * (FlowTransformer case 4) turns CleverTap display units into campaigns, kind 2
 * (MultiFlowCollector case 2) keeps the campaigns that name the screen [secondary].
 */
class CampaignCollector(val kind: Int, val primary: Any?, val secondary: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val collector = primary as FlowCollector<Any?>
                val campaigns = ArrayList<Any?>()
                // The value must be a List of Campaign; any other element type throws
                // ClassCastException.
                for (item in value as List<*>) {
                    val campaign = item as Campaign
                    // A campaign whose screenNames is null counts as naming no screen, so it is
                    // dropped.
                    val screenNames = campaign.screenNames ?: emptyList()
                    // The match is exact on the whole name: a campaign naming ["home", "cart"]
                    // passes for a screen named "home" but not for "Home".
                    if (screenNames.contains((secondary as ScreenType).screenName)) {
                        campaigns.add(campaign)
                    }
                }

                // The filtered list is emitted even when it is empty, so downstream always
                // receives a list.
                collector.emit(campaigns)
            }
            4 -> {
                val downstream = primary as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val campaigns = value as List<CleverTapDisplayUnit>
                LogInstrumentation.d("checkRecommendations", "observeCampaigns: $campaigns")
                // mapNotNull drops every unit whose contents list is empty.
                val myCampaign = campaigns.mapNotNull out@{ campaign ->
                    val id = campaign.unitID
                    val customData = campaign.customExtras
                    val variables = campaign.contents
                    // The first content supplies the campaign's own title, message, image and
                    // action, with a null title or message becoming "".
                    val content = variables.firstOrNull() ?: return@out null
                    // A missing "screen_name" extra gives ["default"]; "home, cart" becomes
                    // ["home", "cart"] after trimming.
                    val screens = (customData?.get("screen_name") ?: "default")
                        .split(",").map { it.trim() }
                    // Variants exist only for units with two or more contents, and then every
                    // content becomes one, the first included: three contents give three variants
                    // beside the top-level campaign.
                    val variants = if (variables.size < 2) emptyList()
                                   else variables.map { content2 ->
                                       Campaign(
                                           id = id,
                                           title = content2.title ?: "",
                                           message = content2.message ?: "",
                                           imageUrl = content2.media,
                                           actionUrl = content2.actionUrl,
                                           screenNames = screens,
                                           customData = customData?.toMap() ?: emptyMap()
                                       )
                                   }
                    Campaign(
                        id = id,
                        title = content.title ?: "",
                        message = content.message ?: "",
                        imageUrl = content.media,
                        actionUrl = content.actionUrl,
                        screenNames = screens,
                        customData = customData?.toMap() ?: emptyMap(),
                        contents = variants
                    )
                }
                // One campaign is emitted per unit that has content, in the units' order.
                downstream.emit(myCampaign)
            }
        }
    }
}
