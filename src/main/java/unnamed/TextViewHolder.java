/*
 * A RecyclerView holder whose item view is a single TextView, kept in label for binding.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public TextViewHolder(TextView label) {
        super(label);
        this.label = label;
    }
}
