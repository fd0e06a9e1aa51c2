/*
 * Hosts a Compose QR scanner screen and ties a CameraX session to the fragment's resume and pause
 * cycle. onCreateView builds a ComposeView whose content receives the fragment and a
 * ScanQrCodeCallback, and observeViewModel routes view-model events into a field, toasts and
 * further callbacks. The camera runs only while resumed: onResume starts it when an analyzer is
 * set and no session exists, and onPause closes the session and clears the scanning flag.
 * qrAnalyzer must therefore be set before resume for scanning to begin.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.BaseFragment
import unnamed.EventObserver
import unnamed.CameraSession
import unnamed.ContextExecutors
import unnamed.QrAnalyzer
import unnamed.ScanQrCodeCallback

class ScanQrCodeScActivationFragment : BaseFragment<ScanQrCodeViewModel>() {
    @get:JvmName("scanViewModel") private val viewModel by viewModels<ScanQrCodeViewModel>()
    @JvmField var qrAnalyzer: QrAnalyzer? = null
    @JvmField internal var cameraSession: CameraSession? = null
    @JvmField internal var scanning = false
    var isQrActivationInProgress = false

    override fun getViewModel(): ScanQrCodeViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view is destroyed, not when the
            // fragment itself is, which matches the view-scoped observers below.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                QrScannerContent(this@ScanQrCodeScActivationFragment, ScanQrCodeCallback(this@ScanQrCodeScActivationFragment, 1))
            }
        }
    }

    override fun setupListeners(view: View) {

    }

    override fun setupViews(view: View) {
    }

    override fun observeViewModel(view: View) {
        // Only the latest value is kept; nothing here reacts to the change beyond storing it.
        viewModel.isQrActivationInProgress.observe(viewLifecycleOwner, withEvent {
            isQrActivationInProgress = it
        })

        viewModel.qrActivationDataForResultsItems.observe(
            viewLifecycleOwner, withEvent(::handleQrActivationData)
        )
        // A new ScanQrCodeCallback is built for each event and invoked at once with that event's
        // payload.
        viewModel.activationCodeEvent.observe(viewLifecycleOwner, EventObserver { ScanQrCodeCallback(this, 4).invoke(it) })
        viewModel.invalidCodeEvent.observe(viewLifecycleOwner, EventObserver { ScanQrCodeCallback(this, 5).invoke(it) })
    }

    // Starts the camera once the provider is ready; does nothing without an analyzer.
    fun startCamera() {
        val qrAnalyzer = qrAnalyzer ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener({
            // The provider future can complete after the fragment has paused, and a session opened
            // then would stay open because onPause has already run.
            if (!isResumed) return@addListener
            // Closing any earlier session first keeps at most one CameraSession bound if
            // startCamera runs twice.
            cameraSession?.close()
            cameraSession = CameraSession(cameraProviderFuture.get(), viewLifecycleOwner, qrAnalyzer)
        }, ContextExecutors.mainExecutor(requireContext()))
    }

    private fun handleQrActivationData(data: String?) {
        // Null payloads are dropped, so no toast appears for them.
        if (data == null) return

        showToast(data.toString())
    }

    override fun onResume() {
        super.onResume()
        // Both checks matter: an existing session would otherwise be replaced needlessly, and
        // without an analyzer startCamera would return early anyway.
        if (cameraSession == null && qrAnalyzer != null) {
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        // Nulling the reference lets the next onResume pass its null check and start a fresh
        // session.
        cameraSession?.close()
        cameraSession = null
        scanning = false
    }
}
