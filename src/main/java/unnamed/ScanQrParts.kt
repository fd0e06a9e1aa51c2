/*
 * Connects the QR scanner screen to the camera, the permission prompt and navigation. QrAnalyzer
 * wraps each raw string in a text-only Barcode and passes on a one-item list. CameraSession binds
 * the camera provider to a lifecycle owner with a callback into the analyzer, and unbinds on close
 * or release. CameraPermission checks the permissions or launches a one-shot request, then reports
 * through a LocationResult whose retry lambda runs the request again. FragmentEntryAction restarts
 * scanning when its back-stack entry resumes after a pause.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.util.concurrent.Executor
import ph.ixrabex.shakeysapp.presentation.supercard.registration.LocationResult
import ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeScActivationFragment

// The QR scanner screen's camera pieces (ScanQrCodeScActivationFragment, ScanQrCodeCallback).

/** Reads the QR codes the camera sees and hands each frame's barcodes to [onBarcodes]. */
class QrAnalyzer(private val onBarcodes: (List<Barcode>) -> Any?) {
    /**
     * Every call delivers a list of exactly one barcode, built from the string as given, including
     * an empty string.
     */
    fun analyze(rawValue: String) {
        onBarcodes(listOf(Barcode(QrCodeSource(rawValue))))
    }
}

/** A QR code read from a frame: only its text. */
private class QrCodeSource(private val raw: String) : BarcodeSource {
    /**
     * The format and value type are fixed whatever the text holds, so callers cannot tell a URL or
     * contact from plain text.
     */
    override fun getFormat() = Barcode.FORMAT_QR_CODE
    override fun getValueType() = Barcode.TYPE_TEXT
    /**
     * There is no geometry, so anything that needs the code's position on the frame gets null.
     */
    override fun getBoundingBox(): Rect? = null
    override fun getCalendarEvent(): Barcode.CalendarEvent? = null
    override fun getContactInfo(): Barcode.ContactInfo? = null
    override fun getDriverLicense(): Barcode.DriverLicense? = null
    override fun getEmail(): Barcode.Email? = null
    override fun getGeoPoint(): Barcode.GeoPoint? = null
    override fun getPhone(): Barcode.Phone? = null
    override fun getSms(): Barcode.Sms? = null
    override fun getUrl(): Barcode.UrlBookmark? = null
    override fun getWifi(): Barcode.WiFi? = null
    override fun getDisplayValue() = raw
    override fun getRawValue() = raw
    /**
     * Kotlin's toByteArray() encodes in UTF-8, so the bytes match the raw text.
     */
    override fun getRawBytes() = raw.toByteArray()
    override fun getCornerPoints(): Array<Point>? = null
}

/** The running camera of the scanner: bound to [owner], feeding [analyzer]. */
class CameraSession(private val provider: ProcessCameraProvider, owner: LifecycleOwner, analyzer: QrAnalyzer) {
    init {
        provider.bindToLifecycle(owner) { analyzer.analyze(it) }
    }

    /**
     * close() and release() both call unbindAll. This unbinds every use case on the provider, not
     * only the ones this session bound.
     */
    fun close() = provider.unbindAll()

    fun release() = provider.unbindAll()
}

object ContextExecutors {
    fun mainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}

/** Asks for [permissions]: [onGranted] runs once they are granted, the [then] callback otherwise. */
class CameraPermission private constructor(
    private val fragment: Fragment,
    private val permissions: Array<String>,
    private val onGranted: (LocationResult) -> Any?,
) {
    /**
     * This stays null until then() runs. Since then() is also what starts the request,
     * requestPermissions() alone asks for nothing.
     */
    private var onDenied: ((LocationResult) -> Any?)? = null

    fun then(callback: (LocationResult) -> Any?) {
        onDenied = callback
        request()
    }

    private fun request() {
        val context = fragment.requireContext()
        // When every permission is already granted, onGranted runs at once with rationale false,
        // and no launcher is registered.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted(LocationResult(fragment, false) { request() })
            return
        }
        // The launcher is declared lateinit so that its own result callback can unregister it
        // after the single answer.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "camera_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // all() on an empty map is true, so the isNotEmpty check makes an empty result, such
            // as a cancelled prompt, count as denied.
            val granted = result.values.all { it } && result.isNotEmpty()
            // The rationale is read after the user answers. It is true if the system would still
            // show an explanation for any of the permissions.
            val rationale = permissions.any { fragment.shouldShowRequestPermissionRationale(it) }
            // The retry lambda calls request() again. That checks the permissions afresh and, if
            // they are still missing, registers a new launcher.
            val outcome = LocationResult(fragment, rationale) { request() }
            if (granted) onGranted(outcome) else onDenied?.invoke(outcome)
        }
        // The launcher is registered on the activity's registry, so this observer unregisters it
        // if the fragment is destroyed before any answer arrives.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) launcher.unregister()
        })
        launcher.launch(permissions)
    }

    companion object {
        @JvmStatic
        fun requestPermissions(fragment: Fragment, permissions: Array<String>, onGranted: (LocationResult) -> Any?) =
            CameraPermission(fragment, permissions, onGranted)
    }
}

/** Once the scanner's entry is back on screen (the invalid-code sheet closed), scanning starts again. */
class FragmentEntryAction(
    private val kind: Int,
    private val fragment: ScanQrCodeScActivationFragment,
    private val entry: NavBackStackEntry,
) : LifecycleEventObserver {
    /**
     * The first ON_RESUME, seen before any pause, is ignored. Scanning restarts only after the
     * entry has paused and then resumed.
     */
    private var left = false

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) left = true
        if (event == Lifecycle.Event.ON_RESUME && left) {
            // The observer removes itself, so the restart happens once per observer.
            entry.lifecycle.removeObserver(this)
            fragment.scanning = false
            // The camera starts only if no session exists. This keeps a second session from being
            // bound over a running one.
            if (fragment.cameraSession == null) fragment.startCamera()
        }
    }
}

/** A code scanned with no code form below: the form opens with it. */
class ScannedCodeDirection(private val code: String) : androidx.navigation.NavDirections {
    override val actionId: Int get() = ph.ixrabex.shakeysapp.R.id.preActivationCodeInputFragment
    /**
     * The code input screen receives the scanned text under the key "scanned_code".
     */
    override val arguments: android.os.Bundle get() = androidx.core.os.bundleOf("scanned_code" to code)
}
