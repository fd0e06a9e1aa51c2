/*
 * One Function1 class acts as several callbacks of a QR-code activation screen, chosen by
 * caseIndex. Case 0 reads scanned barcodes and posts either an activation code or an invalid-code
 * event to the view model. Case 1 stores the analyzer and requests camera permission, passing a
 * case-2 callback that starts the camera and a case-3 callback that asks again or shows a toast.
 * Case 4 hands a scanned code back to the previous screen or navigates forward. The default
 * releases the camera session and navigates away, and every case returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.widget.Toast;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.LocationResult;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.List;
import java.util.Locale;

import ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeScActivationFragment;

public final class ScanQrCodeCallback implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final ScanQrCodeScActivationFragment fragment;

    public ScanQrCodeCallback(ScanQrCodeScActivationFragment scanQrCodeScActivationFragment, int i) {
        this.caseIndex = i;
        this.fragment = scanQrCodeScActivationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        String str = null;
        Unit unit = Unit.INSTANCE;
        ScanQrCodeScActivationFragment scanQrCodeScActivationFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                // scanning is set below and never cleared here, so once a barcode with a raw value
                // arrives, later results are ignored. An empty list, or a null raw value, leaves
                // scanning false.
                if (!scanQrCodeScActivationFragment.scanning) {
                    list.getClass();
                    com.google.mlkit.vision.barcode.common.Barcode scannedBarcode = (com.google.mlkit.vision.barcode.common.Barcode) kotlin.collections.CollectionsKt.firstOrNull(list);
                    String rawValue = scannedBarcode != null ? scannedBarcode.getRawValue() : null;
                    if (rawValue != null) {
                        scanQrCodeScActivationFragment.scanning = true;
                        ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeViewModel viewModel = (ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeViewModel) scanQrCodeScActivationFragment.getViewModel();
                        try {
                            Uri parse = Uri.parse(rawValue);
                            // Only https URIs qualify; a parse failure anywhere is swallowed and
                            // counts as an invalid code.
                            if (Intrinsics.areEqual(parse.getScheme(), "https")) {
                                String host = parse.getHost();
                                boolean sameHost;
                                if (host != null && !kotlin.text.StringsKt.isBlank((CharSequence) host)) {
                                    Locale locale = Locale.ROOT;
                                    String lowerCase = host.toLowerCase(locale);
                                    lowerCase.getClass();
                                    String hostWithoutWww = kotlin.text.StringsKt.removePrefix(lowerCase, "www.");
                                    String lowerCase2 = "www.loyaltycard.example".toLowerCase(locale);
                                    lowerCase2.getClass();
                                    sameHost = hostWithoutWww.equals(kotlin.text.StringsKt.removePrefix(lowerCase2, "www."));
                                } else {
                                    sameHost = false;
                                }
                                if (sameHost) {
                                    String path = parse.getPath();
                                    String trimmedPath;
                                    if (path != null) {
                                        // Strip trailing '/' characters
                                        int end = path.length() - 1;
                                        // Trailing slashes are stripped. For example,
                                        // "/register-my-supercard//" becomes
                                        // "/register-my-supercard", and "/" becomes an empty
                                        // string because end reaches -1.
                                        while (end >= 0 && path.charAt(end) == '/') {
                                            end--;
                                        }
                                        trimmedPath = path.subSequence(0, end + 1).toString();
                                    } else {
                                        trimmedPath = null;
                                    }
                                    if (Intrinsics.areEqual(trimmedPath, "/register-my-supercard")) {
                                        String queryParameter = parse.getQueryParameter("preactivation_code");
                                        // A missing or blank preactivation_code leaves str null.
                                        if (!(queryParameter == null || kotlin.text.StringsKt.isBlank((CharSequence) queryParameter))) {
                                            str = queryParameter;
                                        }
                                    }
                                }
                            }
                        } catch (Exception unused) {
                        }
                        // A wrong scheme, host or path, a missing code or an exception all end in
                        // invalidCodeEvent.
                        if (str != null) {
                            viewModel.activationCodeEvent.setValue(new EventWrapper(str));
                        } else {
                            viewModel.invalidCodeEvent.setValue(new EventWrapper(unit));
                        }
                    }
                }
                return unit;
            case 1:
                QrAnalyzer qrAnalyzer = (QrAnalyzer) obj;
                qrAnalyzer.getClass();
                scanQrCodeScActivationFragment.qrAnalyzer = qrAnalyzer;
                // Case 2 is passed to the request itself, and case 3 is attached through then.
                CameraPermission.requestPermissions(scanQrCodeScActivationFragment, new String[]{"android.permission.CAMERA"}, new ScanQrCodeCallback(scanQrCodeScActivationFragment, 2))
                        .then(new ScanQrCodeCallback(scanQrCodeScActivationFragment, 3));
                return unit;
            case 2:
                ((LocationResult) obj).getClass();
                scanQrCodeScActivationFragment.startCamera();
                return unit;
            case 3:
                LocationResult locationResult = (LocationResult) obj;
                locationResult.getClass();
                if (locationResult.shouldShowRationale()) {
                    locationResult.requestAgain();
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(scanQrCodeScActivationFragment.requireContext(), scanQrCodeScActivationFragment.getString(2132082928), 0).show();
                }
                return unit;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                NavBackStackEntry c = FragmentNavUtils.findNavController(scanQrCodeScActivationFragment).getPreviousBackStackEntry();
                if (c != null) {
                    NavDestination destination = c.getDestination();
                    if (destination != null && destination.getId() == 2131428917) {
                        c.getSavedStateHandle().set("scanned_code", str2);
                        NavHostController navHostController = (NavHostController) FragmentNavUtils.findNavController(scanQrCodeScActivationFragment);
                        if (!(navHostController instanceof NavHostController)) {
                            navHostController.popBackStack();
                            return unit;
                        }
                        NavigationController.popBackStack(navHostController);
                        return unit;
                    }
                }
                scanQrCodeScActivationFragment.navigate(scanQrCodeScActivationFragment, new ScannedCodeDirection(str2));
                return unit;
            default:
                ((Unit) obj).getClass();
                // The session is released before the field is cleared, so the fragment keeps no
                // reference to a released session.
                CameraSession cameraSession = scanQrCodeScActivationFragment.cameraSession;
                if (cameraSession != null) {
                    cameraSession.release();
                }
                scanQrCodeScActivationFragment.cameraSession = null;
                scanQrCodeScActivationFragment.navigate(scanQrCodeScActivationFragment, new ActionIdDirections(2131427660));
                NavBackStackEntry entry = FragmentNavUtils.findNavController(scanQrCodeScActivationFragment).getBackStackEntry(2131429066);
                FragmentEntryAction action = new FragmentEntryAction(6, scanQrCodeScActivationFragment, entry);
                // The observer follows the lifecycle of the back-stack entry fetched just above,
                // not the fragment's own lifecycle.
                entry.getLifecycle().addObserver(action);
                return unit;
        }
    }
}
