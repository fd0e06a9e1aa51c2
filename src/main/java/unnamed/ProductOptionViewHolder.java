/*
 * ViewHolder with two modes chosen by constructor. Type 0 binds a ProductOption into a
 * multi-select list backed by OptionValueAdapter. Type 1 binds into a three-column single-select
 * grid backed by OptionsAdapter, with a lazily built spacing decoration. bind looks up its child
 * views, stores them in a SerializerHolder, fills in the name and adapter, and can show a required
 * hint. showEmptyState reads the type-0 holder and setSelectedValueLabel the type-1 holder, so
 * each helper is only usable after bind has run in the matching mode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import ph.ixrabex.shakeysapp.R;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

public final class ProductOptionViewHolder extends BaseViewHolder {

    /**
     * Given to each adapter that bind creates.
     */
    public final RequestManager listener;
    public final Function0 callback;
    public final View rootView;
    // View type 0: the list binding. View type 1: the lazily created item decoration.
    public Object binding;
    // View type 0: the values passed to the constructor. View type 1: the grid binding.
    public Object gridBinding;
    public final int viewType;

    /**
     * The values list is copied with toList into adapter.pricings on every bind.
     */
    public ProductOptionViewHolder(View itemView, RequestManager listener, Function0 callback, ArrayList values) {
        super(itemView);
        this.viewType = 0;
        this.rootView = itemView;
        this.listener = listener;
        this.callback = callback;
        this.gridBinding = values;
    }

    public ProductOptionViewHolder(View itemView, RequestManager listener, Function0 callback) {
        super(itemView);
        this.viewType = 1;
        this.rootView = itemView;
        this.listener = listener;
        this.callback = callback;
        // The Lazy builds one SpacingDecoration (span 3, a dimension offset) on first use and
        // reuses it on later binds.
        this.binding = LazyKt.lazy(() -> new SpacingDecoration(3, this.rootView.getContext().getResources().getDimensionPixelOffset(2131165327)));
    }

    @Override
    public final void bind(ProductOption item) {
        RequestManager optionCallbacks = this.listener;
        // This is the id reported when the last lookup, option_name, fails, because that path
        // falls through without reassigning it.
        int missingId = R.id.option_name;
        View view = this.rootView;
        switch (this.viewType) {
            case 0: {
                ConstraintLayout root = (ConstraintLayout) view;
                RecyclerView grid_list = (RecyclerView) ViewFinder.findChildViewById(view, R.id.grid_list);
                if (grid_list != null) {
                    // This view is only checked for presence and is not kept.
                    if ((TextView) ViewFinder.findChildViewById(view, 2131429403) != null) {
                        TextView selected_value = (TextView) ViewFinder.findChildViewById(view, R.id.selected_value);
                        if (selected_value != null) {
                            TextView option_name = (TextView) ViewFinder.findChildViewById(view, R.id.option_name);
                            if (option_name != null) {
                                this.binding = new SerializerHolder(grid_list, selected_value, option_name);
                                option_name.setText(item.getName());

                                Integer quantity = item.getQuantity();
                                // A null quantity is passed to the adapter as 0.
                                OptionValueAdapter adapter = new OptionValueAdapter(optionCallbacks, quantity != null ? quantity.intValue() : 0);
                                grid_list.setAdapter(adapter);
                                List<OptionValue> selectedValues = item.getSelectedValues();
                                adapter.selectedValues = selectedValues;
                                // The option values are copied so the adapter holds its own list;
                                // null becomes an empty list.
                                java.util.List optionValues = item.getOptionValues();
                                java.util.List list;
                                if (optionValues != null) {
                                    list = new ArrayList(optionValues);
                                } else {
                                    list = new ArrayList();
                                }
                                adapter.optionValues = list;
                                adapter.refresh();
                                adapter.pricings = CollectionsKt.toList((List) this.gridBinding);
                                // The required hint is evaluated only for required items flagged
                                // by getInitValue.
                                if (item.getInitValue() && item.isRequired()) {
                                    showEmptyState(item.getSelectedValues(), item.isRequired());
                                }
                                // Two selection callbacks, kinds 0 and 1, share the same item and
                                // holder.
                                adapter.firstPricingCallback = new OptionSelectionCallback(item, this, 0);
                                adapter.secondPricingCallback = new OptionSelectionCallback(item, this, 1);
                                return;
                            }
                        } else {
                            missingId = R.id.selected_value;
                        }
                    } else {
                        missingId = 2131429403;
                    }
                } else {
                    missingId = R.id.grid_list;
                }
                // Reached when any required child is absent; the message names the first missing
                // id in lookup order (grid_list, the unnamed id, selected_value, option_name).
                AnimationCallbackHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return;
            }
            default: {
                Lazy lazy = (Lazy) this.binding;
                ConstraintLayout root = (ConstraintLayout) view;
                RecyclerView optionGrid = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_options);
                if (optionGrid != null) {
                    TextView selectedValue = (TextView) ViewFinder.findChildViewById(view, R.id.selected_value);
                    if (selectedValue != null) {
                        TextView optionName = (TextView) ViewFinder.findChildViewById(view, R.id.option_name);
                        if (optionName != null) {
                            this.gridBinding = new SerializerHolder(optionGrid, selectedValue, optionName);
                            optionName.setText(item.getName());
                            OptionsAdapter adapter2 = new OptionsAdapter(optionCallbacks, 1);
                            // The three grid columns match the decoration's span of 3.
                            optionGrid.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
                            optionGrid.setAdapter(adapter2);
                            // Removing before adding keeps a rebound holder from stacking the same
                            // decoration instance twice.
                            optionGrid.removeItemDecoration(((SpacingDecoration) lazy.getValue()));
                            optionGrid.addItemDecoration(((SpacingDecoration) lazy.getValue()));
                            adapter2.selected = item.getSelectedValue();
                            java.util.List optionValues3 = item.getOptionValues();
                            // Copied for the same reason as in type 0, with null becoming an empty
                            // list.
                            adapter2.items = optionValues3 != null ? new ArrayList(optionValues3) : new ArrayList();
                            adapter2.notifyDataSetChanged();
                            if (item.getInitValue() && item.isRequired()) {
                                OptionValue selectedValue2 = item.getSelectedValue();
                                setSelectedValueLabel(selectedValue2 != null ? selectedValue2.getName() : null);
                            }
                            adapter2.onItemClick = new OptionSelectionLambda(29, item, this);
                            return;
                        }
                    } else {
                        missingId = R.id.selected_value;
                    }
                } else {
                    missingId = R.id.rv_options;
                }
                // Same failure path as type 0, with lookup order rv_options, selected_value,
                // option_name.
                AnimationCallbackHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return;
            }
        }
    }

    /**
     * An empty or null name makes the label VISIBLE (0) with the required hint. Any other value
     * makes it INVISIBLE (4) and clears it, so it keeps its layout space. gridBinding must already
     * hold the SerializerHolder from a type-1 bind; null throws
     * UninitializedPropertyAccessException.
     */
    public void setSelectedValueLabel(String str) {
        if (str == null || str.length() == 0) {
            if (this.gridBinding != null) {
                TextView textView = (TextView) ((SerializerHolder) this.gridBinding).label;
                textView.setVisibility(0);
                if (this.gridBinding != null) {
                    TextView textView2 = (TextView) ((SerializerHolder) this.gridBinding).label;
                    textView2.setText(this.rootView.getContext().getString(R.string.default_required_hint));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.gridBinding != null) {
            TextView textView = (TextView) ((SerializerHolder) this.gridBinding).label;
            textView.setVisibility(4);
            if (this.gridBinding != null) {
                TextView textView2 = (TextView) ((SerializerHolder) this.gridBinding).label;
                textView2.setText("");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Does nothing for optional items. An empty selection shows the required hint and a non-empty
     * one hides and clears the label. binding must hold the SerializerHolder from a type-0 bind,
     * and a null list throws on isEmpty.
     */
    public void showEmptyState(List<OptionValue> selectedValues, boolean isRequired) {
        if (!isRequired) {
            return;
        }
        if (selectedValues.isEmpty()) {
            if (this.binding != null) {
                TextView textView = (TextView) ((SerializerHolder) this.binding).label;
                textView.setVisibility(0);
                if (this.binding != null) {
                    TextView textView2 = (TextView) ((SerializerHolder) this.binding).label;
                    textView2.setText(this.rootView.getContext().getString(R.string.default_required_hint));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.binding != null) {
            TextView textView3 = (TextView) ((SerializerHolder) this.binding).label;
            textView3.setVisibility(4);
            if (this.binding != null) {
                TextView textView4 = (TextView) ((SerializerHolder) this.binding).label;
                textView4.setText("");
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
