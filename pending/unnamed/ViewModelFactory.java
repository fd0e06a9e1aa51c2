/*
 * Creates view models for a requested class in one of three ways chosen by kind, and arg's
 * expected type depends on that choice. Kind 0 resolves a repository factory from a component
 * through an entry point and returns a ProviderCloseTask around it. Kind 1 follows the Hilt
 * view-model flow: it builds a class-name-to-provider map, reads an assisted key and a creation
 * callback, creates the model by one of two routes and registers a closeable on it. Every other
 * kind scans an array of initializers for one matching the requested Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableMap;

import java.io.Closeable;
import java.util.Arrays;

public final class ViewModelFactory implements ViewModelProviderFactory {
    /**
     * Selects the branch in create: 0 and 1 have their own cases, and every other value takes the
     * default initializer search.
     */
    public final int kind;
    /**
     * Holds a ComponentHolder for kind 0, an EmptyStateBinding for kind 1 and a
     * SessionDependencies array for other kinds. create casts it to match, so a mismatched pair
     * fails with ClassCastException.
     */
    public final Object arg;

    public ViewModelFactory(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final ViewModelCleaner create(Class modelClass, ci3 creationExtras) {
        int kind = this.kind;
        // Stays null until a branch assigns it; each kind 1 failure path returns it unassigned.
        ViewModelCleaner viewModel = null;
        switch (kind) {
            case 0:
                // Wraps the creation extras so the returned close task carries them beside the
                // provider.
                SwitchableHolder switchable = new SwitchableHolder(creationExtras);
                // nv0.m resolves the HiltEntryPoint from the component held in arg, and its self
                // field is used as the repository factory.
                RepositoryFactory repositoryFactory = ((RepositoryFactory) (HiltEntryPoint) nv0.m((ComponentHolder) this.arg, HiltEntryPoint.class)).self;
                // A new RepositoryProvider is made on each call, so no provider instance is shared
                // between created objects.
                RepositoryProvider repositoryProvider = new RepositoryProvider(repositoryFactory);
                return new ProviderCloseTask(repositoryProvider, switchable);
            case 1:
                // A fresh closeable group is made for each created model; its closeAll is
                // registered on that model at the end of this branch.
                ViewModelCloseables closeables = new ViewModelCloseables();
                Class<HiltViewModelEntry> entryClass = HiltViewModelEntry.class;
                EmptyStateBinding binding = (EmptyStateBinding) this.arg;
                // The saved-state handle is derived from the creation extras passed to this call,
                // not from any state kept in the factory.
                hx4 savedStateHandle = InterpolationUtils.createSavedStateHandle(creationExtras);
                // The binding's factory and provider fields are cast to their concrete types and,
                // together with the saved-state handle, build the holder handed to getInstance.
                ScreenStateHolder screenState = new ScreenStateHolder((RepositoryFactory) binding.repositoryFactory, (RepositoryProvider) binding.repositoryProvider, savedStateHandle);
                // getInstance receives the entry class and the holder, and its result is cast back
                // to ScreenStateHolder, whose item slots fill the map below.
                ScreenStateHolder holder = (ScreenStateHolder) (HiltViewModelEntry) ContinuationIntrinsics.getInstance(entryClass, screenState);
                // getClass() here only forces a null check on the holder before its slots are
                // read.
                holder.getClass();
                // The builder is sized for 106 entries up front; checkExpectedSize validates that
                // count under the label expectedSize before the builder is made.
                KeyFactory.checkExpectedSize(106, "expectedSize");
                com.google.common.collect.d builder = new com.google.common.collect.d(106);
                // Each b call maps a fully qualified view-model class name to the provider in one
                // slot of the holder. Lookups below use modelClass.getName(), so a key must equal
                // the class's binary name exactly, or that provider is never found.
                builder.b("unnamed.ScreenOriginViewModel", holder.itemSlot0);
                builder.b("unnamed.AccountTemporaryLockedViewModel", holder.itemSlot1);
                builder.b("ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.ActiveOrdersTabViewModel", holder.itemSlot2);
                builder.b("ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabViewModel", holder.itemSlot4);
                builder.b("unnamed.PaymayaCardViewModel", holder.itemSlot6);
                builder.b("unnamed.DeliveryAddressViewModel", holder.itemSlot8);
                builder.b("unnamed.SendToOthersViewModel", holder.itemSlot13);
                builder.b("unnamed.DefaultViewModel", holder.itemSlot18);
                builder.b("ph.ixrabex.shakeysapp.presentation.voucher.AddVoucherDialogViewModel", holder.itemSlot19);
                builder.b("unnamed.LegalComplianceViewModel", holder.itemSlot22);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementViewModel", holder.itemSlot24);
                builder.b("unnamed.BenefitsViewModel", holder.itemSlot26);
                builder.b("unnamed.BookAPartyViewModel", holder.itemSlot28);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.CartViewModel", holder.itemSlot30);
                builder.b("unnamed.CashBackVoucherViewModel", holder.itemSlot54);
                builder.b("unnamed.CashOnDeliveryViewModel", holder.itemSlot55);
                builder.b("unnamed.ChangeContactInfoViewModel", holder.itemSlot56);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateViewModel", holder.itemSlot58);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeViewModel", holder.itemSlot60);
                builder.b("unnamed.FormValidationViewModel", holder.itemSlot63);
                builder.b("unnamed.ResultsViewModel", holder.itemSlot65);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountViewModel", holder.itemSlot66);
                builder.b("ph.ixrabex.shakeysapp.presentation.profile.DeleteAccountWarningViewModel", holder.itemSlot72);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateViewModel", holder.itemSlot74);
                builder.b("unnamed.EditAddressViewModel", holder.itemSlot77);
                builder.b("unnamed.CheckoutRedirectViewModel", holder.itemSlot78);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountViewModel", holder.itemSlot79);
                builder.b("ph.ixrabex.shakeysapp.presentation.profile.EditProfileViewModel", holder.itemSlot80);
                builder.b("unnamed.EmptyViewModel", holder.itemSlot83);
                builder.b("unnamed.EventVoucherViewModel", holder.itemSlot84);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ForgotPasswordViewModel", holder.itemSlot85);
                builder.b("unnamed.PromoDetailViewModel", holder.itemSlot86);
                builder.b("ph.ixrabex.shakeysapp.presentation.home.HomeViewModel", holder.itemSlot87);
                builder.b("unnamed.InAppBrowserViewModel", holder.itemSlot94);
                builder.b("ph.ixrabex.shakeysapp.presentation.launcher.LauncherViewModel", holder.itemSlot95);
                builder.b("unnamed.LegalTermsViewModel", holder.itemSlot99);
                builder.b("unnamed.StatusViewModel", holder.itemSlot101);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsViewModel", holder.itemSlot102);
                builder.b("unnamed.CheckoutRecipientViewModel", holder.itemSlot105);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.LoginViewModel", holder.itemSlot106);
                builder.b("ph.ixrabex.shakeysapp.presentation.MainViewModel", holder.itemSlot109);
                builder.b("ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceViewModel", holder.itemSlot120);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientViewModel", holder.itemSlot121);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel", holder.itemSlot123);
                builder.b("ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesViewModel", holder.itemSlot125);
                builder.b("ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabViewModel", holder.itemSlot127);
                // fp3 names a view model whose case the decompiled switch lost; no class of the tree
                // has that name, so no lookup reaches this entry.
                builder.b("fp3", holder.itemSlot246);
                // Uses the same itemSlot246 as the entry just above, so both keys resolve to one
                // provider.
                builder.b("ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingViewModel", holder.itemSlot246);
                builder.b("ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderViewModel", holder.itemSlot132);
                builder.b("unnamed.OnusSuspensionViewModel", holder.itemSlot141);
                builder.b("unnamed.OrderViewModel", holder.itemSlot142);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationViewModel", holder.itemSlot144);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.OtpViewModel", holder.itemSlot146);
                builder.b("unnamed.ChangePasswordTypeViewModel", holder.itemSlot156);
                builder.b("ph.ixrabex.shakeysapp.presentation.myorders.PastOrderViewModel", holder.itemSlot157);
                builder.b("unnamed.PastOrdersTabViewModel", holder.itemSlot160);
                builder.b("ph.ixrabex.shakeysapp.presentation.voucher.PastVoucherTabViewModel", holder.itemSlot162);
                builder.b("unnamed.OnlineTransactionViewModel", holder.itemSlot163);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardViewModel", holder.itemSlot165);
                builder.b("unnamed.CodeEntryViewModel", holder.itemSlot167);
                builder.b("unnamed.EmptyViewModel2", holder.itemSlot169);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel", holder.itemSlot170);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel", holder.itemSlot174);
                builder.b("ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsViewModel", holder.itemSlot177);
                builder.b("unnamed.PromoTabViewModel", holder.itemSlot178);
                builder.b("unnamed.PromoViewModel", holder.itemSlot180);
                builder.b("ph.ixrabex.shakeysapp.presentation.myorders.ReOrderViewModel", holder.itemSlot181);
                builder.b("ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogViewModel", holder.itemSlot183);
                builder.b("unnamed.RecipientsSummaryViewModel", holder.itemSlot185);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardViewModel", holder.itemSlot186);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordViewModel", holder.itemSlot188);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryViewModel", holder.itemSlot190);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryViewModel", holder.itemSlot194);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeViewModel", holder.itemSlot197);
                builder.b("ph.ixrabex.shakeysapp.presentation.search.SearchViewModel", holder.itemSlot198);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateViewModel", holder.itemSlot205);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeViewModel", holder.itemSlot207);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodViewModel", holder.itemSlot208);
                builder.b("unnamed.RecipientViewModel", holder.itemSlot209);
                builder.b("unnamed.CartDetailViewModel", holder.itemSlot211);
                builder.b("unnamed.PickupAddressViewModel", holder.itemSlot213);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailViewModel", holder.itemSlot216);
                builder.b("unnamed.SubOptionProductsViewModel", holder.itemSlot217);
                builder.b("unnamed.FirstNameViewModel", holder.itemSlot218);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceViewModel", holder.itemSlot220);
                builder.b("unnamed.TypeArgsViewModel", holder.itemSlot221);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2.SuperCardCompareV2ViewModel", holder.itemSlot222);
                builder.b("unnamed.SuperCardDetailViewModel", holder.itemSlot223);
                builder.b("unnamed.SuperCardHolderHandlingViewModel", holder.itemSlot225);
                builder.b("unnamed.CheckoutViewModel", holder.itemSlot226);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel", holder.itemSlot228);
                builder.b("unnamed.ShakeysBaseViewModel", holder.itemSlot229);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2ViewModel", holder.itemSlot230);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardListViewModel", holder.itemSlot231);
                builder.b("unnamed.GuestDetailsViewModel", holder.itemSlot232);
                builder.b("unnamed.StoreServiceabilityViewModel", holder.itemSlot233);
                builder.b("ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationViewModel", holder.itemSlot234);
                builder.b("ph.ixrabex.shakeysapp.presentation.tracker.TrackerViewModel", holder.itemSlot236);
                builder.b("unnamed.BuySupercardViewModel", holder.itemSlot237);
                builder.b("unnamed.UpdateFullNameViewModel", holder.itemSlot238);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationViewModel", holder.itemSlot239);
                builder.b("unnamed.OtpConfirmViewModel", holder.itemSlot240);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateScMobileViewModel", holder.itemSlot241);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardViewModel", holder.itemSlot242);
                builder.b("ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel", holder.itemSlot244);
                builder.b("unnamed.VoucherStatusViewModel", holder.itemSlot245);
                // builder.a(true) builds the map, and looking up the requested class name yields
                // its provider, or null when the class has no entry. For example, a request for
                // LoginViewModel yields itemSlot106.
                ProviderHolder provider = (ProviderHolder) builder.a(true).get(modelClass.getName());
                AppMiscHelper creationKey = ViewModelCreationKeys.callbackKey;
                // The creation callback is read from the extras' map under callbackKey and is null
                // when the caller supplied none.
                FragmentAction creationCallback = (FragmentAction) creationExtras.a.get(creationKey);
                ((ScreenStateHolder) (HiltViewModelEntry) ContinuationIntrinsics.getInstance(HiltViewModelEntry.class, screenState)).getClass();
                // The assisted-key map from ImmutableMap.e() is keyed by the Class object, unlike
                // the name-keyed provider map. A null result means the class has no assisted
                // factory.
                Object assistedKey = ImmutableMap.e().get(modelClass);
                // Two combinations succeed: no assisted key, no callback and a provider found
                // leads to provider.get(), while an assisted key with a callback and no provider
                // leads to invoking the callback. Each of the other four combinations reports
                // through fail and returns null.
                if (assistedKey == null) {
                    // A callback supplied for a class without an assisted key is rejected before
                    // the provider is checked, so this error is reported even when a provider
                    // exists.
                    if (creationCallback != null) {
                        ViewBindingErrors.fail("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return viewModel;
                    } else if (provider == null) {
                        ViewBindingErrors.fail("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    } else {
                        // The map's provider builds the model, and its result is cast to
                        // ViewModelCleaner.
                        viewModel = (ViewModelCleaner) provider.get();
                    }
                } else if (provider != null) {
                    HiltErrors.fail("Found the @HiltViewModel-annotated class ", modelClass.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    return viewModel;
                } else if (creationCallback == null) {
                    ViewBindingErrors.fail("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    return viewModel;
                } else {
                    // The callback receives the assisted key, not the class, and its result is
                    // taken as the model.
                    viewModel = (ViewModelCleaner) creationCallback.invoke(assistedKey);
                }
                // Wraps the group's closeAll as a Closeable so the model's registry can hold it.
                Closeable closeable = closeables::closeAll;
                // getClass() only forces a null check on viewModel before its registry is read.
                viewModel.getClass();
                CloseableRegistry closeableRegistry = viewModel.closeableRegistry;
                // With no registry, nothing is registered and the model is returned as is. If the
                // registry is already closed, the closeable is closed at once with closeQuietly
                // and not added. Otherwise it is added to closeableSet.
                if (closeableRegistry != null) {
                    if (closeableRegistry.closed) {
                        CloseableRegistry.closeQuietly(closeable);
                        return viewModel;
                    }
                    // The add is made while holding the lruCache monitor; the closed flag above is
                    // read before that lock is taken.
                    synchronized (closeableRegistry.lruCache) {
                        closeableRegistry.closeableSet.add(closeable);
                    }
                    return viewModel;
                }
                return viewModel;
            // Converts modelClass to its Kotlin class and looks for a SessionDependencies entry
            // whose repository equals it.
            default:
                or2 kClass = qo4.a.b(modelClass);
                SessionDependencies[] dependencies = (SessionDependencies[]) this.arg;
                // The loop scans a copy of arg's array in index order, so the first matching entry
                // wins.
                SessionDependencies[] copies = Arrays.copyOf(dependencies, dependencies.length);
                int length = copies.length;
                int i = 0;
                SessionDependencies found;
                while (true) {
                    // Running past the end sets found to null. For example, with entries for
                    // classes A and B and a request for C, i takes 0, 1 and 2, and the loop exits
                    // with null.
                    if (i >= length) {
                        found = null;
                        break;
                    }
                    found = copies[i];
                    if (Intrinsics.areEqual(found.repository, kClass)) {
                        break;
                    }
                    i++;
                }
                // The matching entry's settings function receives the creation extras and builds
                // the model; when it returns null, the result is handled the same as no match.
                ViewModelCleaner initialized = found != null
                    ? (ViewModelCleaner) found.settings.invoke(creationExtras)
                    : null;
                if (initialized != null) {
                    viewModel = initialized;
                    return viewModel;
                }
                // Reached both when no entry matches and when the matching initializer returned
                // null; kClass.a() supplies the class text for the message.
                throw new UnsupportedOperationException("No initializer set for given class " + kClass.a());
        }
    }
}
