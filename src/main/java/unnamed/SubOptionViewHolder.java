package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

/**
 * Row of an option whose values are picked on their own screen ("suboptions" display type): shows
 * the option name and the chosen value; a tap hands the option to the screen's sub-option callback.
 */
public final class SubOptionViewHolder extends BaseViewHolder {
    public final RequestManager imageLoader;
    public final Function1 subOptionCallback;

    public SubOptionViewHolder(View itemView, RequestManager imageLoader, Function1 subOptionCallback) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.subOptionCallback = subOptionCallback;
    }

    @Override
    public final void bind(ProductOption item) {
        TextView optionName = ViewFinder.findChildViewById(itemView, R.id.option_name);
        TextView selectedValue = ViewFinder.findChildViewById(itemView, R.id.selected_value);
        optionName.setText(item.getName());
        OptionValue selected = item.getSelectedValue();
        if (selected != null) {
            selectedValue.setText(selected.getName());
        } else {
            selectedValue.setText(item.isRequired() ? itemView.getContext().getString(R.string.txtRequired) : "");
        }
        itemView.setOnClickListener(view -> {
            if (subOptionCallback != null) {
                subOptionCallback.invoke(item);
            }
        });
    }
}
