/*
 * Routes many home-screen callbacks through one invoke: each instance is bound to a case number at
 * construction, and invoke casts its argument to that case's type before updating the fragment's
 * views, adapters, shared view model or navigation. Cases handle menu, featured, paged featured,
 * load-state, recommended, banner and agreement results; promo, news, category and product clicks;
 * prompt, voucher and favorite-visibility updates; a snackbar and a reorder dialog. Branches that
 * touch the binding or an adapter throw Kotlin's uninitialized-property exception when the
 * fragment has not yet set it. Every branch that completes returns Unit except an unrecognized
 * load state, which returns null.
 */
package unnamed;

import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import androidx.lifecycle.Lifecycle;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment;
import ph.ixrabex.shakeysapp.presentation.home.HomeSharedStateKt;

// One callback class for several HomeFragment observers; switching_field selects the branch.
public final class HomeFragmentAction implements FragmentAction {
    /**
     * Values 0 to 16 select a case; anything else reaches the default branch, which expects a Unit
     * argument.
     */
    public final int switching_field;
    public final HomeFragment fragment;

    /**
     * The fragment is held for the action's lifetime; every case reads its current fields at call
     * time, not at construction.
     */
    public HomeFragmentAction(HomeFragment fragment, int _switch_field) {
        switching_field = _switch_field;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        HomeFragment homeFragment = this.fragment;
        // IdleState is a single shared instance, so cases 0 and 4 test it with equality rather
        // than instanceof.
        IdleState idle = IdleState.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResultState menuState = (ResultState) obj;
                // Idle menu: start and show the shimmer (visibility 0, VISIBLE) and hide the list
                // as INVISIBLE (4), which keeps its layout space while loading.
                if (Intrinsics.areEqual(menuState, idle)) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.menuShimmer).startShimmer();
                    // The binding field is read again before each use, and each read throws if it
                    // has not been set.
                    binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.menuShimmer).setVisibility(0);
                    binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.homeMenuList).setVisibility(4);
                } else if (menuState instanceof PaymentStateUserUnlinked) {
                    // PaymentStateUserUnlinked and SuccessState are handled identically here:
                    // reveal the menu and hand the carried data, cast to List, to the menu
                    // adapter.
                    homeFragment.showMenu();
                    // homeMenuAdapter is a lazily set field; reaching this before the fragment
                    // assigns it throws instead of dropping the data.
                    BenefitsAdapter homeMenuAdapter = homeFragment.homeMenuAdapter;
                    if (homeMenuAdapter != null) {
                        homeMenuAdapter.setItems((List) ((PaymentStateUserUnlinked) menuState).data);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("homeMenuAdapter");
                        throw null;
                    }
                } else if (menuState instanceof SuccessState) {
                    homeFragment.showMenu();
                    BenefitsAdapter homeMenuAdapter = homeFragment.homeMenuAdapter;
                    if (homeMenuAdapter != null) {
                        homeMenuAdapter.setItems((List) ((SuccessState) menuState).data);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("homeMenuAdapter");
                        throw null;
                    }
                } else if (menuState instanceof EmptyError) {
                    // EmptyError only reveals the menu, keeping whatever items the adapter already
                    // had; any other state changes nothing.
                    homeFragment.showMenu();
                }
                return unit;
            case 1:
                ResultState featuredState = (ResultState) obj;
                // Both data-carrying branches stop the pull-to-refresh spinner before showing the
                // featured section.
                if (featuredState instanceof PaymentStateUserUnlinked) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    homeFragment.showFeatured();
                    // The featured adapter gets the carried data cast to List; a payload of
                    // another type throws ClassCastException.
                    ProductCardAdapter featuredAdapter = homeFragment.featuredProductsAdapter;
                    if (featuredAdapter != null) {
                        featuredAdapter.setSkuFavorites2((List) ((PaymentStateUserUnlinked) featuredState).data);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                        throw null;
                    }
                } else if (featuredState instanceof SuccessState) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    homeFragment.showFeatured();
                    ProductCardAdapter featuredAdapter = homeFragment.featuredProductsAdapter;
                    if (featuredAdapter != null) {
                        // Only SuccessState also gives the same list to the recommended adapter
                        // and refreshes it; the PaymentStateUserUnlinked branch updates the
                        // featured adapter alone.
                        List list = (List) ((SuccessState) featuredState).data;
                        featuredAdapter.setSkuFavorites2(list);
                        RecommendedProductsAdapter recommendedHandler = homeFragment.recommendedProductsAdapter;
                        if (recommendedHandler != null) {
                            // The recommended adapter's products field is replaced before refresh,
                            // so the refresh works from the new list.
                            recommendedHandler.products = list;
                            recommendedHandler.refresh();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recommendedProductsAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                        throw null;
                    }
                } else if (featuredState instanceof EmptyError) {
                    ProductCardAdapter featuredAdapter = homeFragment.featuredProductsAdapter;
                    if (featuredAdapter != null) {
                        // EmptyError empties the featured favorites and refreshes, but leaves the
                        // spinner and section visibility untouched.
                        featuredAdapter.skuFavorites = EmptyList.INSTANCE;
                        featuredAdapter.refresh();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                        throw null;
                    }
                }
                return unit;
            case 2:
                // Paged featured data is submitted against the view's lifecycle, so collection of
                // this PagingData follows the fragment's view rather than the fragment.
                PagingData pagingData = (PagingData) obj;
                // featuredProductsAdapter is the same field used as a ProductCardAdapter in cases
                // 1 and 16, here through its PagingDataAdapter type.
                PagingDataAdapter pagedAdapter = homeFragment.featuredProductsAdapter;
                if (pagedAdapter != null) {
                    // getViewLifecycleOwner() throws when the fragment has no view, so paged data
                    // must arrive while the view exists.
                    Lifecycle lifecycle = homeFragment.getViewLifecycleOwner().getLifecycle();
                    // getClass() calls on arguments act as null checks: a null value throws
                    // NullPointerException before anything is changed.
                    pagingData.getClass();
                    pagedAdapter.submitData(lifecycle, pagingData);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                throw null;
            case 3:
                LoadState shimmerState = (LoadState) obj;
                // Loading state of the featured list: shimmer on, list removed from layout as GONE
                // (8), unlike the INVISIBLE used for the menu in case 0.
                if (shimmerState instanceof LoadState.Loading) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.featuredShimmer).startShimmer();
                    binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.featuredShimmer).setVisibility(0);
                    binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.featuredProductsList).setVisibility(8);
                } else if (shimmerState instanceof LoadState.NotLoading) {
                    // NotLoading and Error are handled alike: stop the spinner and show the
                    // featured section; an error shows no message here.
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    homeFragment.showFeatured();
                } else if (shimmerState instanceof LoadState.Error) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    homeFragment.showFeatured();
                } else {
                    // Any other LoadState subtype is logged, and this is the only path that
                    // returns null instead of Unit.
                    Logger2.logUnknownState();
                    return null;
                }
                return unit;
            case 4:
                ResultState recommendedState = (ResultState) obj;
                // Idle recommended state shows the banner shimmer and removes the recommended list
                // as GONE.
                if (Intrinsics.areEqual(recommendedState, idle)) {
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.bannerShimmer).startShimmer();
                    binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) binding.bannerShimmer).setVisibility(0);
                    binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.recommendedProductsList).setVisibility(8);
                } else if (recommendedState instanceof PaymentStateUserUnlinked) {
                    // Data branches hide the banner shimmer and make the content container visible
                    // before filling the adapter.
                    homeFragment.hideBannerShimmer();
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.contentContainer.setVisibility(0);
                    // The recommended adapter is used through BenefitsAdapter here, sharing
                    // setItems with the menu and banner adapters.
                    BenefitsAdapter recommendedAdapter = homeFragment.recommendedProductsAdapter;
                    if (recommendedAdapter != null) {
                        // take(…, 3) keeps at most three items: a five-item list passes its first
                        // three, a two-item list passes both, an empty list passes none.
                        recommendedAdapter.setItems(CollectionsKt.take((Iterable) ((PaymentStateUserUnlinked) recommendedState).data, 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recommendedProductsAdapter");
                        throw null;
                    }
                } else if (recommendedState instanceof SuccessState) {
                    // Differs from the branch above only in also stopping the refresh spinner.
                    homeFragment.hideBannerShimmer();
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.contentContainer.setVisibility(0);
                    binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    BenefitsAdapter recommendedAdapter = homeFragment.recommendedProductsAdapter;
                    if (recommendedAdapter != null) {
                        recommendedAdapter.setItems(CollectionsKt.take((Iterable) ((SuccessState) recommendedState).data, 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recommendedProductsAdapter");
                        throw null;
                    }
                } else {
                    // Every remaining state stops the spinner; only EmptyError and LoadingState
                    // also hide the banner shimmer and collapse the content container as GONE,
                    // while other states leave the container as it was.
                    FragmentHomeBinding binding = homeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    // LoadingState lands here rather than in the idle branch, because idle is
                    // matched only by equality with IdleState.
                    if ((recommendedState instanceof EmptyError) || (recommendedState instanceof LoadingState)) {
                        homeFragment.hideBannerShimmer();
                        binding = homeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.contentContainer.setVisibility(8);
                    }
                }
                return unit;
            case 5:
                PromoV2 promo = (PromoV2) obj;
                promo.getClass();
                // A single_product promo opens promo details, first logging a product view tagged
                // promo_banner when its detail carries a SKU; every other type opens the general
                // promo screen.
                if (Intrinsics.areEqual(promo.getType(), "single_product")) {
                    // promoDetail is null-checked on each access; with no detail the SKU is null,
                    // so nothing is logged but navigation still happens.
                    String productSku = promo.getPromoDetail() != null ? promo.getPromoDetail().getProductSku() : null;
                    if (productSku != null) {
                        homeFragment.getSharedViewModel().logProductViewed(promo.getPromoDetail() != null ? Integer.valueOf(promo.getPromoDetail().getId()) : null, productSku, promo.getPromoDetail() != null ? promo.getPromoDetail().getTitle() : null, "promo_banner");
                    }
                    // The action carries the whole promo plus a fixed string.
                    homeFragment.navigate(homeFragment, new HomeToPromoDetailsAction(promo, "to_promo_details"));
                } else {
                    homeFragment.navigate(homeFragment, new ActionNavHomeToPromoFragment(promo));
                }
                return unit;
            case 6:
                PromoV2 newsPromo = (PromoV2) obj;
                newsPromo.getClass();
                // News promos navigate straight to the news detail without logging.
                homeFragment.navigate(homeFragment, new HomeToNewsDetailAction(newsPromo));
                return unit;
            case 7:
                Category category = (Category) obj;
                category.getClass();
                // The category name is logged before navigating with the category.
                homeFragment.getSharedViewModel().logMenuClicked(category.getName());
                homeFragment.navigate(homeFragment, new HomeToProductsDirections(category));
                return unit;
            case 8:
                Product featuredProduct = (Product) obj;
                featuredProduct.getClass();
                MainViewModel featuredViewModel = homeFragment.getSharedViewModel();
                // The id is boxed because logProductViewed takes a nullable Integer, which case 5
                // passes as null when a promo has no detail.
                Integer featuredId = Integer.valueOf(featuredProduct.getId());
                String featuredSku = featuredProduct.getSku();
                // A null SKU is logged as an empty string, so product clicks never pass a null SKU
                // to logProductViewed.
                if (featuredSku == null) {
                    featuredSku = "";
                }
                // The source tag featured sets this apart from case 9's recommended and case 5's
                // promo_banner; navigation uses only the product id.
                featuredViewModel.logProductViewed(featuredId, featuredSku, featuredProduct.getName(), "featured");
                homeFragment.navigate(homeFragment, new HomeToProductDetailAction(featuredProduct.getId()));
                return unit;
            case 9:
                Product recommendedProduct = (Product) obj;
                recommendedProduct.getClass();
                MainViewModel recommendedViewModel = homeFragment.getSharedViewModel();
                Integer recommendedId = Integer.valueOf(recommendedProduct.getId());
                String recommendedSku = recommendedProduct.getSku();
                if (recommendedSku == null) {
                    recommendedSku = "";
                }
                // Same flow as case 8, differing only in the recommended source tag.
                recommendedViewModel.logProductViewed(recommendedId, recommendedSku, recommendedProduct.getName(), "recommended");
                homeFragment.navigate(homeFragment, new HomeToProductDetailAction(recommendedProduct.getId()));
                return unit;
            case 10:
                Boolean showPrompt = (Boolean) obj;
                // Only a non-null TRUE schedules the deferred action; null and false do nothing.
                if (showPrompt != null && showPrompt.equals(Boolean.TRUE)) {
                    // The action runs 200 ms later on the calling thread's looper; requireNonNull
                    // throws if that thread has no Looper, so this case must be invoked on a
                    // looper thread.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DeferredAction(homeFragment, 8), 200L);
                }
                return unit;
            case 11:
                EventVoucher eventVoucher = (EventVoucher) obj;
                if (eventVoucher != null) {
                    MainViewModel viewModel = homeFragment.getSharedViewModel();
                    // The pending prompt is read through the view model getter, while writes below
                    // go through the shared home state holders.
                    EventWrapper eventWrapper = (EventWrapper) viewModel.getPendingPrompt().getValue();
                    // A voucher is queued only when no pending prompt already holds one, so an
                    // existing prompt is kept and a voucher arriving meanwhile is dropped; a null
                    // voucher is ignored.
                    if ((eventWrapper == null ? null : (EventVoucher) eventWrapper.content) == null) {
                        HomeSharedStateKt.getHomeShared(viewModel).getTempAccessState().setValue(null);
                        HomeSharedStateKt.getHomeShared(viewModel).getPendingPromptState().setValue(new EventWrapper(eventVoucher));
                    }
                }
                return unit;
            case 12:
                ResultState bannerState = (ResultState) obj;
                // Indicators are updated for the current page before the result is inspected, so
                // even non-success states refresh the existing indicator views.
                homeFragment.updateBannerIndicators(homeFragment.selectedPage);
                if (bannerState instanceof SuccessState) {
                    // Banner data goes into homePromoBanner before the indicators are rebuilt,
                    // since the indicator count comes from its item count.
                    BenefitsAdapter promoBanner = homeFragment.homePromoBanner;
                    if (promoBanner != null) {
                        promoBanner.setItems((List) ((SuccessState) bannerState).data);
                        FragmentHomeBinding binding = homeFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((LinearLayout) binding.bannerIndicators).removeAllViews();
                        // Each indicator is a square sized by a dimension resource with a right
                        // margin from getPagerScrollHelper(); one LayoutParams object is shared by
                        // all indicators.
                        int dimensionPixelOffset = homeFragment.getResources().getDimensionPixelOffset(2131165408);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelOffset, dimensionPixelOffset);
                        layoutParams.setMargins(0, 0, ((Number) homeFragment.getPagerScrollHelper()).intValue(), 0);
                        BenefitsAdapter bannerAdapter = homeFragment.homePromoBanner;
                        if (bannerAdapter != null) {
                            // One indicator per banner item, after removeAllViews dropped the old
                            // set: four banners give image views at indices 0 to 3.
                            int itemCount = bannerAdapter.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                // Each new ImageView gets the same drawable resource; the selected
                                // page is applied afterwards by updateBannerIndicators.
                                ImageView imageView = new ImageView(homeFragment.requireContext());
                                imageView.setImageDrawable(homeFragment.requireContext().getDrawable(2131231445));
                                imageView.setLayoutParams(layoutParams);
                                binding = homeFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((LinearLayout) binding.bannerIndicators).addView(imageView);
                            }
                            // Applied again so the newly created indicators show the selected
                            // page.
                            homeFragment.updateBannerIndicators(homeFragment.selectedPage);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("homePromoBanner");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("homePromoBanner");
                        throw null;
                    }
                } else if (bannerState instanceof EmptyError) {
                    Context context = homeFragment.requireContext();
                    // EmptyError shows a short toast (duration 0, LENGTH_SHORT) with the
                    // throwable's message, or a string resource when the message is null; other
                    // states show nothing.
                    String message = ((EmptyError) bannerState).throwable.getMessage();
                    if (message == null) {
                        // The fallback string is null-checked with getClass(), so Toast always
                        // gets a non-null message.
                        message = homeFragment.getString(2132083361);
                        message.getClass();
                    }
                    Toast.makeText(context, message, 0).show();
                }
                return unit;
            case 13:
                ((Product) obj).getClass();
                // The Product is only null-checked; the snackbar is attached to the swipe-refresh
                // layout and also given the activity's bottom navigation view, or null when the
                // fragment has no activity.
                Context homeContext = homeFragment.requireContext();
                homeContext.getClass();
                FragmentHomeBinding homeBinding = homeFragment.binding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) homeBinding.swipeRefresh;
                swipeRefreshLayout.getClass();
                String string = homeFragment.getString(2132084177);
                string.getClass();
                // getActivity() returns null while the fragment is detached, which is why the view
                // lookup is guarded.
                Activity activity = homeFragment.getActivity();
                View bottomNav;
                if (activity == null) {
                    bottomNav = null;
                } else {
                    bottomNav = activity.findViewById(R.id.bottom_nav_view);
                }
                SnackbarHelper.showSnackbarWithAction(homeContext, swipeRefreshLayout, string, null, bottomNav, 4);
                return unit;
            case 14:
                Collection collection = (List) obj;
                collection.getClass();
                // The list is copied into a CartItem array, the form the reorder dialog action
                // takes; an element of another type makes toArray throw ArrayStoreException.
                Object[] array = collection.toArray(new CartItem[0]);
                array.getClass();
                homeFragment.navigate(homeFragment, new ActionNavHomeToReOrderDialog((CartItem[]) array, false));
                return unit;
            case 15:
                ResultState agreementState = (ResultState) obj;
                if (agreementState instanceof SuccessState) {
                    Object value = ((SuccessState) agreementState).data;
                    // Navigation happens only for a non-null, non-empty string, cast via
                    // CharSequence for the length test; an empty value leaves the screen
                    // unchanged.
                    if (value != null && ((CharSequence) value).length() != 0) {
                        String agreementValue = (String) value;
                        agreementValue.getClass();
                        homeFragment.navigate(homeFragment, new HomeToAgreementUpdatesAction(agreementValue));
                    }
                } else if (agreementState instanceof LoadingState) {
                    MainViewModel viewModel = homeFragment.getSharedViewModel();
                    // While loading, the temp-access state is written back with its own current
                    // value, leaving the value the same.
                    HomeSharedStateKt.getHomeShared(viewModel).getTempAccessState().setValue(HomeSharedStateKt.getHomeShared(viewModel).getTempAccessState().getValue());
                }
                return unit;
            case 16:
                Boolean favoriteVisible = (Boolean) obj;
                // A null Boolean throws NullPointerException at the getClass() check, but only
                // after the featured adapter was found set.
                ProductCardAdapter featuredCardAdapter = homeFragment.featuredProductsAdapter;
                if (featuredCardAdapter != null) {
                    favoriteVisible.getClass();
                    // The featured adapter always receives the flag, while the recommended adapter
                    // is refreshed only when its flag actually changes.
                    featuredCardAdapter.setFavoriteVisible(favoriteVisible);
                    RecommendedProductsAdapter recommendedHandler = homeFragment.recommendedProductsAdapter;
                    if (recommendedHandler != null) {
                        boolean booleanValue = favoriteVisible.booleanValue();
                        if (recommendedHandler.favoriteVisible != booleanValue) {
                            recommendedHandler.favoriteVisible = booleanValue;
                            recommendedHandler.refresh();
                        }
                        // A missing ratings-check event counts as false, like one holding anything
                        // other than TRUE.
                        EventWrapper ratingsCheck = (EventWrapper) HomeSharedStateKt.getHomeShared(homeFragment.getSharedViewModel()).getRatingsCheckState().getValue();
                        // Vouchers are marked checked only when no ratings check is pending as
                        // TRUE, favorites are visible and the flag was still false; nothing here
                        // sets it back.
                        if (!(ratingsCheck == null ? false : Intrinsics.areEqual(ratingsCheck.content, Boolean.TRUE)) && favoriteVisible.booleanValue() && !HomeSharedStateKt.getVouchersChecked(homeFragment.getSharedViewModel())) {
                            HomeSharedStateKt.setVouchersChecked(homeFragment.getSharedViewModel(), true);
                        }
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recommendedProductsAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                throw null;
            // Any other switching_field value expects a Unit and pushes it into the home view
            // model's events holder.
            default:
                ((Unit) obj).getClass();
                homeFragment.getHomeViewModel().getEvents().setValue(unit);
                return unit;
        }
    }
}
