/*
 * Keeps two static tables that map stream use case numbers to the capture types each may carry,
 * filled only on API 33 and above, plus helpers that read them. supportedCaptureTypes answers
 * whether one capture type fits a use case, while streamSharingCaptureTypes answers whether a
 * stream-sharing combination matches a use case exactly. withStreamUseCase writes the use case
 * into a copy of a config, and shouldUseStreamSharing reads the sharing flag and mode option from
 * a config.
 */
package unnamed;

import android.os.Build;

import androidx.camera.core.impl.UseCaseConfigFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StreamUseCaseMapping {
    public static final to STREAM_USE_CASE_OPTION;
    public static final HashMap streamSharingCaptureTypes;
    public static final HashMap supportedCaptureTypes;

    static {
        // The keys 3 and 4 appear in both tables, so each is held once as a boxed Long.
        Long videoRecordUseCase = 3L;
        Long previewVideoStillUseCase = 4L;
        STREAM_USE_CASE_OPTION = new to("camera2.streamSpec.streamUseCase", Long.TYPE, (Object)null);
        supportedCaptureTypes = new HashMap();
        streamSharingCaptureTypes = new HashMap();
        // Below API 33 both maps stay empty; isSupportedCombination also returns false there
        // before reading them.
        if (Build.VERSION.SDK_INT >= 33) {
            HashSet previewSet = new HashSet();
            previewSet.add(UseCaseConfigFactory.CaptureType.PREVIEW);
            previewSet.add(UseCaseConfigFactory.CaptureType.METERING_REPEATING);
            supportedCaptureTypes.put(previewVideoStillUseCase, previewSet);
            HashSet analysisSet = new HashSet();
            analysisSet.add(UseCaseConfigFactory.CaptureType.PREVIEW);
            analysisSet.add(UseCaseConfigFactory.CaptureType.METERING_REPEATING);
            analysisSet.add(UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS);
            supportedCaptureTypes.put(1L, analysisSet);
            HashSet imageCaptureSet = new HashSet();
            imageCaptureSet.add(UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE);
            supportedCaptureTypes.put(2L, imageCaptureSet);
            HashSet videoCaptureSet = new HashSet();
            videoCaptureSet.add(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE);
            supportedCaptureTypes.put(videoRecordUseCase, videoCaptureSet);
            // Sharing sets must be matched exactly: use case 4 needs preview, image capture and
            // video capture together, use case 3 preview and video capture.
            HashSet sharedStillSet = new HashSet();
            sharedStillSet.add(UseCaseConfigFactory.CaptureType.PREVIEW);
            sharedStillSet.add(UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE);
            sharedStillSet.add(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE);
            streamSharingCaptureTypes.put(previewVideoStillUseCase, sharedStillSet);
            HashSet sharedVideoSet = new HashSet();
            sharedVideoSet.add(UseCaseConfigFactory.CaptureType.PREVIEW);
            sharedVideoSet.add(UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE);
            streamSharingCaptureTypes.put(videoRecordUseCase, sharedVideoSet);
        }

    }

    /**
     * Returns null when the config already holds the same use case, so no new options are built;
     * otherwise copies the config, sets the value and freezes it. E.g. stored 3 with newValue 3
     * gives null, newValue 4 gives a copy holding 4.
     */
    public static ImmutableOptions withStreamUseCase(final OptionsHolder config, final long newValue) {
        final to option = STREAM_USE_CASE_OPTION;
        if (config.containsOption(option)) {
            Object current = config.retrieveOption(option);
            if (((Long)current).longValue() == newValue) {
                return null;
            }
        }

        final MutableOptions options = MutableOptions.from(config);
        options.insertOption(option, newValue);
        return new ImmutableOptions(options);
    }

    public static boolean isSupportedCombination(final UseCaseConfigFactory.CaptureType captureType, final long streamUseCase, final List combination) {

        if (Build.VERSION.SDK_INT < 33) {
            return false;
        } else if (captureType == UseCaseConfigFactory.CaptureType.STREAM_SHARING) {
            final Long key = streamUseCase;
            final HashMap sharingTypes = streamSharingCaptureTypes;
            if (!sharingTypes.containsKey(key)) {
                return false;
            } else {
                final Set allowed = (Set)sharingTypes.get(streamUseCase);
                // Sizes are compared first, so a combination with fewer or more entries than the
                // allowed set fails before any lookup; e.g. use case 3 with [PREVIEW,
                // IMAGE_CAPTURE] passes the size check but fails on IMAGE_CAPTURE.
                if (combination.size() != allowed.size()) {
                    return false;
                } else {
                    final Iterator iterator = combination.iterator();
                    while (iterator.hasNext()) {
                        if (!allowed.contains((UseCaseConfigFactory.CaptureType)iterator.next())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        } else {
            final Long key = streamUseCase;
            final HashMap supportedTypes = supportedCaptureTypes;
            // Other capture types need only membership: IMAGE_ANALYSIS with use case 1 gives true,
            // with 4 gives false, and an unknown use case gives false.
            return supportedTypes.containsKey(key) && ((Set)supportedTypes.get(streamUseCase)).contains(captureType);
        }
    }

    public static boolean shouldUseStreamSharing(OptionsHolder config, UseCaseConfigFactory.CaptureType captureType) {
        // A missing flag counts as disabled; true comes back only when sharing is off, the mode
        // option is present and equals 2, and the capture type is the first declared constant
        // (ordinal 0).
        if (!(Boolean) config.retrieveOptionOrDefault(UseCaseInfo.STREAM_SHARING_ENABLED, Boolean.FALSE)) {
            to modeOption = UseCaseConfigAlt.STREAM_USE_CASE_MODE;
            if (config.containsOption(modeOption)) {
                int mode = (Integer)config.retrieveOption(modeOption);
                if (captureType.ordinal() == 0 && mode == 2) {
                    return true;
                }
            }
        }

        return false;
    }
}
