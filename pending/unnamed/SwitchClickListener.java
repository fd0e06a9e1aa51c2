/*
 * Handles clicks for many unrelated screens through one class: kind, fixed at construction, picks
 * a branch in onClick, and that branch casts target and argument to the types it expects. Most
 * branches read a nullable callback from an adapter or holder and pass it the clicked item, doing
 * nothing when no callback is set. Two branches store a new selection on the target after
 * reporting it and then call refresh. Others hide the keyboard and navigate back, update a
 * favourite icon, register a host with a file store, or apply an elevation read at click time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.mukeshsolanki.OtpView;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTerms;
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;
import ph.ixrabex.shakeysapp.presentation.account.OtpDialogFragment;
import ph.ixrabex.shakeysapp.presentation.cart.CartActionHandler;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.AddNewRecipientFragment;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysProductCardView;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsActionHandler;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and so fixes the concrete types that target and argument must
     * have; a mismatch throws ClassCastException only when the click happens.
     */
    public final int kind;
    public final Object argument;
    /**
     * In most branches this is the adapter or holder whose callback or views the click uses; in
     * kinds 26 to 28 it is the item, task or option, and argument holds the adapter, card view or
     * holder.
     */
    public final Object target;

    public SwitchClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int currentKind = this.kind + 0;
        OptionValue optionValue = null;
        Object unsetValue = null;

        Object argumentCopy = this.argument;
        Object targetCopy = this.target;
        switch (currentKind + 0) {
            case 0:

                // Forwards the cart to the holder's callback; an unset callback makes the click a
                // no-op. Kind 15 behaves the same way.
                CartHolder holder = (CartHolder) targetCopy;
                Cart cart = (Cart) argumentCopy;
                Callback callback = holder.callback;
                if (callback != null) {
                    callback.invoke(cart);
                }
                return;
            case 1:

                ControlHolder controlHolder = (ControlHolder) targetCopy;
                AddNewRecipientFragment fragmentInstance = (AddNewRecipientFragment) argumentCopy;
                Button saveButton = controlHolder.button;
                // The activity is null-checked with getClass() before it is used to hide the soft
                // keyboard.
                androidx.fragment.app.q requireActivity = fragmentInstance.requireActivity();
                requireActivity.getClass();
                AppUtils.hideSoftKeyboard(saveButton, requireActivity);
                FragmentHost navHost = FragmentNavUtils.getNavHost(fragmentInstance);
                // Navigates back from the fragment's host: a NavController is popped through the
                // instrumented popBackStack helper, and any other host through navigateUp.
                if (!(navHost instanceof NavController)) {
                    navHost.navigateUp();
                    return;
                } else {
                    NavigationController.popBackStack((NavController) navHost);
                    return;

                }
            case 2:

                CartHolder cartHolder = (CartHolder) targetCopy;
                StoreAvailableTime availableTime = (StoreAvailableTime) argumentCopy;
                Callback timeCallback = cartHolder.callback;
                // The callback runs before selectedTime is stored, so it still sees the holder's
                // previous selection; refresh is called only after the new time is stored.
                if (timeCallback != null) {
                    timeCallback.invoke(availableTime);
                }
                cartHolder.selectedTime = availableTime;
                cartHolder.refresh();
                return;
            case 5:

                ElevationHolder resultToUpdate = (ElevationHolder) targetCopy;
                // The elevation is read from the supplier at click time, not at construction; the
                // Float is unboxed, so a null result throws NullPointerException.
                float givenElevationValue = (Float) ((SwitchFunction0) argumentCopy).invoke();
                ElevationHolder.setElevation(resultToUpdate.appBar, resultToUpdate.scrollView, givenElevationValue);
                return;
            case 9:

                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) targetCopy;
                // Same callback pattern as kind 0, here with a Category; kind 26 passes a CartItem
                // to this adapter's callback instead.
                Category selectedCategory = (Category) argumentCopy;

                Callback selectionCallback = multiViewAdapter.callback;
                if (selectionCallback != null) {
                    selectionCallback.invoke(selectedCategory);
                }
                return;
            case 10:

                LegalTermsItemAdapter termsAdapter = (LegalTermsItemAdapter) targetCopy;
                // Passes the terms item to the adapter's typed callback, skipping the call when
                // the callback is unset.
                LegalComplianceTerms termsItem = (LegalComplianceTerms) argumentCopy;

                kotlin.jvm.functions.Function1<LegalComplianceTerms, kotlin.Unit> itemCallback = termsAdapter.callback;
                if (itemCallback != null) {
                    itemCallback.invoke(termsItem);
                }
                return;
            case 12:

                CategoryAdapter selectionAdapter = (CategoryAdapter) targetCopy;
                Category chosenCategory2 = (Category) argumentCopy;

                Callback categoryCallback = selectionAdapter.callback;
                if (categoryCallback != null) {
                    categoryCallback.invoke(chosenCategory2);
                }
                return;
            case 13:

                // Hands the host and the file store to Snapshots.register; nothing is read from
                // them here.
                Snapshots.register((FragmentHost) targetCopy, (FileStore2) argumentCopy);
                return;
            case 14:

                FreebieAdapter freeAdapter = (FreebieAdapter) targetCopy;
                PromoV2 chosenPromo = (PromoV2) argumentCopy;

                // Kinds 14 and 22 are identical: the chosen PromoV2 goes to the adapter's
                // callback.
                Callback promoCallback = freeAdapter.callback;
                if (promoCallback != null) {
                    promoCallback.invoke(chosenPromo);
                }
                return;
            case 15:

                CartHolder callbackHolder = (CartHolder) targetCopy;
                Cart currentCart = (Cart) argumentCopy;

                Callback cartCallback = callbackHolder.callback;
                if (cartCallback != null) {
                    cartCallback.invoke(currentCart);
                }
                return;
            case 17:

                // Reports the tapped cart voucher to the adapter's callback.
                VoucherAdapter callbackAdapter = (VoucherAdapter) targetCopy;
                CartVoucher cartVoucher = (CartVoucher) argumentCopy;

                Callback voucherCallback = callbackAdapter.callback;
                if (voucherCallback != null) {
                    voucherCallback.invoke(cartVoucher);
                }
                return;
            case 19:

                HomeProductHandler handler = (HomeProductHandler) targetCopy;
                // The handler's callback receives the product; nothing else changes here.
                Product productItem = (Product) argumentCopy;


                Callback itemCallback2 = handler.callback;
                if (itemCallback2 != null) {
                    itemCallback2.invoke(productItem);
                }
                return;
            case 20:

                // The adapter is cast to ProductCardAdapter but read through its BaseListAdapter
                // type, whose clickCallback field is the one used.
                BaseListAdapter rootAdapter = (ProductCardAdapter) targetCopy;
                Product productEntry = (Product) argumentCopy;

                Callback itemClick2 = rootAdapter.clickCallback;
                if (itemClick2 != null) {
                    itemClick2.invoke(productEntry);
                }
                return;
            case 21:

                ProductAdapter invokeAdapter = (ProductAdapter) targetCopy;
                Product favoriteTarget = (Product) argumentCopy;

                // Uses the adapter's favoriteListener rather than a click callback.
                ProductsFragmentCallback favoriteCallback = invokeAdapter.favoriteListener;
                if (favoriteCallback != null) {
                    favoriteCallback.invoke(favoriteTarget);
                }
                return;
            case 22:

                FreebieAdapter rootFreeAdapter = (FreebieAdapter) targetCopy;
                PromoV2 v2Promo = (PromoV2) argumentCopy;


                Callback freeCallback = rootFreeAdapter.callback;
                if (freeCallback != null) {
                    freeCallback.invoke(v2Promo);
                }
                return;
            case 23:

                RequiredOptionAdapter requiredOptionAdapter = (RequiredOptionAdapter) targetCopy;
                OptionValue requiredValue = (OptionValue) argumentCopy;

                // Optional options toggle: clicking the value whose id matches the current
                // selection clears it and reports null, while any other value is selected and
                // reported. Required options always select. Example: optional option with id A
                // selected; clicking A gives onSelect(null) and no selection, clicking B gives
                // onSelect(B).
                if (!requiredOptionAdapter.required) {
                    OptionValue existingSelection = requiredOptionAdapter.selectedValue;
                    String selectionId = (existingSelection != null) ? existingSelection.getId() : null;
                    // If nothing is selected and the clicked value's id is null, areEqual(null,
                    // null) is true, so the click leaves the option unselected.
                    if (Intrinsics.areEqual(selectionId, requiredValue.getId())) {
                        unsetValue = null;
                    } else {
                        optionValue = requiredValue;
                        unsetValue = optionValue;
                    }
                } else {
                    optionValue = requiredValue;
                    unsetValue = optionValue;
                }
                TransactionBlockWithArg onSelectStrategy = requiredOptionAdapter.onSelect;
                if (onSelectStrategy != null) {
                    onSelectStrategy.invoke(unsetValue);
                }
                // optionValue stays null on the clearing path, so selectedValue matches what
                // onSelect received.
                requiredOptionAdapter.selectedValue = optionValue;
                requiredOptionAdapter.refresh();
                return;
            case 26:

                CartItem itemEntry = (CartItem) targetCopy;
                MultiViewAdapter rootViewAdapter = (MultiViewAdapter) argumentCopy;

                // Reordered cart items ignore the click; all other items go to the adapter's
                // callback.
                boolean reOrdered = itemEntry.isReOrdered();
                if (!reOrdered) {
                    Callback rootCallback = rootViewAdapter.callback;
                    if (rootCallback != null) {
                        rootCallback.invoke(itemEntry);
                    }
                }
                return;
            case 27:

                ProfileSyncTask taskToRunOn = (ProfileSyncTask) targetCopy;
                ShakeysProductCardView productCardView = (ShakeysProductCardView) argumentCopy;
                int defaultFlags = ShakeysProductCardView.DEFAULT_FLAGS;

                ImageView favoriteButton = (ImageButton) taskToRunOn.favoriteButton;
                Product selectedProduct = productCardView.product;
                List<String> listOfFavoriteIds = productCardView.skuFavorites;
                String productKey = (selectedProduct != null) ? selectedProduct.getSku() : null;
                // Picks the first of two drawable ids when the card product's SKU is in
                // skuFavorites and the second otherwise; with no product the SKU is null, and
                // contains looks for a null entry.
                int iconResRawInitiator = CollectionsKt.contains(listOfFavoriteIds, productKey) ? 2131231146 : 2131231147;
                favoriteButton.setImageResource(iconResRawInitiator);

                Function2 clickActionListener = productCardView.favoriteClickListener;
                if (clickActionListener != null) {
                    Product sourceProduct = productCardView.product;
                    // getClass() throws NullPointerException when the card has no product, so the
                    // listener is reached only with a product.
                    sourceProduct.getClass();
                    List<String> storedFavorites = productCardView.skuFavorites;
                    Product productInstance = productCardView.product;
                    String sourceProductKey = (productInstance != null) ? productInstance.getSku() : null;
                    // Recomputed the same way as the icon choice above, so the listener gets the
                    // favourite state the icon shows.
                    Boolean statusResult = CollectionsKt.contains(storedFavorites, sourceProductKey);
                    clickActionListener.apply(sourceProduct, statusResult);
                }
                return;
            case 28:

                ProductOption selectedOptionItem = (ProductOption) targetCopy;
                OptionHolder optionHolder = (OptionHolder) argumentCopy;

                // The option is marked with setInitValue(true) before its holder's callback runs.
                selectedOptionItem.setInitValue(true);

                Callback functionTrigger = optionHolder.callback;
                if (functionTrigger != null) {
                    functionTrigger.invoke(selectedOptionItem);
                }
                OptionValue selectedItemValue = selectedOptionItem.getSelectedValue();
                String valueName = null;
                if (selectedItemValue != null) {
                    valueName = selectedItemValue.getName();
                }
                // Shows the selected value's name, or passes null when no value is selected.
                optionHolder.showOptionName(valueName);
                return;
            default:

                // Every kind not matched above, such as 3, 4 or a negative value, lands here and
                // needs a FreebieAdapter target and an OptionValue argument.
                FreebieAdapter space = (FreebieAdapter) targetCopy;
                OptionValue current = (OptionValue) argumentCopy;

                Callback categorySelection = space.callback;
                if (categorySelection != null) {
                    categorySelection.invoke(current);
                }
                return;
        }
    }
}
