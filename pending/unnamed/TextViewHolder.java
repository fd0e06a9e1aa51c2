package unnamed;

import android.widget.TextView;

/**
 * Holds the label typed as TextView. The base class gets the same view.
 */
public final class TextViewHolder extends ItemHolderRef {
    public final TextView label;

    public TextViewHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
