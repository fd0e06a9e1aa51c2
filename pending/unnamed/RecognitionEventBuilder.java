/*
 * Builder whose two setters each call the inherited zzm() before writing. Each then passes the
 * message produced by zzj() on the argument to a static EventBuilder setter that updates the
 * instance held in zza.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class RecognitionEventBuilder extends zzeb implements zzfn {
    public final void setFrameInfo(FrameInfo frameInfo) {
        zzm();
        EventBuilder.setFrameData((EventBuilder) this.zza, (FrameData) frameInfo.zzj());
    }

    public final void setEventInfo(EventInfo eventInfo) {
        zzm();
        EventBuilder.setEventPayload((EventBuilder) this.zza, (EventPayload) eventInfo.zzj());
    }

    public RecognitionEventBuilder(zzeh defaultInstance) {
        super(defaultInstance);
    }
}
