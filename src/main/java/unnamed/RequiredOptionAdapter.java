package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;

/**
 * The text values of a single-choice option (values without images), two per row. A tap selects
 * the value; on an option that is not required, tapping the selected value clears the choice.
 */
public final class RequiredOptionAdapter extends BaseRecyclerAdapter<ItemHolderRef> {
    public final RequestManager imageLoader;
    public final boolean isRequired;
    public OptionValue selectedOption;
    public List items = new ArrayList();
    public Function1 selectionListener;

    public RequiredOptionAdapter(RequestManager imageLoader, boolean isRequired) {
        this.imageLoader = imageLoader;
        this.isRequired = isRequired;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        View view = holder.itemView;
        OptionValue option = (OptionValue) items.get(position);
        TextView name = ViewFinder.findChildViewById(view, R.id.name);
        name.setText(option.getName());
        boolean selected = selectedOption != null && Intrinsics.areEqual(selectedOption.getName(), option.getName());
        view.setBackgroundResource(selected ? 2131231521 : 2131231522);
        name.setTextColor(view.getContext().getColor(selected ? 2131101355 : 2131099760));
        view.setOnClickListener(clicked -> {
            OptionValue picked = selected && !isRequired ? null : option;
            if (selectionListener != null) {
                selectionListener.invoke(picked);
            }
            selectedOption = picked;
            refresh();
        });
    }

    @Override
    public final ItemHolderRef onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolderRef(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_text_value, parent, false));
    }
}
