/*
 * Lazily supplies the spacing decoration for the sub-option products list. Each call to invoke
 * reads a dimension from the held fragment as a pixel offset and builds a new SpaceItemDecoration
 * from it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductsFragment;

/** The sub-option products list's spacing: TaskDispatcher case 23, copied. */
public final class SubOptionSpacing implements Function0 {
    public final Object target;

    public SubOptionSpacing(SubOptionProductsFragment fragment, int kind) {
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
                    SubOptionProductsFragment subOptionProductsFragment = (SubOptionProductsFragment) this.target;
                    // Fragment.getResources throws unless the fragment is attached, so invoke has
                    // to run while it is.
                    return new SpaceItemDecoration(subOptionProductsFragment.getResources().getDimensionPixelOffset(2131165321));
    }
}
