/*
 * Creates MergePathsContent for a merge-paths shape, but only when the drawable's flag set
 * includes MergePathsApi19.
 */
package unnamed;

import com.airbnb.lottie.LottieFeatureFlag;
import com.airbnb.lottie.model.content.MergePaths$MergePathsMode;

import java.util.HashSet;

public final class MergePathsContentFactory implements ContentCreator {
    public final MergePaths$MergePathsMode mode;
    public final boolean isEnabled;

    public MergePathsContentFactory(String name, MergePaths$MergePathsMode mode, boolean enabled) {
        this.mode = mode;
        this.isEnabled = enabled;
    }

    @Override
    public final Content create(com.airbnb.lottie.b drawable, KeyframeSet keyframeSet, BaseLayer baseLayer) {
        // Without MergePathsApi19 in the HashSet reached through drawable.Y.N, null is returned in
        // place of content, and warnOnce logs the warning.
        if (!((HashSet) drawable.Y.N).contains(LottieFeatureFlag.MergePathsApi19)) {
            LottieWarningLogger.warnOnce("Animation contains merge paths but they are disabled.");
            return null;
        }
        // The new content receives this factory itself rather than its separate fields.
        return new MergePathsContent(this);
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mode + "}";
    }
}
