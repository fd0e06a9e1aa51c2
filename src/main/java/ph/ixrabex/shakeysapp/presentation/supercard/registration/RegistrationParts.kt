package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ph.ixrabex.shakeysapp.R
import android.widget.Button
import unnamed.DialogBaseHeaderBinding

/** The security-code dialog's binding: its root and its next button ([kind] is not kept). */
class SecurityCodeBinding(kind: Int, val root: View, val child: Button)

/** The header's close button, by the name the dialogs call it. */
val DialogBaseHeaderBinding.close get() = closeImage

/** The app's Material theme around a screen's content. */
@Composable
fun ShakeysAppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The rejected-scan sheet: its messages and a button to scan again. */
@Composable
fun InvalidQrCodeScreen(modifier: Modifier, messageList: List<String>, onScanAgainClicked: () -> Unit) {
    Column(modifier = modifier) {
        messageList.forEach { Text(it) }
        Button(onClick = onScanAgainClicked) { Text(stringResource(R.string.supercard_scan_again)) }
    }
}

/** The digital card activation button's state: ready, activating, activated. */
enum class ButtonState { IDLE, PROGRESS, SUCCESS }
