/*
 * Builds a barcode detector on VisionDetector. During construction it logs one creation event that
 * records whether the thick model is in use and which formats the options request. The thick or
 * thin choice is read once, kept in useThickModel, and later decides which optional features are
 * reported. close adds only this object's lock around the superclass close.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;

import java.util.concurrent.Executor;

public final class BarcodeScanner extends VisionDetector implements BarcodeScannerApi {
    public static final int VERSION = 0;
    public final boolean useThickModel;

    public BarcodeScanner(ScannerOptions options, DetectorTask task, Executor executor, zzwp logger) {
        super(task, executor);
        // Read once, and the same value feeds both the logged event type and useThickModel, so the
        // logged type and getOptionalFeatures always agree.
        boolean thick = BarcodeModelUtils.isThickModel();
        this.useThickModel = thick;
        zzrp formatsBuilder = new zzrp();
        // The requested formats are derived from options by BarcodeModelUtils and frozen through
        // zzj before they are attached to the event.
        formatsBuilder.zzi(BarcodeModelUtils.formatsOf(options));
        zzrr formats = formatsBuilder.zzj();
        zzrd eventBuilder = new zzrd();
        eventBuilder.zze(thick ? zzra.TYPE_THICK : zzra.TYPE_THIN);
        eventBuilder.zzg(formats);
        logger.zzd(zzws.zzg(eventBuilder, 1), zzrc.ON_DEVICE_BARCODE_CREATE);
    }

    /**
     * synchronized, so closing waits for any other synchronized call on this instance to finish.
     */
    public final synchronized void close() {
        super.close();
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // Thick mode returns the static THICK_FEATURES array itself, so every caller gets the same
        // array. Thin mode builds a new one-element array on each call.
        return this.useThickModel ? OptionalFeatures.THICK_FEATURES : new Feature[]{OptionalFeatures.THIN_FEATURE};
    }
}
