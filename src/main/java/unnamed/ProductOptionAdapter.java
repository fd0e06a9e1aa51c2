/*
 * Lays out a product's options as rows whose view type is the layout resource to inflate.
 * getItemViewType chooses it from super card exclusivity, the freebie rules, the option type and
 * the display type, and onCreateViewHolder turns that resource into the matching holder, handing
 * it the image loader and the callback it needs. selectOptionValue records a chosen value on one
 * option, rebinds that row and runs onChangeCallback2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

public final class ProductOptionAdapter extends BaseRecyclerAdapter<BindingViewHolder> {

    public final RequestManager imageLoader;

    public ArrayList options;

    /**
     * Handed only to holders of the multi-select layout.
     */
    public ArrayList freebies;
    /**
     * While false, options marked super-card exclusive get the hidden row.
     */
    public boolean superCardMode;

    public Function0 onChangeCallback2;

    public Function0 imageLoaderConfig;

    public Function1 subOptionCallback;

    public ProductOptionAdapter(RequestManager imageLoader) {
        this.imageLoader = imageLoader;
        this.options = new ArrayList();
        this.freebies = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ProductOption option = (ProductOption) this.options.get(position);
        if (this.superCardMode || !option.isSuperCardExclusive()) {
            // Freebie options are checked against selections made on other options before the
            // normal type rules apply.
            if (Intrinsics.areEqual(option.isFreeBee(), Boolean.TRUE)) {
                // Options that are not freebies themselves but take part in the freebie selection
                ArrayList selectedFreebies = new ArrayList();
                for (Object element : this.options) {
                    ProductOption other = (ProductOption) element;
                    if (Intrinsics.areEqual(other.isFreeBee(), Boolean.FALSE) && Intrinsics.areEqual(other.getInFreeBies(), Boolean.TRUE)) {
                        selectedFreebies.add(element);
                    }
                }

                ArrayList selectedIds = new ArrayList(SharedUtils.collectionSizeOrDefault(selectedFreebies, 10));
                Iterator iterator = selectedFreebies.iterator();
                while (iterator.hasNext()) {
                    OptionValue selectedValue = ((ProductOption) iterator.next()).getSelectedValue();
                    // Options with nothing selected add null, which filterNotNull drops.
                    selectedIds.add(selectedValue != null ? selectedValue.getId() : null);
                }

                List freebeeIds = CollectionsKt.toList(CollectionsKt.filterNotNull(selectedIds));
                // This option's freebiesOf ids, or null; compared against the selected ids below.
                List<Integer> freeBies = option.getFreebiesOf();
                List requiredIds;
                if (freeBies != null) {
                    requiredIds = CollectionsKt.toList(freeBies);
                } else {
                    requiredIds = null;
                }

                // E.g. two radio freebie options that both list two ids fall in one group, so with
                // nothing selected the second is hidden while the first goes on to the check
                // below.
                if (freebeeIds.isEmpty()) {
                    ArrayList freebieOptions = new ArrayList();
                    for (Object element : this.options) {
                        if (Intrinsics.areEqual(((ProductOption) element).isFreeBee(), Boolean.TRUE)) {
                            freebieOptions.add(element);
                        }
                    }

                    // Without a selection, only the first freebie option per (freebie count, option type) is shown
                    HashSet seen = new HashSet();
                    ArrayList distinctOptions = new ArrayList();
                    for (Object element : freebieOptions) {
                        ProductOption other = (ProductOption) element;
                        List otherFreebies = other.getFreebiesOf();
                        // Options without freebiesOf share a null count, so they group by type
                        // alone; HashSet.add returns false for a repeated pair.
                        if (seen.add(new Pair<>(otherFreebies != null ? Integer.valueOf(otherFreebies.size()) : null,
                                other.getOptionType()))) {
                            distinctOptions.add(element);
                        }
                    }

                    Object match = null;
                    for (Object element : distinctOptions) {
                        if (((ProductOption) element).getId() == option.getId()) {
                            match = element;
                            break;
                        }
                    }
                    if (match == null) {
                        return 2131624048;
                    }
                }

                // If at least as many ids are selected as listed, the option hides unless every
                // listed id is selected; with fewer, it hides unless every selected id is listed.
                // E.g. listed [5, 7]: selected [5] stays, [5, 9] hides, [5, 7] stays. A null or
                // empty list never hides here.
                if (freebeeIds.size() >= (requiredIds != null ? requiredIds.size() : 0)
                        ? requiredIds != null && !requiredIds.isEmpty() && !freebeeIds.containsAll(requiredIds)
                        : requiredIds != null && !requiredIds.isEmpty() && !requiredIds.containsAll(freebeeIds)) {
                    return 2131624048;
                }
            }

            // Switching on a null option type throws NullPointerException.
            String optionType = option.getOptionType();
            // Multi-select types go straight to one shared layout. Single-select types fall
            // through to the display-type checks. Any other type logs and gets the empty row.
            switch (optionType) {
                case "single_product":
                    break;
                case "multiple_product":
                    return 2131624352;
                case "radio":
                    break;
                case "checkbox":
                    return 2131624352;
                default:
                    android.util.Log.e("ProductOptionAdapter", "Unsupported Field Type");
                    return 2131624048;
            }

            // Only single_product and radio options get this far; display types suboptions and
            // text_image_desc each get their own layout.
            if (Intrinsics.areEqual(option.getOptionDisplayType(), "suboptions")) {
                return 2131624356;
            }
            if (Intrinsics.areEqual(option.getOptionDisplayType(), "text_image_desc")) {
                return 2131624355;
            }
            // single_product always takes the image check, whatever its display type; radio takes
            // it only with text_image, and any other radio goes straight to the default layout.
            if (Intrinsics.areEqual(option.getOptionDisplayType(), "text_image") || Intrinsics.areEqual(option.getOptionType(), "single_product")) {
                Iterable optionValues = option.getOptionValues();
                if (optionValues != null) {
                    ArrayList valuesWithImage = new ArrayList();
                    for (Object element : optionValues) {
                        String imageUrl = ((OptionValue) element).getImageUrl();
                        if (imageUrl != null && imageUrl.length() != 0) {
                            valuesWithImage.add(element);
                        }
                    }
                    // Values exist but none has an image URL, so the other
                    // SingleSelectOptionViewHolder layout is used. A null value list keeps the
                    // default.
                    if (valuesWithImage.isEmpty()) {
                        return 2131624353;
                    }
                }
            }
            // Default single-select layout, built as SingleSelectOptionViewHolder with variant 0.
            return 2131624354;
        }
        return 2131624048;
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind((ProductOption) this.options.get(position));
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is itself the layout resource, so it is inflated without any lookup.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RequestManager imageLoader2 = this.imageLoader;
        if (viewType == 2131624353) {
            // The two single-select layouts share one holder class and differ only in the last
            // argument, 1 here and 0 below.
            return (BindingViewHolder)(new SingleSelectOptionViewHolder(Objects.requireNonNull(view), imageLoader2, this.onChangeCallback2, this.imageLoaderConfig, 1));
        } else if (viewType == 2131624354) {
            return (BindingViewHolder)(new SingleSelectOptionViewHolder(Objects.requireNonNull(view), imageLoader2, this.onChangeCallback2, this.imageLoaderConfig, 0));
        } else if (viewType == 2131624355) {
            return (BindingViewHolder)(new ProductOptionViewHolder(Objects.requireNonNull(view), imageLoader2, this.onChangeCallback2));
        } else if (viewType == 2131624352) {
            // The multi-select layout is the only one that receives the freebies list.
            return (BindingViewHolder)(new ProductOptionViewHolder(Objects.requireNonNull(view), imageLoader2, this.onChangeCallback2, this.freebies));
        } else if (viewType == 2131624356) {
            return (BindingViewHolder)(new SubOptionViewHolder(Objects.requireNonNull(view), imageLoader2, this.subOptionCallback));
        } else if (viewType == 2131624048) {
            return (BindingViewHolder)(new HiddenOptionViewHolder(Objects.requireNonNull(view)));
        }
        android.util.Log.e("ProductOptionAdapter", "Unsupported View Type");
        return null;
    }

    /** The screen handed over a new options list: every row is rebound. */
    public final void refreshOptions() {
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds every row, since the mode changes which options getItemViewType hides.
     */
    public final void setSuperCardMode(boolean mode) {
        this.superCardMode = mode;
        this.notifyDataSetChanged();
    }

    /**
     * Finds the option with optionId, selects its value whose id equals selectedValueId, attaches
     * subOptions to that value, rebinds that one row and runs onChangeCallback2. An unknown
     * optionId changes nothing; an unknown value id clears the selection.
     */
    public final void selectOptionValue(int optionId, List subOptions, Integer selectedValueId) {
        Iterator iterator = this.options.iterator();
        int position = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // -1 matches no index in the loop below, so matchingOptions stays empty and
                // nothing is changed.
                position = -1;
                break;
            }
            if (((ProductOption) iterator.next()).getId() == optionId) {
                break;
            }
            position++;
        }

        ArrayList matchingOptions = new ArrayList();
        int index = 0;
        for (Object element : this.options) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsHelper.throwIndexOverflow();
                throw null;
            }
            // Only the element at the found position is collected, so the list holds at most one.
            if (index == position) {
                matchingOptions.add(element);
            }
            index = nextIndex;
        }

        ProductOption option = (ProductOption) CollectionsKt.firstOrNull(matchingOptions);
        if (option != null) {
            OptionValue value = null;
            Iterable optionValues = option.getOptionValues();
            if (optionValues != null) {
                Object found = null;
                for (Object element : optionValues) {
                    if (Intrinsics.areEqual(((OptionValue) element).getId(), selectedValueId)) {
                        found = element;
                        break;
                    }
                }
                value = (OptionValue) found;
            }
            if (value != null) {
                // Sub-options are attached before the value becomes the selection and the row is
                // rebound.
                value.setSubOptions(subOptions);
            }
            // A null value clears any earlier selection.
            option.setSelectedValue(value);
            this.options.set(position, option);
            this.notifyItemChanged(position);
            // Runs after the row update; skipped when no callback is set.
            Function0 callback = this.onChangeCallback2;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
