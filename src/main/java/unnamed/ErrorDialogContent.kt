/*
 * Builds the full-screen body of an error dialog from two callbacks and fixed resources, so the
 * caller controls only what the two buttons do. Texts and the image are read from resources on
 * each composition, and the colors come from ColorTokens. The only remembered state is the scroll
 * position, which keeps the lower content reachable on short screens.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ph.ixrabex.shakeysapp.R

/**
 * The body of ErrorMessageHelper.ErrorDialogContent, whose Compose calls Java can't name: a
 * scrolling column with the logo, a title, a message, a filled button for [primaryAction] and a
 * text button for [secondaryAction].
 */
@Composable
fun ErrorDialogContent(primaryAction: () -> Unit, secondaryAction: () -> Unit) {
    // Converted with toULong because Color's ULong constructor takes packed color bits; the same
    // value colors both the title and the message.
    val textColor = Color(ColorTokens.SECONDARY_COLOR.toULong())
    // verticalScroll comes before padding, so the 48 dp top gap sits inside the scrolled content
    // and scrolls away with it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description leaves the image out of accessibility output; Fit scales it
        // to the width left after 32 dp on each side and keeps its aspect ratio.
        Image(
            painterResource(2131231011), null, Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(24.dp))
        Text(
            stringResource(2132084084), Modifier.padding(horizontal = 24.dp), color = textColor,
            fontSize = 20.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(12.dp))
        Text(
            stringResource(2132084083), Modifier.padding(horizontal = 24.dp), color = textColor,
            fontSize = 14.sp, textAlign = TextAlign.Center, lineHeight = 20.sp
        )
        Spacer(Modifier.height(32.dp))
        // The fixed 48 dp height and full width set this button apart, and its container takes the
        // primary color token while the text button below keeps the default styling.
        Button(
            primaryAction, Modifier.fillMaxWidth().padding(horizontal = 24.dp).height(48.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(ColorTokens.PRIMARY_COLOR.toULong()))
        ) {
            Text(stringResource(R.string.error_dialog_primary_action))
        }
        Spacer(Modifier.height(12.dp))
        TextButton(secondaryAction, Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            Text(stringResource(R.string.error_dialog_secondary_action))
        }
        // The closing 32 dp keeps the text button clear of the bottom edge when the column is
        // scrolled to its end.
        Spacer(Modifier.height(32.dp))
    }
}
