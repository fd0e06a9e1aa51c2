package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableMap;

import java.io.Closeable;
import java.util.Arrays;

/**
 * Behaviour is chosen by kind, and arg's type must match it: 0 expects a ComponentHolder, 1 an
 * EmptyStateBinding, and any other value an array of SessionDependencies. A mismatched arg fails
 * with ClassCastException at the cast.
 */
public final class ViewModelFactory implements ViewModelProviderFactory {
    public final int kind;
    public final Object arg;

    public ViewModelFactory(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final ViewModelCleaner create(Class modelClass, ci3 creationExtras) {
        int kind = this.kind;
        ViewModelCleaner viewModel = null;
        switch (kind) {
            case 0:
                SwitchableHolder switchable = new SwitchableHolder(creationExtras);
                // Each call builds a fresh RepositoryProvider, so nothing is shared between view
                // models made here.
                RepositoryFactory repositoryFactory = ((RepositoryFactory) (HiltEntryPoint) nv0.m((ComponentHolder) this.arg, HiltEntryPoint.class)).self;
                RepositoryProvider repositoryProvider = new RepositoryProvider(repositoryFactory);
                return new ProviderCloseTask(repositoryProvider, switchable);
            case 1:
                ViewModelCloseables closeables = new ViewModelCloseables();
                Class<HiltViewModelEntry> entryClass = HiltViewModelEntry.class;
                EmptyStateBinding binding = (EmptyStateBinding) this.arg;
                hx4 savedStateHandle = InterpolationUtils.createSavedStateHandle(creationExtras);
                ScreenStateHolder screenState = new ScreenStateHolder((RepositoryFactory) binding.repositoryFactory, (RepositoryProvider) binding.repositoryProvider, savedStateHandle);
                // getClass() on the holder serves as a null check and throws NullPointerException
                // before any field is read.
                ScreenStateHolder holder = (ScreenStateHolder) (HiltViewModelEntry) ContinuationIntrinsics.getInstance(entryClass, screenState);
                holder.getClass();
                // 106 equals the number of builder.b entries below, so keep the two in step when
                // entries are added or removed.
                KeyFactory.checkExpectedSize(106, "expectedSize");
                // Keys are matched against modelClass.getName(), so a key must be the exact binary
                // class name or that class gets no provider.
                com.google.common.collect.d builder = new com.google.common.collect.d(106);
                builder.b("s4", holder.itemSlot0);
                builder.b("v4", holder.itemSlot1);
                builder.b("ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.b", holder.itemSlot2);
                builder.b("u6", holder.itemSlot4);
                builder.b("s8", holder.itemSlot6);
                builder.b("g9", holder.deliveryAddressViewModel);
                builder.b("p9", holder.sendToOthersViewModel);
                builder.b("s9", holder.defaultViewModel);
                builder.b("y9", holder.voucherViewModel2);
                builder.b("pa", holder.legalComplianceViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.agreement.a", holder.agreementViewModel);
                builder.b("ou", holder.superCardViewModel2);
                builder.b("ww", holder.bookAPartyViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.i", holder.cartViewModel);
                builder.b("sc0", holder.eventVoucherViewModel2);
                builder.b("vc0", holder.voucherViewModel3);
                builder.b("zd0", holder.zd0ViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliverydate.a", holder.changeDeliveryDateViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.ordermode.a", holder.changeOrderModeViewModel);
                builder.b("vq0", holder.vq0ViewModel);
                builder.b("nt0", holder.resultsViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.registration.d", holder.createAccountViewModel);
                builder.b("s21", holder.contactDetailsViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.b", holder.digitalScBirthdateViewModel);
                builder.b("v61", holder.v61ViewModel);
                builder.b("c71", holder.checkoutRedirectViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.b", holder.discountViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.profile.b", holder.editProfileViewModel);
                builder.b("gf1", holder.emptyViewModel);
                builder.b("dj1", holder.eventVoucherViewModel);
                builder.b("fu1", holder.fu1ViewModel);
                builder.b("jx1", holder.promoDetailViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.home.d", holder.homeViewModel);
                builder.b("zh2", holder.zh2ViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.launcher.c", holder.launcherViewModel);
                builder.b("jx2", holder.legalTermsViewModel);
                builder.b("qz2", holder.statusViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.e", holder.linkCardsViewModel);
                builder.b("w23", holder.recipientViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.b", holder.loginViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.f", holder.mainViewModel);
                builder.b("x73", holder.x73ViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.ordermode.sas.e", holder.manageRecipientViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.b", holder.menuViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.myfavorites.e", holder.myFavoritesViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.promos.newstab.b", holder.newsTabViewModel);
                builder.b("fp3", holder.fp3ViewModel);
                builder.b("rs3", holder.eventViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.tracker.d", holder.ongoingOrderViewModel);
                builder.b("gu3", holder.cartViewModel2);
                builder.b("nw3", holder.orderViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.otp.b", holder.otpEmailVerificationViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.e", holder.otpViewModel);
                builder.b("u24", holder.changePasswordTypeViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.myorders.b", holder.pastOrderViewModel);
                builder.b("n34", holder.pastOrdersViewModel);
                builder.b("p34", holder.voucherViewModel);
                builder.b("n54", holder.onlineTransactionViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.f", holder.personalizeCardViewModel);
                builder.b("ca4", holder.codeEntryViewModel);
                builder.b("ob4", holder.emptyViewModel2);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.productdetail.f", holder.productDetailViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.products.f", holder.productsViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.promos.a", holder.promoDetailViewModel2);
                builder.b("vf4", holder.promoTabViewModel);
                builder.b("yf4", holder.promoViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.myorders.d", holder.reOrderViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.tracker.recipients.a", holder.recipientsDialogViewModel);
                builder.b("zl4", holder.zl4ViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.d", holder.registerSuperCardViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.account.forgotpassword.b", holder.resetPasswordViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.h", holder.savedLocationDeliveryViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.e", holder.savedRecipientsDeliveryViewModel);
                builder.b("ly4", holder.ly4ViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.search.g", holder.searchViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.deliverydate.b", holder.selectDeliveryDateViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.ordermode.c", holder.selectOrderModeViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.g", holder.selectPaymentMethodViewModel);
                builder.b("w25", holder.recipientViewModel2);
                builder.b("eb5", holder.cartDetailViewModel);
                builder.b("ae5", holder.pickupAddressViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.b", holder.subOptionProductDetailViewModel);
                builder.b("wf5", holder.wf5ViewModel);
                builder.b("tg5", holder.firstNameViewModel);
                builder.b("xg5", holder.xg5ViewModel);
                builder.b("bh5", holder.typeArgsViewModel);
                builder.b("oh5", holder.oh5ViewModel);
                builder.b("ki5", holder.superCardStateViewModel);
                builder.b("oi5", holder.oi5ViewModel);
                builder.b("si5", holder.checkoutViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.detail.h", holder.superCardProductViewModel);
                builder.b("lj5", holder.lj5ViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.a", holder.superCardViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.list.c", holder.superCardListViewModel);
                builder.b("vo5", holder.vo5ViewModel);
                builder.b("gs5", holder.storeServiceabilityViewModel);
                builder.b("mu5", holder.orderTrackingViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.tracker.f", holder.trackerViewModel);
                builder.b("gz5", holder.gz5ViewModel);
                builder.b("y06", holder.y06ViewModel);
                builder.b("k16", holder.guestDetailsViewModel);
                builder.b("q16", holder.q16ViewModel);
                builder.b("g26", holder.cartViewModel3);
                builder.b("ph.ixrabex.shakeysapp.presentation.supercard.registration.e", holder.verifySuperCardViewModel);
                builder.b("ph.ixrabex.shakeysapp.presentation.voucher.f", holder.voucherDetailsViewModel);
                builder.b("cd6", holder.voucherStatusViewModel);
                // provider is null when the class name has no entry.
                ProviderHolder provider = (ProviderHolder) builder.a(true).get(modelClass.getName());
                AppMiscHelper creationKey = ViewModelCreationKeys.callbackKey;
                // The callback is optional in the extras and may be null.
                FragmentAction creationCallback = (FragmentAction) creationExtras.a.get(creationKey);
                ((ScreenStateHolder) (HiltViewModelEntry) ContinuationIntrinsics.getInstance(HiltViewModelEntry.class, screenState)).getClass();
                // assistedKey is non-null only for classes that have an assisted factory.
                Object assistedKey = ImmutableMap.e().get(modelClass);
                // A class must come from exactly one source, either the plain map or an assisted
                // key. A creation callback is only allowed with an assisted key, and each other
                // combination is reported as a failure.
                if (assistedKey == null) {
                    if (creationCallback != null) {
                        ViewBindingErrors.fail("Found creation callback but class ", modelClass.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return viewModel;
                    } else if (provider == null) {
                        ViewBindingErrors.fail("Expected the @HiltViewModel-annotated class ", modelClass.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    } else {
                        viewModel = (ViewModelCleaner) provider.get();
                    }
                } else if (provider != null) {
                    HiltErrors.fail("Found the @HiltViewModel-annotated class ", modelClass.getName(), " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    return viewModel;
                } else if (creationCallback == null) {
                    ViewBindingErrors.fail("Found @HiltViewModel-annotated class ", modelClass.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    return viewModel;
                } else {
                    viewModel = (ViewModelCleaner) creationCallback.invoke(assistedKey);
                }
                // The closeables are closed through the view model's registry rather than here.
                Closeable closeable = closeables::closeAll;
                viewModel.getClass();
                // With no registry, the closeable is never registered and so is never closed.
                CloseableRegistry closeableRegistry = viewModel.closeableRegistry;
                if (closeableRegistry != null) {
                    // A registry that is already closed closes the new closeable at once, so
                    // nothing is left open.
                    if (closeableRegistry.closed) {
                        CloseableRegistry.closeQuietly(closeable);
                        return viewModel;
                    }
                    // The set is only changed while holding lruCache's monitor.
                    synchronized (closeableRegistry.lruCache) {
                        closeableRegistry.closeableSet.add(closeable);
                    }
                    return viewModel;
                }
                return viewModel;
            default:
                // Linear search for the first dependency whose repository matches kClass. With
                // duplicates the earliest entry wins.
                or2 kClass = qo4.a.b(modelClass);
                SessionDependencies[] dependencies = (SessionDependencies[]) this.arg;
                // The search runs on a copy, so arg's array is only read.
                SessionDependencies[] copies = Arrays.copyOf(dependencies, dependencies.length);
                int length = copies.length;
                int i = 0;
                SessionDependencies found;
                while (true) {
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
                // Both no matching entry and an initializer returning null end in the report below
                // and a null result.
                ViewModelCleaner initialized = found != null
                    ? (ViewModelCleaner) found.settings.invoke(creationExtras)
                    : null;
                if (initialized != null) {
                    viewModel = initialized;
                    return viewModel;
                }
                throw new UnsupportedOperationException("No initializer set for given class " + kClass.a());
        }
    }
}
