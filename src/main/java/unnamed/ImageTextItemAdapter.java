/*
 * Binds list items that show an image, a title and a subtitle, using the
 * options_feedback_popup_item layout. Two items count as the same item only when they are the same
 * object, and as unchanged when equals says so. Binding looks up the three child views in turn and
 * fills them from the ItemContent at that position. If any lookup fails, it reports the resource
 * name of the first missing view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ph.ixrabex.shakeysapp.R;

public final class ImageTextItemAdapter extends BaseListAdapter {
    public final int layoutId;

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    public ImageTextItemAdapter(Object callbacks) {
        super((oldItem, newItem) -> oldItem == newItem, (oldItem, newItem) -> oldItem.equals(newItem));
        layoutId = R.layout.options_feedback_popup_item;
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        ItemContent content = (ItemContent) this.getItem(position);
        View itemView = holder.itemView;

        // Tracks the view that is looked up, so a missing one can be reported by name
        int missingId = 2131428464;
        ImageView itemImage = (ImageView) ViewFinder.findChildViewById(itemView, 2131428464);
        if (itemImage != null) {
            // Each id is stored before its lookup, so on failure missingId names the view that was
            // not found. For example, if the image is found but the subtitle is not, the error
            // names the subtitle id.
            missingId = 2131429403;
            TextView itemSubtitle = (TextView) ViewFinder.findChildViewById(itemView, 2131429403);
            if (itemSubtitle != null) {
                missingId = 2131429569;
                TextView itemTitle = (TextView) ViewFinder.findChildViewById(itemView, 2131429569);
                if (itemTitle != null) {
                    ConstraintLayout root = (ConstraintLayout) itemView;
                    itemTitle.setText(content.title);
                    itemSubtitle.setText(content.subtitle);
                    itemImage.setImageResource(content.drawableResId);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the view's resources turn the id into its
        // name.
        AnimationCallbackHelper.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
