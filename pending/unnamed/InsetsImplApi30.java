/*
 * Answers window-inset queries for API 30 and up by converting the compat type mask to the
 * platform type, asking the wrapped platform WindowInsets directly, and wrapping the result back
 * into compat insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImplPre30 {
    /**
     * Shared compat wrapper built from the platform's consumed-insets constant.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public InsetsImplApi30(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void applyRootView(View view) {
    }

    @Override
    public Insets2 getInsets(int i) {
        return Insets2.toCompatInsets(this.platformInsets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int i) {
        return Insets2.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(i));
    }

    /**
     * Copy form of the constructor, taking its state from another API 30 instance.
     */
    public InsetsImplApi30(WindowInsetsCompat windowInsetsCompat, InsetsImplApi30 insetsImplApi30) {
        super(windowInsetsCompat, insetsImplApi30);
    }
}
