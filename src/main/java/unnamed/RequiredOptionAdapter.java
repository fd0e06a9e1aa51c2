/*
 * Shows an option's values as text cells, each marked as selected when its id matches
 * selectedOption. The caller fills items and may set selectionListener. A tap works out the new
 * choice, tells the listener, stores the choice and rebinds every row through refresh. isRequired
 * decides whether tapping the chosen value again can clear it.
 */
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
    /**
     * This is a raw list: onBindViewHolder casts each entry to OptionValue, so any other element
     * fails when its row binds.
     */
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
        // Rows are matched by id rather than by object identity, so a new OptionValue with the
        // same id stays highlighted.
        boolean selected = selectedOption != null && Intrinsics.areEqual(selectedOption.getId(), option.getId());
        view.setBackgroundResource(selected ? 2131231521 : 2131231522);
        name.setTextColor(view.getContext().getColor(selected ? 2131101355 : 2131099760));
        // SwitchClickListener case 23.
        view.setOnClickListener(clicked -> {
            OptionValue optionValue = null;
            OptionValue unsetValue;
            // On an optional option, tapping the selected value sends null and clears
            // selectedOption, while tapping another value selects it. On a required option, the
            // tapped value is always selected, so the choice can never be emptied.
            if (!isRequired) {
                OptionValue existingSelection = selectedOption;
                Integer selectionId = (existingSelection != null) ? existingSelection.getId() : null;
                if (Intrinsics.areEqual(selectionId, option.getId())) {
                    unsetValue = null;
                } else {
                    optionValue = option;
                    unsetValue = optionValue;
                }
            } else {
                optionValue = option;
                unsetValue = optionValue;
            }
            // The listener is called before selectedOption changes, so during the call the adapter
            // still holds the previous choice.
            Function1 onSelectStrategy = selectionListener;
            if (onSelectStrategy != null) {
                onSelectStrategy.invoke(unsetValue);
            }
            selectedOption = optionValue;
            // Every row is rebound because both the old and the new selected row need their
            // background and text color changed.
            refresh();
        });
    }

    @Override
    public final ItemHolderRef onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolderRef(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_text_value, parent, false));
    }
}
