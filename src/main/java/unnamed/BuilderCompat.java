/*
 * Static helpers that each make one platform call: read the picture-in-picture transition flag,
 * set a job trace tag, or turn off bounds-for-width on a StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class BuilderCompat {
    public static void checkTransitioningToPip(PictureInPictureUiState pictureInPictureUiState) {
        // The returned flag is discarded, so this method only makes the call.
        pictureInPictureUiState.isTransitioningToPip();
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
