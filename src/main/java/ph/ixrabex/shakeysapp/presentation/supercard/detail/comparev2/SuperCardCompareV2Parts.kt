/*
 * Supports the supercard compare screen with its navigation argument, a one-time back effect,
 * status-bar padding for the app bar and a Compose list of the two card types' benefits. The
 * argument defaults to Classic both when the data class is built without a value and when the
 * bundle lacks it.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavArgs
import ph.ixrabex.shakeysapp.R

/** The compare screen's argument: the card type to highlight ("Classic" or "Gold"). */
data class SuperCardCompareV2FragmentArgs(val cardType: String = "Classic") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SuperCardCompareV2FragmentArgs(bundle.getString("super_card_type") ?: "Classic")
    }
}

/** One-time effects the compare screen publishes. */
sealed class FragmentEffect {
    /**
     * An object, so every PopBackStack is the same instance and can be matched directly in a when.
     */
    object PopBackStack : FragmentEffect()
}

/** Pads the app bar by the status bar's height. */
object CompareInsets {
    fun applyEdgeToEdgeBehavior(view: View) {
        // The listener runs on every insets dispatch, so the top padding follows changes to the
        // status bar; updatePadding leaves the other three sides as they were.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }
}

/** The benefits of the two card types side by side; the highlighted type is marked. */
@Composable
fun SuperCardCompareBenefits(highlightedType: String) {
    // Five title and subtitle string pairs, shown in this order under the row of card types.
    val rows = listOf(
        R.string.sc_compare_title to R.string.sc_compare_subtitle,
        R.string.sc_compare_title_2 to R.string.sc_compare_subtitle_2,
        R.string.sc_compare_title_3 to R.string.sc_compare_subtitle_3,
        R.string.sc_compare_title_4 to R.string.sc_compare_subtitle_4,
        R.string.sc_compare_title_5 to R.string.sc_compare_subtitle_5
    )
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            // The match is exact and case-sensitive: "Gold" shows Classic and [Gold], while "gold"
            // or any other value marks neither type.
            listOf("Classic", "Gold").forEach { type ->
                BasicText(if (type == highlightedType) "[$type]" else type, modifier = Modifier.padding(end = 16.dp))
            }
        }
        // Each pair is destructured and drawn as a padded title above its subtitle.
        rows.forEach { (title, subtitle) ->
            BasicText(stringResource(title), modifier = Modifier.padding(top = 8.dp))
            BasicText(stringResource(subtitle))
        }
    }
}
