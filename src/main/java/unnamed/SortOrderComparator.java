package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

/**
 * Orders product options (kinds 8 and 10) and option values (kinds 9 and 11) by sortOrder, a
 * missing sortOrder first, as ProductMapper sorts them.
 */
public final class SortOrderComparator implements Comparator {
    public final int kind;

    public SortOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
            case 11:
                return ComparisonsKt.compareValues(((OptionValue) a).getSortOrder(), ((OptionValue) b).getSortOrder());
            default:
                return ComparisonsKt.compareValues(((ProductOption) a).getSortOrder(), ((ProductOption) b).getSortOrder());
        }
    }
}
