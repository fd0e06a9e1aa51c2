/*
 * Binds one product option into a row that shows its name, a required-status label and a
 * two-column grid of option values. bind looks up the three child views and wraps them in a
 * SerializerHolder kept in binding. It then builds an adapter for the grid, fills it, sets the
 * header and label, and wires the adapter's selection listener. viewType picks the variant: 0 uses
 * SingleSelectOptionValueAdapter, and any other value uses RequiredOptionAdapter.
 * updateSummaryText and updateSummaryTextAlt read binding, so they work only after bind has found
 * all three views.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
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

public final class SingleSelectOptionViewHolder extends BaseViewHolder {
    public final View itemView;
    /**
     * Glide request manager handed to each new grid adapter.
     */
    public final RequestManager callbacks;
    public final Function0 formatter;
    public final Function0 priceFormatter;
    /**
     * Spacing decoration created on first use and then reused for every bind of this holder, so it
     * is the same instance each time.
     */
    public final Lazy itemDecoration$delegate;
    /**
     * Holds the SerializerHolder once bind has found all three views; it is null before that.
     */
    public Object binding;
    /**
     * Final, so a holder keeps one variant for its whole lifetime.
     */
    public final int viewType;

    /**
     * Both branches assign the same four references. They differ only in the lambda that lazily
     * creates the decoration: SelectionLambdaAlt for viewType 1, and SelectionLambda for any other
     * value.
     */
    public SingleSelectOptionViewHolder(View itemView, RequestManager callbacks, Function0 formatter, Function0 priceFormatter, int viewType) {
        super(itemView);
        this.viewType = viewType;

        switch (viewType) {
            case 1:
                this.itemView = itemView;
                this.callbacks = callbacks;
                this.formatter = formatter;
                this.priceFormatter = priceFormatter;
                itemDecoration$delegate = LazyKt.lazy(new SelectionLambdaAlt(this, 1));
                break;
            default:
                this.itemView = itemView;
                this.callbacks = callbacks;
                this.formatter = formatter;
                this.priceFormatter = priceFormatter;
                itemDecoration$delegate = LazyKt.lazy(new SelectionLambda(this, 1));
                break;
        }
    }

    @Override
    public final void bind(ProductOption property) {
        // Locals are cached up front. index starts at optionNameTextView, so the failure report
        // names that view when only the last lookup fails.
        int switchField = this.viewType;
        String localProduct = null;
        RequestManager callback = this.callbacks;
        int index = R.id.optionNameTextView;
        View view = this.itemView;
        Lazy modIndex = this.itemDecoration$delegate;

        // Case 0 fills a SingleSelectOptionValueAdapter, and the default case fills a
        // RequiredOptionAdapter that also receives property.isRequired(); the remaining steps
        // match.
        switch (switchField) {
            case 0:
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                // Views are looked up in the order list, optionTextView, optionNameTextView; the
                // first one missing sets index, and all setup is skipped.
                RecyclerView target = (RecyclerView) ViewFinder.findViewOrNull(view, R.id.list);
                if (target != null) {
                    TextView optionTextView = (TextView) ViewFinder.findViewOrNull(view, R.id.optionTextView);
                    if (optionTextView != null) {
                        TextView optionNameTextView = (TextView) ViewFinder.findViewOrNull(view, R.id.optionNameTextView);
                        if (optionNameTextView != null) {
                            this.binding = new SerializerHolder(target, optionTextView, optionNameTextView);

                            // A new adapter is created on every bind, so a recycled holder never
                            // keeps the previous option's items or listener.
                            SingleSelectOptionValueAdapter adapter = new SingleSelectOptionValueAdapter(callback);
                            // Option values are laid out two per row.
                            target.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
                            target.setAdapter(adapter);
                            // Removing before adding keeps the shared lazy decoration from being
                            // attached twice when a recycled holder is bound again, which would
                            // apply its offsets twice.
                            target.removeItemDecoration((SpacingDecoration) modIndex.getValue());
                            target.addItemDecoration((SpacingDecoration) modIndex.getValue());

                            // The selected value may be null when nothing has been chosen yet.
                            adapter.selectedOption = property.getSelectedValue();
                            List optionValues = property.getOptionValues();
                            // The adapter gets its own copy of the list, and a null list becomes
                            // empty. Adding or removing entries on either side therefore does not
                            // affect the other.
                            if (optionValues == null) {
                                optionValues = new ArrayList();
                            } else {
                                optionValues = new ArrayList(optionValues);
                            }
                            adapter.items = optionValues;
                            adapter.refresh();
                            adapter.useLargeImages = property.isSuperCardExclusive();

                            // For these options, the header shows the txtB1t1SelectDrinks string
                            // formatted with the option name, with a tooltip bound through
                            // SelectionLambda.bindTooltip; other options show the bare name.
                            if (property.isB1t1SelectDrinks()) {
                                String name = property.getName();

                                Resources resources = view.getResources();
                                String getformatter = resources.getString(R.string.txtB1t1SelectDrinks, name);

                                SelectionLambda.bindTooltip(optionNameTextView, getformatter, new SelectionLambda(this, 0));
                            } else {
                                String name = property.getName();

                                TextView view2 = optionNameTextView;
                                view2.setText(name);
                            }

                            // Only options that are both initial and required get their label set
                            // here. For example, a selected value named Large hides and clears the
                            // label, while no selection, or a value with an empty name, shows the
                            // txtRequired text.
                            if (property.getInitValue() && property.isRequired()) {
                                OptionValue tempCenterPrice = property.getSelectedValue();
                                localProduct = tempCenterPrice != null ? tempCenterPrice.getName() : null;
                                updateSummaryText(localProduct);
                            }

                            // Installed last, once the items, header and label are in place; it
                            // captures both the option and this holder.
                            adapter.selectionListener = new OptionSelectionLambda(28, property, this);
                            return;
                        }
                    } else {
                        index = R.id.optionTextView;
                    }
                } else {
                    index = R.id.list;
                }
                // Reached only when a lookup failed. getResourceName turns index into its resource
                // entry name for the message, and bind returns without setting binding.
                AnimationCallbackHelper.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
                return;
            default:
                rootLayout = (ConstraintLayout) view;
                target = (RecyclerView) ViewFinder.findViewOrNull(view, R.id.list);
                if (target != null) {
                    TextView optionTextView = (TextView) ViewFinder.findViewOrNull(view, R.id.optionTextView);
                    if (optionTextView != null) {
                        TextView optionNameTextView = (TextView) ViewFinder.findViewOrNull(view, R.id.optionNameTextView);
                        if (optionNameTextView != null) {
                            SerializerHolder callback2 = new SerializerHolder(target, optionTextView, optionNameTextView);
                            this.binding = callback2;

                            // Unlike case 0, this adapter is told up front whether the option is
                            // required.
                            RequiredOptionAdapter adapter = new RequiredOptionAdapter(callback, property.isRequired());
                            target.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
                            target.setAdapter(adapter);
                            target.removeItemDecoration((SpacingDecoration) modIndex.getValue());
                            target.addItemDecoration((SpacingDecoration) modIndex.getValue());

                            adapter.selectedOption = property.getSelectedValue();
                            List optionValues = property.getOptionValues();
                            if (optionValues == null) {
                                optionValues = new ArrayList();
                            } else {
                                optionValues = new ArrayList(optionValues);
                            }
                            adapter.items = optionValues;
                            adapter.refresh();

                            if (property.isB1t1SelectDrinks()) {
                                String name = property.getName();

                                Resources resources = view.getResources();
                                String getformatter = resources.getString(R.string.txtB1t1SelectDrinks, name);

                                // Same header handling as case 0, but the tooltip callback is a
                                // SelectionLambdaAlt.
                                SelectionLambda.bindTooltip(optionNameTextView, getformatter, new SelectionLambdaAlt(this, 0));
                            } else {
                                String name = property.getName();

                                TextView view2 = optionNameTextView;
                                view2.setText(name);
                            }

                            // Same required-label rule as case 0, routed through
                            // updateSummaryTextAlt.
                            if (property.getInitValue() && property.isRequired()) {
                                OptionValue tempCenterPrice = property.getSelectedValue();
                                localProduct = tempCenterPrice != null ? tempCenterPrice.getName() : null;
                                updateSummaryTextAlt(localProduct);
                            }

                            // Uses listener tag 0 here, against 28 in case 0; both capture the
                            // option and this holder.
                            adapter.selectionListener = new OptionSelectionLambda(0, property, this);
                            return;
                        }
                    } else {
                        index = R.id.optionTextView;
                    }
                } else {
                    index = R.id.list;
                }
                // Same missing-view report as case 0.
                AnimationCallbackHelper.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(index)));
                return;
        }
    }

    /**
     * Null and empty names are treated alike: the label becomes visible with the txtRequired text.
     * Any other name makes the label INVISIBLE, which keeps its layout space, and clears its text.
     * binding is checked before each use, and an unset binding raises
     * UninitializedPropertyAccessException.
     */
    public void updateSummaryText(String localProduct) {
        if (localProduct == null || localProduct.length() == 0) {
            SerializerHolder view = (SerializerHolder) this.binding;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view.label).setVisibility(View.VISIBLE);

            SerializerHolder view2 = (SerializerHolder) this.binding;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view2.label).setText(itemView.getContext().getString(R.string.txtRequired));
        } else {
            SerializerHolder view = (SerializerHolder) this.binding;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view.label).setVisibility(View.INVISIBLE);

            SerializerHolder view2 = (SerializerHolder) this.binding;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view2.label).setText("");
        }
    }

    /**
     * Same steps as updateSummaryText; it is called from the non-zero viewType branch of bind.
     */
    public void updateSummaryTextAlt(String localProduct) {
        if (localProduct == null || localProduct.length() == 0) {
            SerializerHolder view = (SerializerHolder) this.binding;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view.label).setVisibility(View.VISIBLE);

            SerializerHolder view2 = (SerializerHolder) this.binding;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view2.label).setText(itemView.getContext().getString(R.string.txtRequired));
        } else {
            SerializerHolder view = (SerializerHolder) this.binding;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view.label).setVisibility(View.INVISIBLE);

            SerializerHolder view2 = (SerializerHolder) this.binding;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) view2.label).setText("");
        }
    }
}
