/*
 * Shows a frameless bottom-sheet dialog whose entire content is a Compose screen telling the user
 * the scanned QR code was invalid. onCreate applies the dialog style, and onCreateView returns a
 * ComposeView holding two fixed messages. The scan-again action pops the back stack to return to
 * the previous destination. The base class's view hooks are left as no-ops.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import unnamed.HiltInvalidQrCodeBottomSheetFragment
import unnamed.EmptyViewModel

class InvalidQrCodeBottomSheetFragment : HiltInvalidQrCodeBottomSheetFragment<EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShakeysAppTheme {
                    val messageList = remember {
                        listOf(
                            "Invalid QR code. Please scan again.",
                            "Thank you!"
                        )
                    }
                    InvalidQrCodeScreen(
                        modifier = Modifier.padding(16.dp),
                        messageList = messageList,
                        onScanAgainClicked = {
                            findNavController().popBackStack()
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the frameless
        // bottom-sheet theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.Theme_ShakeysApp_BottomSheetDialogTheme)
    }

    override fun setupViews(v: View) = Unit

    override fun onViewCreated(v: View) = Unit

    override fun onViewDestroyed(v: View) = Unit
}
