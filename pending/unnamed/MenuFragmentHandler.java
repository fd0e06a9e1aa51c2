/*
 * Passes one value into MenuFragment, with index choosing the action. Branch 0 takes a result
 * state and either fills menuTabAdapter and menuAdapter with the category list or shows an error
 * toast. Branches 1 and 2 take a UnitValue and either navigate or call showCategory with null.
 * Branch 4 hands the value to a new MenuCampaignBanner. Cases 3, 5 and the default all show the
 * Category they receive. Both adapters must be assigned before a success or unlinked result
 * arrives, or Kotlin's uninitialized-property exception is thrown.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.widget.ImageView;

import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign;
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment;

/**
 * One class serves several fragment callbacks; index chooses the branch and every branch returns
 * Unit.
 */
public final class MenuFragmentHandler implements FragmentAction {

    public final int index;

    public final MenuFragment fragment;

    public MenuFragmentHandler(MenuFragment menuFragment, int i) {
        this.index = i;
        this.fragment = menuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MenuFragment menuFragment = this.fragment;
        Object campaign = null;
        switch (index) {
            case 0:
                ResultState resultState = (ResultState) obj;
                // IdleState only returns Unit and leaves both adapters as they are. A state
                // matching none of the three checked types is also ignored.
                if (!Intrinsics.areEqual(resultState, IdleState.INSTANCE)) {
                    if (resultState instanceof PaymentStateUserUnlinked) {
                        BenefitsAdapter benefitsAdapter = menuFragment.menuTabAdapter;
                        if (benefitsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuTabAdapter");
                            throw null;
                        }
                        // The tab adapter gets the data with one extra Category appended at the
                        // end. It has id -1 and a title from string resource 2132083552, so 5
                        // categories give 6 tabs. The menu adapter below gets the bare list.
                        benefitsAdapter.submitItems(CollectionsKt.plus((Iterable) ((PaymentStateUserUnlinked) resultState).data, CollectionsKt.listOf(new Category(-1, null, menuFragment.getString(2132083552), null, null, null, null, null, null, false, false, 1018, null))));
                        BenefitsAdapter benefitsAdapter2 = menuFragment.menuAdapter;
                        if (benefitsAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                            throw null;
                        }
                        benefitsAdapter2.submitItems((List) ((PaymentStateUserUnlinked) resultState).data);
                    } else if (resultState instanceof SuccessState) {
                        BenefitsAdapter benefitsAdapter3 = menuFragment.menuTabAdapter;
                        if (benefitsAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuTabAdapter");
                            throw null;
                        }
                        benefitsAdapter3.submitItems(CollectionsKt.plus((Iterable) ((SuccessState) resultState).data, CollectionsKt.listOf(new Category(-1, null, menuFragment.getString(2132083552), null, null, null, null, null, null, false, false, 1018, null))));
                        BenefitsAdapter benefitsAdapter4 = menuFragment.menuAdapter;
                        if (benefitsAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("menuAdapter");
                            throw null;
                        }
                        benefitsAdapter4.submitItems((List) ((SuccessState) resultState).data);
                    } else if (resultState instanceof EmptyError) {
                        // An error state changes neither adapter. It only shows a toast built from
                        // its error, using the fragment's context.
                        TextHelper.showErrorToast(((EmptyError) resultState).error, menuFragment.requireContext(), 1);
                    }
                }
                return unit;
            case 1:
                ((UnitValue) obj).getClass();
                menuFragment.navigate(menuFragment, new SimpleNavDirection(2131427550));
                return unit;
            case 2:
                ((UnitValue) obj).getClass();
                // null is passed here, while cases 3, 5 and the default pass the Category they
                // receive.
                menuFragment.showCategory(null);
                return unit;
            case 3:
                Category category = (Category) obj;
                category.getClass();
                menuFragment.showCategory(category);
                return unit;
            // Unlike the other branches, this one returns whatever MenuCampaignBanner.invoke
            // returns. It uses a new banner object on each call.
            case 4:
                // The banner from the campaign state: MenuCampaignBanner (built).
                return new MenuCampaignBanner(menuFragment).invoke(obj);
            case 5:
                Category category2 = (Category) obj;
                category2.getClass();
                menuFragment.showCategory(category2);
                return unit;
            default:
                Category category3 = (Category) obj;
                category3.getClass();
                menuFragment.showCategory(category3);
                return unit;
        }
    }
}
