package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import ph.ixrabex.shakeysapp.R
import unnamed.EventObserver
import unnamed.QrAnalyzer
import unnamed.ScanQrCodeCallback

/** The camera permission's outcome: whether to explain and ask again, and the way to ask again. */
class LocationResult(private val fragment: Fragment, private val rationale: Boolean, private val again: () -> Unit) {
    fun shouldShowRationale() = rationale

    fun requestAgain() = again()
}

/** The scanner screen: once shown, it builds the QR analyzer and hands it to [onAnalyzerReady]. */
@Composable
fun QrScannerContent(fragment: ScanQrCodeScActivationFragment, onAnalyzerReady: (QrAnalyzer) -> Any?) {
    DisposableEffect(Unit) {
        onAnalyzerReady(QrAnalyzer(ScanQrCodeCallback(fragment, 0)))
        onDispose { }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        BasicText(stringResource(R.string.scan_qr_toast))
    }
}

fun <T> withEvent(block: (T) -> Unit) = EventObserver<T> { block(it) }

fun Fragment.showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
