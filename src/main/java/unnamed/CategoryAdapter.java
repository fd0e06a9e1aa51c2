/*
 * Adapts a list of categories for display: each bound row shows the category's name and reports a
 * click with that category to the listener, and position 0 gets header and placeholder handling.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import ph.ixrabex.shakeysapp.domain.model.Category;

public final class CategoryAdapter extends ListAdapterBase {
    public final int headerLayoutId = 2131624229;
    public final int itemLayoutId = 2131624230;
    /**
     * Read when a row is clicked, not when it is bound, so a listener set later applies to rows
     * already shown; null makes clicks do nothing.
     */
    public kotlin.jvm.functions.Function1<Category, kotlin.Unit> listener;

    public CategoryAdapter() {
        super(new DiffCallbackSpec(28), new DiffCallbackSpec(29));
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int i) {
        Object obj = getItem(i);
        // Throws NullPointerException if the item is null.
        obj.getClass();
        Category item = (Category) obj;
        View innerView = holder.itemView;
        ((TextView) innerView.findViewById(2131429457)).setText(item.getName());
        innerView.setOnClickListener(view -> { if (listener != null) listener.invoke(item); });
    }

    @Override
    public final int getLayoutRes() {
        return this.itemLayoutId;
    }

    public final int getHeaderLayoutRes() {
        return this.headerLayoutId;
    }

    public final boolean isPlaceholder(int i) {
        // True only for the first position, and only when its category has no code.
        return i == 0 && ((Category) getItem(i)).getCode() == null;
    }

    /**
     * True for every position except 0.
     */
    public final boolean isFullSpan(int i) {
        return !(i == 0);
    }

    public final void bindHeader(ItemHolderRef holder, int i) {
        Category item = (Category) getItem(i);
        TextView textView = (TextView) holder.itemView.findViewById(2131429540);
        textView.setText(item.getName());
        // setPaintFlags replaces all paint flags with this single value rather than adding to
        // them.
        textView.setPaintFlags(8);
    }
}
