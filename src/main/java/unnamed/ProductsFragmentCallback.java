/*
 * Holds many ProductsFragment callbacks in one Function1, with the case chosen by the id given at
 * construction. Each case acts on the captured fragment using the value passed to invoke. The
 * cases cover: scrolling to a category header, favorites visibility and favorite SKU lists, a
 * loading dialog driven by result states, navigation to other screens, the banner image, the
 * shimmer and refresh indicator driven by paging load state, the toolbar title, and actions posted
 * with a delay to the current thread's looper. Each case that returns gives Unit.INSTANCE, except
 * the unexpected-load-state branch of case 8, which returns null. Each cast assumes the caller
 * passes the matching type; a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.paging.LoadState;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.SuperCardExclusivesClick;

public final /* synthetic */ class ProductsFragmentCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Selects the case in invoke. Any id not listed falls to default, which opens the product
     * exactly as case 22 does.
     */
    public final /* synthetic */ int id;
    public final /* synthetic */ ProductsFragment fragment;

    public /* synthetic */ ProductsFragmentCallback(ProductsFragment productsFragment, int i) {
        this.id = i;
        this.fragment = productsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ProductsFragment productsFragment = this.fragment;
        boolean z = false;
        switch (this.id) {
            case 0:
                // The smooth scroller is created on the first getValue and reused by later scroll
                // requests.
                kotlin.Lazy lazyValue = productsFragment.smoothScroller;
                ScrollEvent scrollEvent = (ScrollEvent) obj;
                scrollEvent.getClass();
                ProductAdapter adapter = productsFragment.getProductAdapter();
                int i = scrollEvent.position;
                List<Object> list = adapter.getCurrentList();
                list.getClass();
                // Position of the header item of the selected category, or -1 if absent
                Iterator<Object> it = list.iterator();
                // i2 counts list positions up to the matching header. For example, the list
                // [header 4, product, header 7] with position 7 gives i2 = 2.
                int i2 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    Object next = it.next();
                    if ((next instanceof CategoryHeaderItem) && Integer.valueOf(i).equals(((CategoryHeaderItem) next).getId())) {
                        break;
                    }
                    i2++;
                }
                // When no header matches, i2 is -1, so neither the selected category nor the
                // scroll changes.
                if (i2 >= 0) {
                    productsFragment.isScrollingToCategory = true;
                    productsFragment.selectedCategoryId = i;
                    productsFragment.getCategoryAdapter().selectCategory(i);
                    FragmentProductsBinding fragmentBenefitsBinding = productsFragment.binding;
                    fragmentBenefitsBinding.getClass();
                    ((AppBarLayout) fragmentBenefitsBinding.appBar).setExpanded(false, true);
                    ((ProductsSmoothScroller) lazyValue.getValue()).setTargetPosition(i2);
                    FragmentProductsBinding fragmentBenefitsBinding2 = productsFragment.binding;
                    fragmentBenefitsBinding2.getClass();
                    RecyclerView.LayoutManager layoutManager = ((RecyclerView) fragmentBenefitsBinding2.productsRecycler).getLayoutManager();
                    // Without a layout manager, the category selection and app bar state still
                    // change but no scroll takes place.
                    if (layoutManager != null) {
                        layoutManager.startSmoothScroll((ProductsSmoothScroller) lazyValue.getValue());
                    }
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                ProductCardAdapter cardAdapter = productsFragment.getProductCardAdapter();
                // Fails fast on a null flag before it reaches either adapter.
                bool.getClass();
                cardAdapter.setFavoriteVisible(bool);
                ProductAdapter productAdapter = productsFragment.getProductAdapter();
                boolean booleanValue = bool.booleanValue();
                // The rows are rebound only when the flag actually changes, so repeating the same
                // value does not redraw the whole list.
                if (productAdapter.favoritesVisible != booleanValue) {
                    productAdapter.favoritesVisible = booleanValue;
                    productAdapter.notifyDataSetChanged();
                    return unit;
                }
                return unit;
            case 2:
                ResultState resultState = (ResultState) obj;
                resultState.getClass();
                // LoadingState and CloseEvent dismiss the loading dialog, while EmptyState3 shows
                // it. CloseEvent also refreshes the cart and reloads the products.
                if (resultState.equals(LoadingState.INSTANCE)) {
                    productsFragment.getLoadingDialog().dismiss();
                    return unit;
                } else if (resultState.equals(EmptyState3.INSTANCE)) {
                    productsFragment.getLoadingDialog().show();
                    return unit;
                } else if (resultState.equals(CloseEvent.INSTANCE)) {
                    productsFragment.getLoadingDialog().dismiss();
                    productsFragment.getSharedViewModel().refreshCart(true);
                    productsFragment.reloadProducts();
                    return unit;
                } else {
                    // Every other state dismisses the dialog. Only EmptyError also shows a short
                    // toast, and only when getErrorMessage returns a non-null text.
                    productsFragment.getLoadingDialog().dismiss();
                    if (resultState instanceof EmptyError) {
                        String message = productsFragment.getErrorMessage(((EmptyError) resultState).throwable);
                        if (message == null) {
                            return unit;
                        }
                        Toast.makeText(productsFragment.requireContext(), message, 0).show();
                        return unit;
                    }
                    return unit;
                }
            case 3:
                List<CartItemRequest> list2 = (List) obj;
                list2.getClass();
                // The zero-length array only supplies the element type; toArray allocates an array
                // of the list's size. The action is built with null as its first argument.
                CartItemRequest[] cartItemRequestArr = (CartItemRequest[]) list2.toArray(new CartItemRequest[0]);
                productsFragment.navigate(productsFragment, new ProductDetailToOrderModeAction(null, cartItemRequestArr));
                return unit;
            case 4:
                ((Unit) obj).getClass();
                // Does the same work as the CloseEvent branch of case 2, without touching the
                // loading dialog.
                productsFragment.getSharedViewModel().refreshCart(true);
                productsFragment.reloadProducts();
                return unit;
            case 5:
                CartItemRequest cartItemRequest = (CartItemRequest) obj;
                cartItemRequest.getClass();
                productsFragment.navigate(productsFragment, new ActionProductsToManageRecipients(cartItemRequest));
                return unit;
            case 6:
                ResultState bannerState = (ResultState) obj;
                // On success, the banner is cleared first, so if no campaign has an image the view
                // stays empty rather than showing an earlier one.
                if (bannerState instanceof SuccessState) {
                    List list3 = (List) ((SuccessState) bannerState).data;
                    ContentBannerBinding categoryItemBinding = productsFragment.contentBannerBinding;
                    if (categoryItemBinding == null) {
                        Intrinsics.throwUninitializedProperty("contentBannerBinding");
                        throw null;
                    }
                    categoryItemBinding.bannerImage.setImageDrawable(null);
                    // First campaign that has an image
                    Iterator it2 = list3.iterator();
                    // Null and empty URLs are skipped, but a whitespace-only URL counts as an
                    // image. For example, URLs null, "" and "x.png" select the third campaign.
                    Object campaignWithImage = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next2 = it2.next();
                        String imageUrl = ((Campaign) next2).getImageUrl();
                        if (imageUrl != null && imageUrl.length() != 0) {
                            campaignWithImage = next2;
                            break;
                        }
                    }
                    Campaign campaign = (Campaign) campaignWithImage;
                    if (campaign == null) {
                        return unit;
                    }
                    ContentBannerBinding categoryItemBinding2 = productsFragment.contentBannerBinding;
                    if (categoryItemBinding2 == null) {
                        Intrinsics.throwUninitializedProperty("contentBannerBinding");
                        throw null;
                    }
                    ImageView imageView = categoryItemBinding2.bannerImage;
                    com.bumptech.glide.RequestManager imageLoader = com.bumptech.glide.Glide.with(productsFragment);
                    String imageUrl2 = campaign.getImageUrl();
                    com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                    options.getClass();
                    imageLoader.load(imageUrl2).apply(options).into(imageView);
                    // The campaign is reported as viewed only after its image load has been
                    // started.
                    productsFragment.getSharedViewModel().onDisplayCampaignViewed(campaign.getId());
                    return unit;
                }
                // For any non-success banner state, a fixed drawable is shown instead. z stays
                // false unless the user state holds a user whose active super card flag is exactly
                // TRUE.
                ResultState userState = (ResultState) productsFragment.getSharedViewModel().getUserState().getValue();
                if (userState instanceof PaymentStateUserUnlinked) {
                    z = Intrinsics.areEqual(((User) ((PaymentStateUserUnlinked) userState).data).getHasActiveSuperCard(), Boolean.TRUE);
                } else if (userState instanceof SuccessState) {
                    z = Intrinsics.areEqual(((User) ((SuccessState) userState).data).getHasActiveSuperCard(), Boolean.TRUE);
                }
                // Picks one of two drawable resource ids, depending on z.
                int i3 = z ? 2131230870 : 2131230868;
                ContentBannerBinding categoryItemBinding3 = productsFragment.contentBannerBinding;
                if (categoryItemBinding3 == null) {
                    Intrinsics.throwUninitializedProperty("contentBannerBinding");
                    throw null;
                }
                ImageView imageView2 = categoryItemBinding3.bannerImage;
                com.bumptech.glide.RequestManager imageLoader2 = com.bumptech.glide.Glide.with(productsFragment);
                com.bumptech.glide.request.BaseRequestOptions options2 = new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                options2.getClass();
                com.bumptech.glide.request.BaseRequestOptions imageRequestOptions = options2;
                imageLoader2.load(i3).apply(imageRequestOptions).into(imageView2);
                return unit;
            case 7:
                ResultState favoritesState = (ResultState) obj;
                // PaymentStateUserUnlinked and SuccessState both carry the favorites list and are
                // handled the same way. Other states leave the refresh indicator and shimmer as
                // they were.
                if (favoritesState instanceof PaymentStateUserUnlinked) {
                    FragmentProductsBinding fragmentBenefitsBinding3 = productsFragment.binding;
                    fragmentBenefitsBinding3.getClass();
                    ((SwipeRefreshLayout) fragmentBenefitsBinding3.swipeRefresh).setRefreshing(false);
                    productsFragment.hideShimmer();
                    ProductCardAdapter cardAdapter2 = productsFragment.getProductCardAdapter();
                    List list4 = (List) ((PaymentStateUserUnlinked) favoritesState).data;
                    cardAdapter2.setSkuFavorites2(list4);
                    ProductAdapter productAdapter2 = productsFragment.getProductAdapter();
                    productAdapter2.getClass();
                    // The same list instance goes to both adapters, and ProductAdapter then
                    // rebinds every row.
                    productAdapter2.skuFavorites = list4;
                    productAdapter2.notifyDataSetChanged();
                    return unit;
                } else if (favoritesState instanceof SuccessState) {
                    FragmentProductsBinding fragmentBenefitsBinding4 = productsFragment.binding;
                    fragmentBenefitsBinding4.getClass();
                    ((SwipeRefreshLayout) fragmentBenefitsBinding4.swipeRefresh).setRefreshing(false);
                    productsFragment.hideShimmer();
                    ProductCardAdapter cardAdapter3 = productsFragment.getProductCardAdapter();
                    List list5 = (List) ((SuccessState) favoritesState).data;
                    cardAdapter3.setSkuFavorites2(list5);
                    ProductAdapter productAdapter3 = productsFragment.getProductAdapter();
                    productAdapter3.getClass();
                    productAdapter3.skuFavorites = list5;
                    productAdapter3.notifyDataSetChanged();
                    return unit;
                } else {
                    return unit;
                }
            case 8:
                LoadState shimmerState = (LoadState) obj;
                // Acts only when the flag is exactly FALSE; a null or TRUE value ignores the load
                // state.
                if (Intrinsics.areEqual(productsFragment.isShimmerSuppressed, Boolean.FALSE)) {
                    if (shimmerState instanceof LoadState.Loading) {
                        productsFragment.showShimmer();
                        return unit;
                    } else if (shimmerState instanceof LoadState.NotLoading) {
                        FragmentProductsBinding fragmentBenefitsBinding5 = productsFragment.binding;
                        fragmentBenefitsBinding5.getClass();
                        ((SwipeRefreshLayout) fragmentBenefitsBinding5.swipeRefresh).setRefreshing(false);
                        productsFragment.hideShimmer();
                        return unit;
                    } else if (shimmerState instanceof LoadState.Error) {
                        FragmentProductsBinding fragmentBenefitsBinding6 = productsFragment.binding;
                        fragmentBenefitsBinding6.getClass();
                        ((SwipeRefreshLayout) fragmentBenefitsBinding6.swipeRefresh).setRefreshing(false);
                        productsFragment.hideShimmer();
                        // The toast shows the message of the LoadState.Error's throwable.
                        Toast.makeText(productsFragment.requireContext(), ((LoadState.Error) shimmerState).getError().getMessage(), 0).show();
                        return unit;
                    } else {
                        // Reached only for a LoadState outside these three kinds; it logs and
                        // returns null instead of Unit.
                        Logger2.unexpectedState();
                        return null;
                    }
                }
                return unit;
            case 9:
                Category category = (Category) obj;
                // A null category hides the banner and the divider (8 is View.GONE). A non-null
                // category does not make them visible again here.
                if (category == null) {
                    ContentBannerBinding categoryItemBinding4 = productsFragment.contentBannerBinding;
                    if (categoryItemBinding4 == null) {
                        Intrinsics.throwUninitializedProperty("contentBannerBinding");
                        throw null;
                    }
                    categoryItemBinding4.bannerImage.setVisibility(8);
                    FragmentProductsBinding fragmentBenefitsBinding7 = productsFragment.binding;
                    fragmentBenefitsBinding7.getClass();
                    ((View) fragmentBenefitsBinding7.categoriesDivider).setVisibility(8);
                }
                // The toolbar is updated only when the host activity is a MainActivity; otherwise
                // the call returns after the banner step.
                FragmentActivity activity = productsFragment.getActivity();
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity == null) {
                    return unit;
                }
                String name = null;
                if (category != null) {
                    name = category.getName();
                }
                ToolbarMainBinding toolbarBinding = mainActivity.toolbarMainBinding;
                if (toolbarBinding != null) {
                    ImageView imageView3 = (ImageView) toolbarBinding.ivLogo;
                    TextView textView = (TextView) toolbarBinding.tvTitle;
                    // A null or blank name, such as "  ", hides the title and shows the logo. Any
                    // other name is shown in place of the logo.
                    if (name == null || StringsKt.isBlank(name)) {
                        textView.setVisibility(8);
                        imageView3.setVisibility(0);
                        return unit;
                    }
                    textView.setText(name);
                    textView.setVisibility(0);
                    imageView3.setVisibility(8);
                    return unit;
                }
                // Reached only when MainActivity has no toolbar binding, and it throws instead of
                // returning.
                Intrinsics.throwUninitializedProperty("toolbarMainBinding");
                throw null;
            case 10:
                // areEqual tolerates null, so a null or false value does nothing.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    productsFragment.navigate(productsFragment, new ActionProductsToUnlockSuperCardExclusives());
                }
                return unit;
            case 11:
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    productsFragment.navigate(productsFragment, new androidx.navigation.ActionOnlyNavDirections(2131427616));
                }
                return unit;
            case 12:
                ((Unit) obj).getClass();
                // Navigates by a fixed action id whatever Unit value arrives.
                productsFragment.navigate(productsFragment, new androidx.navigation.ActionOnlyNavDirections(2131427610));
                return unit;
            case 13:
                ((Unit) obj).getClass();
                productsFragment.navigate(productsFragment, new ProductsSelfAction());
                return unit;
            case 14:
                ((Product) obj).getClass();
                // The snackbar is shown on the fragment's root layout. The extra view is looked up
                // in the activity and is null when the fragment has no activity.
                Context requireContext = productsFragment.requireContext();
                requireContext.getClass();
                FragmentProductsBinding fragmentBenefitsBinding8 = productsFragment.binding;
                fragmentBenefitsBinding8.getClass();
                CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) fragmentBenefitsBinding8.getRoot();
                coordinatorLayout2.getClass();
                String string = productsFragment.getString(2132084177);
                string.getClass();
                FragmentActivity activity2 = productsFragment.getActivity();
                View view = null;
                if (activity2 != null) {
                    view = activity2.findViewById(2131428718);
                }
                SnackbarHelper.showSnackbarWithAction(requireContext, coordinatorLayout2, string, null, view, 4);
                return unit;
            case 15:
                Boolean bool2 = (Boolean) obj;
                if (bool2 != null && bool2.equals(Boolean.TRUE)) {
                    // Cases 15 to 21 each post an action to run 200 ms later on the calling
                    // thread's looper, and requireNonNull throws when that thread has no looper.
                    // Cases 15, 18, 20 and 21 need a non-null TRUE, and case 16 needs a non-null
                    // string. Cases 17 and 19 unbox the value directly, so a null there throws
                    // NullPointerException.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductsFragmentAction(productsFragment, 1), 200L);
                    return unit;
                }
                return unit;
            case 16:
                if (((String) obj) != null) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductsFragmentAction(productsFragment, 3), 200L);
                    return unit;
                }
                return unit;
            case 17:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductsFragmentAction(productsFragment, 0), 200L);
                    return unit;
                }
                return unit;
            case 18:
                Boolean bool3 = (Boolean) obj;
                if (bool3 != null && bool3.equals(Boolean.TRUE)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductsFragmentAction(productsFragment, 4), 200L);
                    return unit;
                }
                return unit;
            case 19:
                if (((Boolean) obj).booleanValue()) {
                    // The refresh is triggered at once, before the delayed action runs.
                    productsFragment.getSharedViewModel().triggerRefresh(true, true);
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductsFragmentAction(productsFragment, 2), 200L);
                    return unit;
                }
                return unit;
            case 20:
                Boolean bool4 = (Boolean) obj;
                if (bool4 != null && bool4.equals(Boolean.TRUE)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductsFragmentAction(productsFragment, 5), 200L);
                    return unit;
                }
                return unit;
            case 21:
                Boolean bool5 = (Boolean) obj;
                if (bool5 != null && bool5.equals(Boolean.TRUE)) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new SuperCardExclusivesClick(productsFragment), 200L);
                    return unit;
                }
                return unit;
            case 22:
                Product product = (Product) obj;
                product.getClass();
                // Opens the product after a null check; the default branch does the same.
                productsFragment.openProduct(product);
                return unit;
            default:
                Product product2 = (Product) obj;
                product2.getClass();
                productsFragment.openProduct(product2);
                return unit;
        }
    }
}
