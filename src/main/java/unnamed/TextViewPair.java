/*
 * An immutable pair of TextViews, primary and secondary, held in final fields.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewPair {
    public final TextView primaryView;
    public final TextView secondaryView;

    public TextViewPair(TextView primaryView, TextView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
