package unnamed;

import android.view.View;
import android.widget.TextView;

import ph.ixrabex.shakeysapp.domain.model.Category;

public final class CategoryAdapter extends SectionAdapter {
    public final int headerLayoutId = 2131624229;
    public final int itemLayoutId = 2131624230;

    public CategoryAdapter() {
        super(new ItemComparator((byte) 0, 28), new ItemComparator((byte) 0, 29));
    }

    /**
     * Binds the category name and a click listener that carries this adapter and the item.
     */
    @Override
    public final void bindItem(ItemViewHolder holder, int i) {
        // getClass makes a null item fail at once.
        Object obj = getItem(i);
        obj.getClass();
        Category item = (Category) obj;
        View innerView = holder.itemView;
        ((TextView) innerView.findViewById(2131429457)).setText(item.getName());
        innerView.setOnClickListener(new SwitchClickListener(12, this, item));
    }

    @Override
    public final int getItemLayoutRes() {
        return this.itemLayoutId;
    }

    @Override
    public final int getHeaderLayoutRes() {
        return this.headerLayoutId;
    }

    @Override
    public final boolean isPlaceholder(int i) {
        // Only position 0 can be a placeholder, and only when its category has no code.
        return i == 0 && ((Category) getItem(i)).getCode() == null;
    }

    @Override
    public final boolean isFullSpan(int i) {
        // True for every position except 0.
        return !(i == 0);
    }

    @Override
    public final void bindHeader(ItemViewHolder holder, int i) {
        Category item = (Category) getItem(i);
        TextView textView = (TextView) holder.itemView.findViewById(2131429540);
        textView.setText(item.getName());
        // 8 is Paint.UNDERLINE_TEXT_FLAG, so header names are underlined.
        textView.setPaintFlags(8);
    }
}
