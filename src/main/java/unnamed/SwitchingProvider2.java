/*
 * Builds the objects of one view-model scope on demand. Each instance is fixed to one index, and
 * get() turns that index into one constructor call after reading the constructor's inputs from
 * three components. get() splits the index into blocks of 100: it handles 100 through 199 and 200
 * through 246 in its own two switches and hands 0 through 99 to createInstance(), and any other
 * value ends in an AssertionError carrying the index. Inputs come from singletonComponent's
 * providers, from appComponent's factory methods and provider fields, and from moduleComponent's
 * saved state and numbered itemDelegate providers, which are numbered like the cases here that
 * build the types read from them. The four final fields set by the constructor are the only state
 * and nothing is cached, so each get() runs its case again: every case that calls new returns a
 * new object, while cases 21, 48, 59, 129, 131, 139, 193 and 214 hand back what a provider
 * returned.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import ph.ixrabex.shakeysapp.data.repository.LegalComplianceRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.platform.cache.ShakeysRoomDataBase;

/**
 * Builds the view-model-scoped bindings, picking the binding by its index.
 */
public final class SwitchingProvider2 implements Provider<Object> {
  /**
   * This component supplies repositories through its create and accessor methods, the application
   * context, and a few providers of its own such as preferencesManagerProvider and
   * secretConfigRepositoryProvider.
   */
  public final RepositoryFactory appComponent;

  /**
   * Source of the singleton-level pieces: repositories, use cases, the search history DAO and
   * similar, each read through a named provider field and cast to the type the case needs, plus
   * the productSyncRemoteMediator() method that cases 87 and 198 call. A provider bound to a
   * different class fails with ClassCastException at the cast in whichever case reads it, before
   * that case's constructor runs.
   */
  public final RetainedComponent singletonComponent;

  /**
   * Scope-level source: rootScope, the SavedStateHandle passed to many view models, and the
   * numbered itemDelegate providers. Cases 125, 174 and 198 also read its rootCache (a
   * RetainedComponent) and rootSource (a RepositoryFactory) to assemble product mediators, instead
   * of using this class's singletonComponent and appComponent fields.
   */
  public final ScreenStateHolder moduleComponent;

  /**
   * Chooses the one binding that get() builds. Because it is final, an instance always produces
   * the same kind of object. Indices 0 through 246 each have a case; 247 and above, and every
   * negative value, end in an AssertionError when get() is called, not when the object is
   * constructed.
   */
  public final int index;

  /**
   * Stores the three components and the index as given, with no null or range check. A null
   * component shows up only later, as a NullPointerException in the first case that reads from it,
   * and a bad index only when get() runs. Cases 18, 83, 169, 197, 219, 222 and 229 read no
   * component at all, so they build even when the components are null.
   */
  public SwitchingProvider2(RepositoryFactory appComponent,
      RetainedComponent singletonComponent, ScreenStateHolder moduleComponent, int index) {
    this.appComponent = appComponent;
    this.singletonComponent = singletonComponent;
    this.moduleComponent = moduleComponent;
    this.index = index;
  }

  /** Builds the bindings with an index below 100. */
  public final Object createInstance() {
    // Holds the group-0 cases and is reached only through the final return of get(), that is when
    // index / 100 is 0. Java integer division truncates toward zero, so besides 0 through 99 this
    // also admits -1 through -99, which have no case and fall to the default branch.
    switch (index) {
      case 0: {
        // Case 0 is one of twenty-one cases whose view model takes nothing but rootScope; the
        // others are 1, 54, 77, 78, 84, 86, 94, 101, 105, 141, 156, 180, 185, 220, 221, 225, 232,
        // 233, 237 and 245. rootScope is a plain field read, so these cases call no provider and
        // set off no other binding.
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ScreenOriginViewModel(rootScope);
      }
      case 1: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new AccountTemporaryLockedViewModel(rootScope);
      }
      case 2: {
        // Goes through the itemDelegate3 field instead of building ActiveOrdersUseCase inline.
        // Case 236 reads the same field for TrackerViewModel, so whatever that provider does about
        // reuse applies to both screens. The cast names the concrete class, so a differently typed
        // binding fails here before the view model is made.
        ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase getActiveOrdersUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase) moduleComponent.itemDelegate3.get();
        return new ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.ActiveOrdersTabViewModel(getActiveOrdersUseCase);
      }
      case 3: {
        // Builds the use case that cases 2 and 236 read through itemDelegate3. Both inputs come
        // from appComponent factory methods rather than provider fields, and both calls are made
        // again on each build. The order repository is passed first and the user repository
        // second.
        ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase(orderRepository, userRepository);
      }
      case 4: {
        ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl getVouchersUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl) moduleComponent.itemDelegate5.get();
        // The voucher list use case is scope-level (itemDelegate5), while the cart use case comes
        // from singletonComponent.getCartUseCaseProvider, which cases 30, 43, 79, 102, 109, 121,
        // 170, 228, 240 and 244 also read. Both reads happen before the constructor, so if either
        // provider throws, no view model is built.
        ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
        return new ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabViewModel(getVouchersUseCase, getCartUseCase);
      }
      case 5: {
        // Cases 4, 162 and 244 read this type through itemDelegate5.
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
        // Uses the same two sources as cases 20 and 42: the singleton voucher repository followed
        // by a createUserRepository() result. The three cases differ only in which voucher use
        // case class wraps the pair.
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl(voucherRepository, userRepository);
      }
      case 6: {
        // The view model built here takes only the card-linking use case read through
        // itemDelegate7. Cases 102 and 165 build related card screens from itemDelegate103,
        // itemDelegate104 and itemDelegate166, whose builders pair the same singleton card
        // repository provider with a user repository.
        ph.ixrabex.shakeysapp.domain.usecase.paymaya.LinkCardsUseCaseImpl linkCardUseCase = (ph.ixrabex.shakeysapp.domain.usecase.paymaya.LinkCardsUseCaseImpl) moduleComponent.itemDelegate7.get();
        return new PaymayaCardViewModel(linkCardUseCase);
      }
      case 7: {
        // Case 6 reads this type through itemDelegate7. Cases 103, 104 and 166 use the
        // same payMayaRepositoryProvider.
        ph.ixrabex.shakeysapp.data.repository.PayMayaRepository payMayaRepository = (ph.ixrabex.shakeysapp.data.repository.PayMayaRepository) singletonComponent.payMayaRepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.paymaya.LinkCardsUseCaseImpl(payMayaRepository, userRepository);
      }
      case 8: {
        // Every read in this case, including the two itemDelegate reads for the address use cases,
        // runs top to bottom before the constructor. A provider that throws stops the case with
        // nothing built. The view model itself receives the order repository, the parameter
        // repository and the saved state.
        ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.orderRepository();
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        CountryUseCase getSavedAddressUseCase = (CountryUseCase) moduleComponent.itemDelegate9.get();
        CountryUseCase getDefaultAddressUseCase = (CountryUseCase) moduleComponent.itemDelegate10.get();
        // The two holders read above are the types that cases 9 and 10 construct; the view model
        // takes the two repositories instead.
        return new DeliveryAddressViewModel(orderRepository, parameterRepository, rootScope);
      }
      case 9: {
        // Case 8 reads this type through itemDelegate9.
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        // Cases 9, 10, 51, 52 and 57 all build CountryUseCase the same way, each around the result
        // of a fresh createParameterRepository() call. They differ only in their index.
        return new CountryUseCase(parameterRepository);
      }
      case 10: {
        // Case 8 reads this type through itemDelegate10.
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        return new CountryUseCase(parameterRepository);
      }
      case 11: {
        // Like cases 12 and 191, this uses appComponent.orderRepository(), while case 3 and most
        // others call createOrderRepository(). No case reads this type now; it holds the
        // repository in a RepositoryHolder6.
        ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.orderRepository();
        return new RepositoryHolder6(orderRepository);
      }
      case 12: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.orderRepository();
        return new RepositoryHolder6(orderRepository);
      }
      case 13: {
        // createParameterRepository() is called twice, once for the province parameter and once
        // for the city parameter, and the two results go to the fourth and fifth constructor
        // slots. The recipient pair (first and third slots) and the cart pair (second and sixth)
        // also share a type, so swapping a same-typed pair would still compile.
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl provinceRepository = appComponent.createParameterRepository();
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl cityRepository = appComponent.createParameterRepository();
        ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository guestRecipientRepository = (ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository) singletonComponent.recipientRepositoryProvider.get();
        ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository addressRepository = (ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository) singletonComponent.recipientRepositoryProvider.get();
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        // The value named orderRepository is read from cartRepositoryProvider and typed
        // CartRepository. It fills the sixth slot, while the cartRepository read just above fills
        // the second.
        ph.ixrabex.shakeysapp.data.repository.CartRepository orderRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        // Both repositories are read twice: the view model keeps each use under its own field.
        return new SendToOthersViewModel(guestRecipientRepository, cartRepository, addressRepository, provinceRepository, cityRepository, orderRepository, rootScope);
      }
      case 14: {
        // No case reads this type now. Cases 15, 195 and 196 use
        // the same recipientRepositoryProvider.
        ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository recipientRepository = (ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository) singletonComponent.recipientRepositoryProvider.get();
        return new CountryRepositoryHolder(recipientRepository);
      }
      case 15: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository recipientRepository = (ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository) singletonComponent.recipientRepositoryProvider.get();
        return new CountryRepositoryHolder(recipientRepository);
      }
      case 16: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 17: {
        // Case 30 reads this type through itemDelegate17.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      // DefaultViewModel has a no-argument constructor, as do the view models of cases 83, 169,
      // 197, 222 and 229. Such cases read no component and call no provider, so they cannot fail
      // on a missing dependency.
      case 18:
        return new DefaultViewModel();
      case 19: {
        // Cast to AddVoucherUseCaseImpl, the class that case 20 constructs from the singleton
        // voucher repository and a user repository. A provider bound to any other class fails at
        // this cast.
        ph.ixrabex.shakeysapp.domain.usecase.voucher.AddVoucherUseCaseImpl voucherDetailsUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.AddVoucherUseCaseImpl) moduleComponent.itemDelegate20.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository claimVoucherUseCase = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) moduleComponent.itemDelegate21.get();
        return new ph.ixrabex.shakeysapp.presentation.voucher.AddVoucherDialogViewModel(voucherDetailsUseCase);
      }
      case 20: {
        // Case 19 reads this type through itemDelegate20.
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.voucher.AddVoucherUseCaseImpl(voucherRepository, userRepository);
      }
      case 21: {
        // Case 19 reads this type through itemDelegate21.
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
        // Returns the voucher repository from the singleton provider, cast but unwrapped, so this
        // index hands out whatever voucherRepositoryProvider returns. Case 48 does exactly the
        // same, and cases 59, 139, 193 and 214 do the same for the store and geocode repositories.
        return voucherRepository;
      }
      case 22: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase acceptLegalComplianceTermsUseCase = (ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase) moduleComponent.itemDelegate23.get();
        // The saved state goes first and the accept-terms use case second, the same order
        // AgreementViewModel uses in case 24. Case 23 builds that use case around a single
        // createUserRepository() result.
        return new LegalComplianceViewModel(rootScope, acceptLegalComplianceTermsUseCase);
      }
      case 23: {
        // Cases 22 and 146 read this type through itemDelegate23.
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase(userRepository);
      }
      case 24: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        GetAgreementUseCase getAgreementUseCase = (GetAgreementUseCase) moduleComponent.itemDelegate25.get();
        return new ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementViewModel(rootScope, getAgreementUseCase);
      }
      case 25: {
        // Case 24 reads this type through itemDelegate25. Cases 100 and 116 use the
        // same legalComplianceRepositoryProvider.
        LegalComplianceRepository legalComplianceRepository = (LegalComplianceRepository) singletonComponent.legalComplianceRepositoryProvider.get();
        return new GetAgreementUseCase(legalComplianceRepository);
      }
      case 26: {
        // BenefitsViewModel takes the free cart item creator, the card repository and the saved
        // state in read order. freeCartItemCreatorProvider is read only here and in cases 223 and
        // 231.
        ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator freeCartItemCreator = (ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator) singletonComponent.freeCartItemCreatorProvider.get();
        ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new BenefitsViewModel(freeCartItemCreator, superCardV2Repository, rootScope);
      }
      case 27: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
        return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase(superCardV2Repository);
      }
      case 28: {
        // BookAPartyViewModel's single dependency comes through itemDelegate29. Its builder, case
        // 29, reads contentRepositoryProvider as a GuestPublicRepository, and no other case in
        // this class reads that provider.
        SubmitBookAPartyUseCase submitBookAPartyUseCase = (SubmitBookAPartyUseCase) moduleComponent.itemDelegate29.get();
        return new BookAPartyViewModel(submitBookAPartyUseCase);
      }
      case 29: {
        // Case 28 reads this type through itemDelegate29.
        ph.ixrabex.shakeysapp.data.repository.GuestPublicRepository guestPublicRepository = (ph.ixrabex.shakeysapp.data.repository.GuestPublicRepository) singletonComponent.contentRepositoryProvider.get();
        return new SubmitBookAPartyUseCase(guestPublicRepository);
      }
      case 30: {
        // CartViewModel takes 27 values gathered in this case. An exception from any single read
        // aborts the case before the constructor runs, so a partly wired view model is never
        // returned.
        ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
        // userRepository is used twice: it is the second CartViewModel argument and also the
        // repository wrapped by the SuspendRepositoryCall built below, so both see the same
        // object. The BestPairedProductsUseCase at the end gets its user repository from a
        // separate createUserRepository() call.
        UserRepository userRepository = appComponent.createUserRepository();
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        // itemDelegate35, itemDelegate36 and itemDelegate37 supply the order creation, delivery
        // address check and item check pieces, cast to the concrete classes that cases 35, 36 and
        // 37 construct. A provider bound to another class fails at these casts, before any of the
        // later reads run.
        ph.ixrabex.shakeysapp.domain.usecase.order.CreateOrderUseCaseImpl createOrderUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.CreateOrderUseCaseImpl) moduleComponent.itemDelegate35.get();
        ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl checkDeliveryAddressUseCase = (ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl) moduleComponent.itemDelegate36.get();
        ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker cartItemCheckUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker) moduleComponent.itemDelegate37.get();
        ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
        // Case 47, which constructs the type read below through itemDelegate47, itself reads
        // itemDelegate42. So the reward use case passed here and the one inside the voucher type
        // checker both come from that one provider field.
        ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl validateVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl) moduleComponent.itemDelegate42.get();
        ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl checkProductsAvailabilityUseCase = (ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl) singletonComponent.checkProductsAvailabilityUseCaseProvider.get();
        ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter cartItemSubmitter = (ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter) moduleComponent.itemDelegate43.get();
        CartVoucherFilter cartPaymentUseCase = (CartVoucherFilter) moduleComponent.itemDelegate44.get();
        ph.ixrabex.shakeysapp.domain.usecase.cart.voucher.CheckVoucherTypeUseCaseImpl cartVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.voucher.CheckVoucherTypeUseCaseImpl) moduleComponent.itemDelegate47.get();
        // productLookupUseCaseProvider is the singleton lookup use case that cases 170, 174, 228
        // and 244 also read. It is the sixteenth CartViewModel argument.
        ProductLookupUseCase productLookupUseCase = (ProductLookupUseCase) singletonComponent.productLookupUseCaseProvider.get();
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        // preferencesManagerProvider is a provider field on appComponent, not a factory method.
        // Case 95 reads it too and wraps it in a new LandingPageRepository, while cases 125, 174
        // and 198 take their SecurePreferencesManager from
        // moduleComponent.rootSource.preferencesStoreProvider instead.
        SecurePreferencesManager securePreferencesManager = (SecurePreferencesManager) appComponent.preferencesManagerProvider.get();
        SuspendRepositoryCall suspendRepositoryCall = new SuspendRepositoryCall(userRepository);
        // createSuperCardUseCase() is an appComponent factory call that cases 35, 109, 158, 170,
        // 205 and 228 also make, each on its own. Its result is the twenty-first argument and
        // appPreferencesUseCase the twenty-second.
        ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl superCardUseCase = appComponent.createSuperCardUseCase();
        AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
        // The view model takes facebookRepository() itself, as cases 109 and 228 do.
        ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepository playIntegrityRepository = (ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepository) appComponent.scopedProvider29.get();
        ph.ixrabex.shakeysapp.data.repository.EventRepository typedDelegate = appComponent.facebookRepository();
        // UseCardButtonStore is made with new around the application Context, so each
        // CartViewModel has its own store. Case 102 builds another one the same way for
        // LinkCardsViewModel.
        UseCardButtonStore useCardButtonStore = new UseCardButtonStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application));
        SavedStateHandle rootScope = moduleComponent.rootScope;
        CartItemSource cartItemSource = (CartItemSource) singletonComponent.cartItemSourceProvider.get();
        LimitPolicyProvider cartLimitPolicy = (LimitPolicyProvider) singletonComponent.cartLimitPolicyProvider.get();
        LocalRepositoryHolder localRepositoryHolder = (LocalRepositoryHolder) moduleComponent.itemDelegate31.get();
        ThreadScheduler threadScheduler = (ThreadScheduler) moduleComponent.itemDelegate32.get();
        RepositoryHolder5 updateCartUseCase = (RepositoryHolder5) moduleComponent.itemDelegate33.get();
        RepositoryHolder5 clearCartUseCase = (RepositoryHolder5) moduleComponent.itemDelegate34.get();
        RepositoryHolder6 getOrderUseCase = (RepositoryHolder6) moduleComponent.itemDelegate38.get();
        RepositoryHolder5 getCartAddressUseCase = (RepositoryHolder5) moduleComponent.itemDelegate17.get();
        RepositoryHolder flowProvider = (RepositoryHolder) moduleComponent.itemDelegate39.get();
        RepositoryHolder5 cartItemLimitUseCase = (RepositoryHolder5) moduleComponent.itemDelegate40.get();
        Object superCardDiscountUseCase = moduleComponent.itemDelegate41.get();
        Object cartItemQuantityUseCase = moduleComponent.itemDelegate45.get();
        RepositoryHolder5 cartTotalUseCase = (RepositoryHolder5) moduleComponent.itemDelegate46.get();
        // The arguments are positional. cartRepository fills five of them, and the compiler cannot
        // catch two same-typed values swapped. Keep this list in the constructor's parameter order.
        return new ph.ixrabex.shakeysapp.presentation.cart.CartViewModel(getCartUseCase, userRepository, cartRepository,
            cartRepository, cartRepository, createOrderUseCase, checkDeliveryAddressUseCase, cartItemCheckUseCase,
            superCardV2Repository, validateVoucherUseCase, checkProductsAvailabilityUseCase, cartItemSubmitter,
            cartPaymentUseCase, cartRepository, cartVoucherUseCase, productLookupUseCase, cartRepository,
            parameterRepository, securePreferencesManager, suspendRepositoryCall, superCardUseCase, appPreferencesUseCase,
            voucherRepository, playIntegrityRepository, typedDelegate, useCardButtonStore, rootScope,
            new ph.ixrabex.shakeysapp.domain.usecase.cart.BestPairedProductsUseCase((ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get(),
                appComponent.createUserRepository(), appPreferencesUseCase, appComponent.screenFlowProvider()));
      }
      case 31: {
        // Cases 30 and 121 read this type through itemDelegate31.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new LocalRepositoryHolder(cartRepository);
      }
      case 32: {
        // Cases 30, 109, 121 and 240 read this type through itemDelegate32.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new ThreadScheduler(cartRepository);
      }
      case 33: {
        // Case 30 reads this type through itemDelegate33.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 34: {
        // Case 30 reads this type through itemDelegate34.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 35: {
        // Case 30 reads this type through itemDelegate35. Each build makes four
        // separate calls on appComponent.
        ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
        UserRepository userRepository = appComponent.createUserRepository();
        AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
        ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl superCardUseCase = appComponent.createSuperCardUseCase();
        return new ph.ixrabex.shakeysapp.domain.usecase.order.CreateOrderUseCaseImpl(orderRepository, userRepository, appPreferencesUseCase, superCardUseCase);
      }
      case 36: {
        // Cases 30, 58, 121, 190, 194 and 205 read this type through itemDelegate36. It pairs the
        // singleton polygon repository with a createUserRepository() result, and
        // polygonRepositoryProvider is read nowhere else in this class.
        ph.ixrabex.shakeysapp.data.repository.PolygonRepository polygonRepository = (ph.ixrabex.shakeysapp.data.repository.PolygonRepository) singletonComponent.polygonRepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl(polygonRepository, userRepository);
      }
      case 37: {
        // Cases 30, 121, 158 and 170 read this type through itemDelegate37.
        CartItemSource cartItemSource = (CartItemSource) singletonComponent.cartItemSourceProvider.get();
        LimitPolicyProvider cartLimitPolicy = (LimitPolicyProvider) singletonComponent.cartLimitPolicyProvider.get();
        return new ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker(cartItemSource, cartLimitPolicy);
      }
      case 38: {
        // Case 30 reads this type through itemDelegate38.
        ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
        return new RepositoryHolder6(orderRepository);
      }
      case 39: {
        // Case 30 reads this type through itemDelegate39. Case 71 uses the
        // same profileStore() accessor.
        UserRepository profileStore = appComponent.profileStore();
        return new RepositoryHolder(profileStore);
      }
      case 40: {
        // Cases 30 and 121 read this type through itemDelegate40.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 41: {
        // Case 30 reads this type through itemDelegate41.
        ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
        return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase(superCardV2Repository);
      }
      case 42: {
        // Cases 30, 47 and 244 read this type through itemDelegate42.
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl(voucherRepository, userRepository);
      }
      case 43: {
        // Cases 30, 158, 170, 206 and 228 read this type through
        // moduleComponent.itemDelegate43. Case 206 builds CartUseCase on top of it.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
        return new ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter(cartRepository, getCartUseCase);
      }
      case 44: {
        // Cases 30 and 244 read this type through itemDelegate44.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new CartVoucherFilter(cartRepository);
      }
      case 45: {
        // Cases 30, 121, 170 and 244 read this type through itemDelegate45.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 46: {
        // Case 30 reads this type through itemDelegate46.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 47: {
        // The value named voucherTypeUseCase is the singleton voucher repository itself. Case 30
        // reads this type through itemDelegate47. Building it also calls the itemDelegate42
        // provider for the reward use case that goes in second.
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherTypeUseCase = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
        ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl validateVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl) moduleComponent.itemDelegate42.get();
        return new ph.ixrabex.shakeysapp.domain.usecase.cart.voucher.CheckVoucherTypeUseCaseImpl(voucherTypeUseCase, validateVoucherUseCase);
      }
      case 48: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
        return voucherRepository;
      }
      case 49: {
        // Cases 121, 158 and 170 read this type through itemDelegate49.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 50: {
        // Cases 121 and 170 read this type through itemDelegate50.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        return new RepositoryHolder5(cartRepository);
      }
      case 51: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        return new CountryUseCase(parameterRepository);
      }
      case 52: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        return new CountryUseCase(parameterRepository);
      }
      case 53: {
        // No case reads this type now.
        UserRepository userRepository = appComponent.createUserRepository();
        return new RepositoryHolder(userRepository);
      }
      case 54: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new CashBackVoucherViewModel(rootScope);
      }
      case 55: {
        // Cases 55, 209, 211 and 226 all give their view model the singleton cart repository and
        // then the saved state, in that order; only the view model class differs.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new CashOnDeliveryViewModel(cartRepository, rootScope);
      }
      case 56: {
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        PhoneNumberValidator phoneNumberValidator = (PhoneNumberValidator) singletonComponent.phoneNumberValidatorProvider.get();
        CountryUseCase countryUseCase = (CountryUseCase) moduleComponent.itemDelegate57.get();
        return new ChangeContactInfoViewModel(cartRepository, rootScope);
      }
      case 57: {
        // Cases 56, 65 and 112 read this type through itemDelegate57.
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        return new CountryUseCase(parameterRepository);
      }
      case 58: {
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl checkDeliveryAddressUseCase = (ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl) moduleComponent.itemDelegate36.get();
        // storeRepositoryProvider is the singleton store repository that cases 59, 132, 139, 205,
        // 213 and 214 also read; cases 59, 139 and 214 return it directly. Here it is the third
        // argument, between the address check and the saved state.
        ph.ixrabex.shakeysapp.data.repository.StoreRepository storeRepository = (ph.ixrabex.shakeysapp.data.repository.StoreRepository) singletonComponent.storeRepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateViewModel(cartRepository, checkDeliveryAddressUseCase, storeRepository, rootScope);
      }
      case 59: {
        // No case reads this type now. Cases 139 and 214 use
        // the same storeRepositoryProvider.
        ph.ixrabex.shakeysapp.data.repository.StoreRepository storeRepository = (ph.ixrabex.shakeysapp.data.repository.StoreRepository) singletonComponent.storeRepositoryProvider.get();
        return storeRepository;
      }
      case 60: {
        // ChangeOrderModeViewModel takes the order mode use case, the mode options use case and
        // the saved state. Case 207's SelectOrderModeViewModel takes the same mode use case and
        // saved state but no options use case.
        GetOrderModeUseCase getOrderModeUseCase = (GetOrderModeUseCase) moduleComponent.itemDelegate61.get();
        OrderModeOptionsUseCase orderModeOptionsUseCase = (OrderModeOptionsUseCase) moduleComponent.itemDelegate62.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeViewModel(getOrderModeUseCase, orderModeOptionsUseCase, rootScope);
      }
      case 61: {
        // Cases 60 and 207 read this type through itemDelegate61.
        ph.ixrabex.shakeysapp.data.repository.OrderModeRepositoryImpl orderModeRepository = (ph.ixrabex.shakeysapp.data.repository.OrderModeRepositoryImpl) singletonComponent.orderModeRepositoryProvider.get();
        return new GetOrderModeUseCase(orderModeRepository);
      }
      case 62: {
        singletonComponent.cartRepositoryProvider.get();
        return new OrderModeOptionsUseCase();
      }
      case 63: {
        // FormValidationViewModel's only input is the RepositoryHolder read through
        // itemDelegate73, which case 73 builds around a createUserRepository() result.
        RepositoryHolder validationDependencies = (RepositoryHolder) moduleComponent.itemDelegate73.get();
        return new FormValidationViewModel(validationDependencies);
      }
      case 64: {
        // No case reads this type now.
        UserRepository userRepository = appComponent.createUserRepository();
        return new RepositoryHolder(userRepository);
      }
      case 65: {
        CountryUseCase countryUseCase = (CountryUseCase) moduleComponent.itemDelegate57.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ResultsViewModel(countryUseCase, rootScope);
      }
      case 66: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        // The Kotlin view model registers and logs in through the account repository itself, so
        // it takes that, the user repository, the app preferences and the saved state.
        return new ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountViewModel(
            (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get(),
            appComponent.createUserRepository(), appComponent.appPreferencesRepository(), rootScope);
      }
      case 67: {
        // No case reads this type now.
        ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
        return new RepositoryHolder7(accountRepository);
      }
      case 68: {
        // Case 69 reads this type through itemDelegate68.
        ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
        return new RepositoryHolder7(accountRepository);
      }
      case 69: {
        // Building this use case also pulls loginUseCaseProvider, so a LoginUseCase is obtained
        // even when only social login is requested. No case reads this type now; it holds the
        // account repository.
        ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
        RepositoryHolder7 loginUseCase = (RepositoryHolder7) moduleComponent.itemDelegate68.get();
        return new RepositoryHolder7(accountRepository);
      }
      case 70: {
        // No case reads this type now.
        UserRepository userRepository = appComponent.createUserRepository();
        return new RepositoryHolder(userRepository);
      }
      case 71: {
        // Case 80 reads this type through itemDelegate71.
        UserRepository profileStore = appComponent.profileStore();
        return new RepositoryHolder(profileStore);
      }
      case 72: {
        UserRepository userRepository = appComponent.createUserRepository();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ph.ixrabex.shakeysapp.presentation.profile.DeleteAccountWarningViewModel(userRepository);
      }
      case 73: {
        // Cases 63, 146 and 238 read this type through itemDelegate73.
        UserRepository userRepository = appComponent.createUserRepository();
        return new RepositoryHolder(userRepository);
      }
      case 74: {
        // The application Context is obtained from appComponent.application through the Hilt
        // ApplicationContextModule_ProvideContextFactory. Cases 30, 102, 167 and 208 take the same
        // route, and no other Context source is used in this class.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
        UserRepository userRepository = appComponent.createUserRepository();
        // Named getUserProfileUseCase but cast to UpdateBirthDateUseCaseImpl, the class that case
        // 75 builds. Case 186 reads the same field under the same name for
        // RegisterSuperCardViewModel.
        ph.ixrabex.shakeysapp.domain.usecase.user.UpdateBirthDateUseCaseImpl getUserProfileUseCase = (ph.ixrabex.shakeysapp.domain.usecase.user.UpdateBirthDateUseCaseImpl) moduleComponent.itemDelegate75.get();
        ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ActivateDigitalSuperCardUseCase activateDigitalSuperCardUseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ActivateDigitalSuperCardUseCase) moduleComponent.itemDelegate187.get();
        // Named superCardConfigUseCase but read from superCardV2RepositoryProvider and typed
        // SuperCardV2Repository, so the view model receives the singleton repository itself in its
        // fifth slot.
        ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardConfigUseCase = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateViewModel(context, userRepository, getUserProfileUseCase, activateDigitalSuperCardUseCase, superCardConfigUseCase,
            rootScope);
      }
      case 75: {
        // Cases 74 and 186 read this type through itemDelegate75.
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.user.UpdateBirthDateUseCaseImpl(userRepository);
      }
      case 76: {
        // Case 186 reads this type through itemDelegate76.
        ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.RegisterSuperCardV2UseCase(superCardV2Repository, userRepository);
      }
      case 77: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new EditAddressViewModel(rootScope);
      }
      case 78: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new CheckoutRedirectViewModel(rootScope);
      }
      case 79: {
        // The cart repository and the cart use case both come from singleton providers. Case 43
        // combines the same pair for CartItemSubmitter, and case 102 passes it to
        // LinkCardsViewModel.
        ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
        ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountViewModel(cartRepository, getCartUseCase, rootScope);
      }
      case 80: {
        UserRepository userRepository = appComponent.createUserRepository();
        ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        RepositoryHolder profileCacheUseCase = (RepositoryHolder) moduleComponent.itemDelegate71.get();
        return new ph.ixrabex.shakeysapp.presentation.profile.EditProfileViewModel(userRepository, accountRepository, rootScope);
      }
      case 81: {
        // Case 146 reads this type through itemDelegate81.
        UserRepository userRepository = appComponent.createUserRepository();
        return new RepositoryHolder(userRepository);
      }
      case 82: {
        // Cases 146 and 241 read this type through itemDelegate82.
        ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
        return new RepositoryHolder7(accountRepository);
      }
      case 83:
        return new EmptyViewModel();
      case 84: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new EventVoucherViewModel(rootScope);
      }
      case 85: {
        ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl authRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ForgotPasswordViewModel(authRepository);
      }
      case 86: {
        // The promo description screen's view model, which reads the promo from its saved state.
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new PromoDetailViewModel(rootScope);
      }
      case 87: {
        // HomeViewModel's eleven arguments follow the read order and come from all three sources.
        // Six come from moduleComponent (itemDelegate88 through itemDelegate93); the menu cache,
        // sync mediator and session manager come from singletonComponent; the rest are the IO
        // dispatcher and appPreferencesUseCase from appComponent.
        AppRepositoryHolder homeRepository = (AppRepositoryHolder) moduleComponent.itemDelegate88.get();
        ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase categoriesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase) moduleComponent.itemDelegate89.get();
        // menuCacheRepositoryProvider is read only here and is cast to ProductPagingSourceFactory.
        // Case 198 uses the same variable name for the singleton product repository instead.
        ProductPagingSourceFactory menuCacheRepository = (ProductPagingSourceFactory) singletonComponent.menuCacheRepositoryProvider.get();
        ph.ixrabex.shakeysapp.domain.usecase.promo.PromoAndNewsBannersUseCase promoAndNewsBannersUseCase = (ph.ixrabex.shakeysapp.domain.usecase.promo.PromoAndNewsBannersUseCase) moduleComponent.itemDelegate90.get();
        ph.ixrabex.shakeysapp.domain.usecase.products.RecommendedProductsUseCase recommendedProductsUseCase = (ph.ixrabex.shakeysapp.domain.usecase.products.RecommendedProductsUseCase) moduleComponent.itemDelegate91.get();
        ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase skuFavoritesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase) moduleComponent.itemDelegate92.get();
        ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl updateFavoriteProductUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl) moduleComponent.itemDelegate93.get();
        // productSyncRemoteMediator() is a method on singletonComponent, not a provider field.
        // Case 198 calls it too, while case 174 builds its own ProductSyncRemoteMediator from
        // rootCache and rootSource.
        ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator productSyncRemoteMediator = singletonComponent.productSyncRemoteMediator();
        // Dispatchers.getIO() is the Java view of the Kotlin coroutines Dispatchers.IO property.
        // It is read at each build and passed as the ninth argument.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        GetCacheUserProfileUseCase sessionManager = (GetCacheUserProfileUseCase) singletonComponent.sessionManagerProvider.get();
        AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
        return new ph.ixrabex.shakeysapp.presentation.home.HomeViewModel(homeRepository, categoriesUseCase, menuCacheRepository, promoAndNewsBannersUseCase, recommendedProductsUseCase, skuFavoritesUseCase, updateFavoriteProductUseCase, productSyncRemoteMediator, dispatcher, sessionManager,
            appPreferencesUseCase);
      }
      case 88: {
        // Cases 87 and 109 read this type through itemDelegate88.
        ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
        return new AppRepositoryHolder(appPreferencesRepository);
      }
      case 89: {
        // Cases 87, 123 and 174 read this type through itemDelegate89.
        ph.ixrabex.shakeysapp.data.repository.CategoryRepository categoryRepository = (ph.ixrabex.shakeysapp.data.repository.CategoryRepository) singletonComponent.categoryRepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        return new ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase(categoryRepository, userRepository);
      }
      case 90: {
        // Case 87 reads this type through itemDelegate90.
        ph.ixrabex.shakeysapp.data.repository.PromoRepository promoRepository = (ph.ixrabex.shakeysapp.data.repository.PromoRepository) singletonComponent.promoRepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
        return new ph.ixrabex.shakeysapp.domain.usecase.promo.PromoAndNewsBannersUseCase(promoRepository, userRepository, appPreferencesUseCase);
      }
      case 91: {
        // Case 87 reads this type through itemDelegate91.
        ph.ixrabex.shakeysapp.data.repository.ProductRepository productRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
        UserRepository userRepository = appComponent.createUserRepository();
        AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
        ScreenFlowProvider screenFlowProvider = appComponent.screenFlowProvider();
        return new ph.ixrabex.shakeysapp.domain.usecase.products.RecommendedProductsUseCase(productRepository, userRepository, appPreferencesUseCase, screenFlowProvider);
      }
      case 92: {
        // Cases 87, 125, 170, 174 and 198 read this type through itemDelegate92. The
        // user repository comes first and the favorites repository second, as in case 93.
        UserRepository userRepository = appComponent.createUserRepository();
        ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository favoritesRepository = (ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository) singletonComponent.favoritesRepositoryProvider.get();
        return new ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase(userRepository, favoritesRepository);
      }
      case 93: {
        // Cases 87, 125, 170, 174 and 198 read this type through itemDelegate93, the same five
        // cases that read itemDelegate92. Both the user repository and the singleton favorites
        // repository are read again each time this case runs.
        UserRepository userRepository = appComponent.createUserRepository();
        ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository favoritesRepository = (ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository) singletonComponent.favoritesRepositoryProvider.get();
        return new ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl(userRepository, favoritesRepository);
      }
      case 94: {
        SavedStateHandle rootScope = moduleComponent.rootScope;
        return new InAppBrowserViewModel(rootScope);
      }
      case 95: {
        Repository repository = (Repository) moduleComponent.itemDelegate96.get();
        // A new LandingPageRepository is made around the preferences manager on each build, unlike
        // the other three inputs, which come from itemDelegate96, 97 and 98. The constructor takes
        // it third, after the product cache, although it is read second, so keep that order if the
        // reads change.
        LandingPageRepository landingPageRepository = new LandingPageRepository((SecurePreferencesManager) appComponent.preferencesManagerProvider.get());
        ProductCacheRepository productCacheRepository = (ProductCacheRepository) moduleComponent.itemDelegate97.get();
        AppVersionRepository appVersionRepository = (AppVersionRepository) moduleComponent.itemDelegate98.get();
        return new ph.ixrabex.shakeysapp.presentation.launcher.LauncherViewModel(repository, productCacheRepository, landingPageRepository, appVersionRepository);
      }
      case 96: {
        // Cases 95 and 131 read this type through itemDelegate96.
        ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
        return new Repository(appPreferencesRepository);
      }
      case 97: {
        // Case 95 reads this type through itemDelegate97.
        ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl productCache = (ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl) singletonComponent.productCacheDataSourceProvider.get();
        return new ProductCacheRepository(productCache);
      }
      case 98: {
        // Cases 95 and 120 read this type through itemDelegate98.
        ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
        return new AppVersionRepository(parameterRepository);
      }
      case 99: {
        // LegalTermsUseCase reaches this view model through itemDelegate100. Case 100, in the next
        // block, builds it from the singleton legal compliance repository.
        LegalTermsUseCase legalTermsUseCase = (LegalTermsUseCase) moduleComponent.itemDelegate100.get();
        return new LegalTermsViewModel(legalTermsUseCase);
      }
      default:
        // Only -1 through -99 reach this branch, since 0 through 99 all have cases.
        // AssertionError(Object) turns the boxed int into its message, so index -5 fails with the
        // message "-5".
        throw new AssertionError(index);
    }
  }

  /**
   * Entry point for the provider. Nothing is cached, so each call runs the chosen case again. For
   * example, index 157 gives group 157 / 100 = 1 and is built by the second switch below; index 42
   * gives group 0 and is built by createInstance(); index 300 gives group 3 and throws before any
   * switch.
   */
  @Override
  public final Object get() {
    // Indices are grouped in blocks of 100; the first block is built by createInstance().
    int group = index / 100;
    // The checks nest so that group 2 is tested before group 1. Groups other than 0, 1 or 2 throw;
    // group 2 runs the switch directly below; group 1 skips it and runs the later switch; group 0
    // skips both and reaches the final return.
    if (group != 0) {
      if (group != 1) {
        if (group != 2) {
          // Reached for every group except 0, 1 and 2, for example index 350 (group 3) or index
          // -150 (group -1, since -150 / 100 truncates toward zero to -1).
          throw new AssertionError(index);
        }
        // Handles index 200 through 299. Every case returns or throws, so control never falls out
        // of this switch into the group-1 switch that follows.
        switch (index) {
          case 200: {
            // Cases 200 through 204 each pair the singleton SearchHistoryDao with a
            // createUserRepository() result; only the use case class differs. Case 198 reads all
            // five through itemDelegate200 through itemDelegate204, and searchHistoryDaoProvider
            // is read nowhere else in this class.
            SearchHistoryDao searchHistoryDao = (SearchHistoryDao) singletonComponent.searchHistoryDaoProvider.get();
            UserRepository userRepository = appComponent.createUserRepository();
            return new ph.ixrabex.shakeysapp.domain.usecase.searchhistory.GetSearchHistoriesUseCase(searchHistoryDao, userRepository);
          }
          case 201: {
            SearchHistoryDao searchHistoryDao = (SearchHistoryDao) singletonComponent.searchHistoryDaoProvider.get();
            UserRepository userRepository = appComponent.createUserRepository();
            return new ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SaveSearchUseCase(searchHistoryDao, userRepository);
          }
          case 202: {
            SearchHistoryDao searchHistoryDao = (SearchHistoryDao) singletonComponent.searchHistoryDaoProvider.get();
            UserRepository userRepository = appComponent.createUserRepository();
            return new ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SearchProductUseCase(searchHistoryDao, userRepository);
          }
          case 203: {
            SearchHistoryDao searchHistoryDao = (SearchHistoryDao) singletonComponent.searchHistoryDaoProvider.get();
            UserRepository userRepository = appComponent.createUserRepository();
            return new ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveSearchHistoryUseCaseImpl(searchHistoryDao, userRepository);
          }
          case 204: {
            SearchHistoryDao searchHistoryDao = (SearchHistoryDao) singletonComponent.searchHistoryDaoProvider.get();
            UserRepository userRepository = appComponent.createUserRepository();
            return new ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveAllSearchHistoriesUseCaseImpl(searchHistoryDao, userRepository);
          }
          case 205: {
            // CreateCartUseCase is the type that case 206 constructs, and that case in turn pulls
            // itemDelegate43.
            ph.ixrabex.shakeysapp.domain.usecase.cart.CreateCartUseCase cartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.CreateCartUseCase) moduleComponent.itemDelegate206.get();
            ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl checkDeliveryAddressUseCase = (ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl) moduleComponent.itemDelegate36.get();
            ph.ixrabex.shakeysapp.data.repository.StoreRepository getStoreUseCase = (ph.ixrabex.shakeysapp.data.repository.StoreRepository) singletonComponent.storeRepositoryProvider.get();
            ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl checkProductsAvailabilityUseCase = (ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl) singletonComponent.checkProductsAvailabilityUseCaseProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            // appPreferencesUseCase and createSuperCardUseCase() are read last and passed sixth
            // and seventh, after the saved state. The first five arguments follow the read order
            // above.
            AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
            ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl superCardUseCase = appComponent.createSuperCardUseCase();
            return new ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateViewModel(cartUseCase, checkDeliveryAddressUseCase, getStoreUseCase, checkProductsAvailabilityUseCase, rootScope,
                appPreferencesUseCase, superCardUseCase);
          }
          case 206: {
            // Case 205 reads this type through itemDelegate206.
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            UserRepository userRepository = appComponent.createUserRepository();
            ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter cartItemSubmitter = (ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter) moduleComponent.itemDelegate43.get();
            return new ph.ixrabex.shakeysapp.domain.usecase.cart.CreateCartUseCase(cartRepository, userRepository, cartItemSubmitter);
          }
          case 207: {
            GetOrderModeUseCase getOrderModeUseCase = (GetOrderModeUseCase) moduleComponent.itemDelegate61.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new ph.ixrabex.shakeysapp.presentation.cart.ordermode.SelectOrderModeViewModel(getOrderModeUseCase, rootScope);
          }
          case 208: {
            // The constructor takes the application Context, a createParameterRepository() result,
            // the singleton cart repository and the saved state, in the order they are read. The
            // Context comes through the same Hilt factory as in case 74.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
            ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodViewModel(context, parameterRepository, cartRepository, rootScope);
          }
          case 209: {
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new RecipientViewModel(cartRepository, rootScope);
          }
          case 210: {
            // No case reads this type now.
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            return new RepositoryHolder5(cartRepository);
          }
          case 211: {
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new CartDetailViewModel(cartRepository, rootScope);
          }
          case 212: {
            // No case reads this type now.
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            return new RepositoryHolder5(cartRepository);
          }
          case 213: {
            // Reads and constructor arguments follow the same order: the parameter repository from
            // appComponent, the store and cart repositories from singleton providers, then the
            // saved state.
            ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
            ph.ixrabex.shakeysapp.data.repository.StoreRepository storeRepository = (ph.ixrabex.shakeysapp.data.repository.StoreRepository) singletonComponent.storeRepositoryProvider.get();
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new PickupAddressViewModel(parameterRepository, storeRepository, cartRepository, rootScope);
          }
          case 214: {
            // No case reads this type now.
            ph.ixrabex.shakeysapp.data.repository.StoreRepository storeRepository = (ph.ixrabex.shakeysapp.data.repository.StoreRepository) singletonComponent.storeRepositoryProvider.get();
            return storeRepository;
          }
          case 215: {
            // No case reads this type now.
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            return new RepositoryHolder5(cartRepository);
          }
          case 216: {
            // Cases 216 and 217 both give their view model the singleton product repository and
            // the saved state; they differ only in the view model class.
            ph.ixrabex.shakeysapp.data.repository.ProductRepository productRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductDetailViewModel(productRepository, rootScope);
          }
          case 217: {
            ph.ixrabex.shakeysapp.data.repository.ProductRepository productRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new SubOptionProductsViewModel(productRepository, rootScope);
          }
          case 218: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            // SettingsOptions comes through itemDelegate219. Case 219 builds it with a no-argument
            // constructor, so this read touches no repository.
            SettingsOptions settingsOptions = (SettingsOptions) moduleComponent.itemDelegate219.get();
            return new FirstNameViewModel(rootScope, settingsOptions);
          }
          case 219: {
            return new SettingsOptions();
          }
          case 220: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceViewModel(rootScope);
          }
          case 221: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new TypeArgsViewModel(rootScope);
          }
          case 222:
            return new ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2.SuperCardCompareV2ViewModel();
          case 223: {
            // Case 231's list view model takes the same birthday benefit use case
            // (itemDelegate224), free cart item creator and screenFlowProvider(), but no saved
            // state. Here the saved state sits third, before the screen flow provider.
            ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase birthdayBenefitUseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase) moduleComponent.itemDelegate224.get();
            ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator freeCartItemCreator = (ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator) singletonComponent.freeCartItemCreatorProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            ScreenFlowProvider screenFlowProvider = appComponent.screenFlowProvider();
            return new SuperCardDetailViewModel(birthdayBenefitUseCase, freeCartItemCreator, rootScope, screenFlowProvider);
          }
          case 224: {
            // Cases 223 and 231 read this type through itemDelegate224.
            ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
            // Cases 27, 41 and 224 construct BirthdayBenefitUseCase identically from the singleton
            // SuperCardV2Repository. Each index is a separate binding, so the three are read
            // through different itemDelegate fields.
            return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase(superCardV2Repository);
          }
          case 225: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new SuperCardHolderHandlingViewModel(rootScope);
          }
          case 226: {
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new CheckoutViewModel(cartRepository, rootScope);
          }
          case 227: {
            // No case reads this type now.
            ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
            return new RepositoryWrapper(cartRepository);
          }
          case 228: {
            // The constructor takes these seven values in read order. The cart item submitter
            // comes from the scope's itemDelegate43; the rest come from singleton providers, the
            // saved state and appComponent.
            ProductLookupUseCase productLookupUseCase = (ProductLookupUseCase) singletonComponent.productLookupUseCaseProvider.get();
            ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter cartItemSubmitter = (ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter) moduleComponent.itemDelegate43.get();
            ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            UserRepository userRepository = appComponent.createUserRepository();
            ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl superCardUseCase = appComponent.createSuperCardUseCase();
            // The view model takes facebookRepository() itself, as cases 30 and 109 do.
            ph.ixrabex.shakeysapp.data.repository.EventRepository cartRepository = appComponent.facebookRepository();
            return new ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel(productLookupUseCase, cartItemSubmitter, getCartUseCase, rootScope, userRepository,
              superCardUseCase, cartRepository);
          }
          case 229:
            return new ShakeysBaseViewModel();
          case 230: {
            // Both inputs come from appComponent, a createUserRepository() result and
            // screenFlowProvider(), so building this view model reads neither singletonComponent
            // nor moduleComponent.
            UserRepository userRepository = appComponent.createUserRepository();
            ScreenFlowProvider screenFlowProvider = appComponent.screenFlowProvider();
            return new ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2ViewModel(userRepository, screenFlowProvider);
          }
          case 231: {
            ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase birthdayBenefitUseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.BirthdayBenefitUseCase) moduleComponent.itemDelegate224.get();
            ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator freeCartItemCreator = (ph.ixrabex.shakeysapp.domain.usecase.cart.FreeCartItemCreator) singletonComponent.freeCartItemCreatorProvider.get();
            ScreenFlowProvider screenFlowProvider = appComponent.screenFlowProvider();
            return new ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardListViewModel(birthdayBenefitUseCase, freeCartItemCreator, screenFlowProvider);
          }
          case 232: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new GuestDetailsViewModel(rootScope);
          }
          case 233: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new StoreServiceabilityViewModel(rootScope);
          }
          case 234: {
            // The value named orderRepository is the singleton TrackingRepository. The delivery
            // status use case comes through itemDelegate133, which cases 132 and 183 also read;
            // case 133 builds it from this same tracking provider and an order repository.
            ph.ixrabex.shakeysapp.data.repository.TrackingRepository orderRepository = (ph.ixrabex.shakeysapp.data.repository.TrackingRepository) singletonComponent.trackingRepositoryProvider.get();
            ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl getDeliveryTrackingStatusUseCase = (ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl) moduleComponent.itemDelegate133.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationViewModel(orderRepository, getDeliveryTrackingStatusUseCase, rootScope);
          }
          case 235: {
            // No case reads this type now.
            ph.ixrabex.shakeysapp.data.repository.TrackingRepository trackingRepository = (ph.ixrabex.shakeysapp.data.repository.TrackingRepository) singletonComponent.trackingRepositoryProvider.get();
            return new DataRepositoryHolder(trackingRepository);
          }
          case 236: {
            // TrackerViewModel takes two inputs. The first is the active orders use case of
            // itemDelegate3, shared with case 2's ActiveOrdersTabViewModel. The second is the
            // cashback voucher use case of itemDelegate140, which case 140 builds from the
            // voucher, parameter and user repositories.
            ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase getActiveOrdersUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.ActiveOrdersUseCase) moduleComponent.itemDelegate3.get();
            ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase orderCashbackVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase) moduleComponent.itemDelegate140.get();
            return new ph.ixrabex.shakeysapp.presentation.tracker.TrackerViewModel(getActiveOrdersUseCase, orderCashbackVoucherUseCase);
          }
          case 237: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new BuySupercardViewModel(rootScope);
          }
          case 238: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            RepositoryHolder profileUseCase2 = (RepositoryHolder) moduleComponent.itemDelegate73.get();
            return new UpdateFullNameViewModel(rootScope, profileUseCase2);
          }
          case 239: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            // Typed GeocodeRepository but read from addressRepositoryProvider, the same provider
            // that cases 190 and 193 read. It is passed second, after the saved state.
            ph.ixrabex.shakeysapp.data.repository.GeocodeRepository geocodeRepository = (ph.ixrabex.shakeysapp.data.repository.GeocodeRepository) singletonComponent.addressRepositoryProvider.get();
            return new ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.UpdateMapLocationViewModel(rootScope, geocodeRepository);
          }
          case 240: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            // Named voucherCodeRepository but cast to VerifyUpdateMobileUseCase, the class that
            // case 153 builds around a createUserRepository() result. Case 146 reads the same
            // itemDelegate153 field.
            VerifyUpdateMobileUseCase voucherCodeRepository = (VerifyUpdateMobileUseCase) moduleComponent.itemDelegate153.get();
            ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
            ThreadScheduler threadScheduler = (ThreadScheduler) moduleComponent.itemDelegate32.get();
            return new OtpConfirmViewModel(rootScope, voucherCodeRepository, getCartUseCase, threadScheduler);
          }
          case 241: {
            // The account-repository holder comes from itemDelegate82. Case 146 reads the same
            // field but keeps the result as a plain Object, while this case casts it to
            // RepositoryHolder7.
            RepositoryHolder7 sessionRepository = (RepositoryHolder7) moduleComponent.itemDelegate82.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateScMobileViewModel(sessionRepository, rootScope);
          }
          case 242: {
            ph.ixrabex.shakeysapp.domain.usecase.supercardv2.VerifySuperCardV2UseCase verifySuperCardV2UseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.VerifySuperCardV2UseCase) moduleComponent.itemDelegate243.get();
            // A new SuspendRepositoryCall is built around its own createUserRepository() call.
            // Case 30 builds one the same way, but around the user repository it also passes to
            // CartViewModel.
            SuspendRepositoryCall suspendRepositoryCall = new SuspendRepositoryCall(appComponent.createUserRepository());
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardViewModel(verifySuperCardV2UseCase, suspendRepositoryCall, rootScope);
          }
          case 243: {
            // Case 242 reads this type through itemDelegate243.
            ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
            UserRepository userRepository = appComponent.createUserRepository();
            return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.VerifySuperCardV2UseCase(superCardV2Repository, userRepository);
          }
          case 244: {
            // VoucherDetailsViewModel takes ten arguments. Its voucher pieces are the types that
            // cases 42 and 5 construct, which case 30 and case 4 also read.
            ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
            // cartItemSource and cartLimitPolicy are the same two singleton values that case 37
            // passes to B1t1LimitChecker. VoucherDetailsViewModel receives them directly, as its
            // second and third arguments.
            CartItemSource cartItemSource = (CartItemSource) singletonComponent.cartItemSourceProvider.get();
            LimitPolicyProvider cartLimitPolicy = (LimitPolicyProvider) singletonComponent.cartLimitPolicyProvider.get();
            ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherTypeUseCase = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
            ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl validateVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.GetRewardUseCaseImpl) moduleComponent.itemDelegate42.get();
            RepositoryHolder5 cartItemQuantityUseCase = (RepositoryHolder5) moduleComponent.itemDelegate45.get();
            ProductLookupUseCase productLookupUseCase = (ProductLookupUseCase) singletonComponent.productLookupUseCaseProvider.get();
            CartVoucherFilter cartPaymentUseCase = (CartVoucherFilter) moduleComponent.itemDelegate44.get();
            SavedStateHandle rootScope = moduleComponent.rootScope;
            ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl getVouchersUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl) moduleComponent.itemDelegate5.get();
            // The ten arguments follow the read order exactly, with the saved state ninth and the
            // voucher list use case tenth. The fourth argument is the singleton voucher
            // repository, not a use case, despite its variable name.
            return new ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel(getCartUseCase, cartItemSource, cartLimitPolicy, voucherTypeUseCase, validateVoucherUseCase, cartItemQuantityUseCase, productLookupUseCase, cartPaymentUseCase,
                rootScope, getVouchersUseCase);
          }
          case 245: {
            SavedStateHandle rootScope = moduleComponent.rootScope;
            return new VoucherStatusViewModel(rootScope);
          }
          case 246: {
            // The onboarding screen's view model, which stores that onboarding was seen.
            ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
            return new ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingViewModel(appPreferencesRepository);
          }
          default:
            // Indices 248 through 299 end here; for example, 248 fails with "248".
            throw new AssertionError(index);
        }
      }
      // Handles index 100 through 199. Each case returns or throws, so the closing return
      // createInstance() is reached only when the group is 0.
      switch (index) {
        case 100: {
          // Builds the LegalTermsUseCase that case 99's view model reads through itemDelegate100,
          // around the singleton legal compliance repository.
          LegalComplianceRepository legalComplianceRepository = (LegalComplianceRepository) singletonComponent.legalComplianceRepositoryProvider.get();
          return new LegalTermsUseCase(legalComplianceRepository);
        }
        case 101: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new StatusViewModel(rootScope);
        }
        case 102: {
          // LinkCardsViewModel takes, in read order, the card list and unlink use cases
          // (itemDelegate103 and itemDelegate104), the singleton cart repository and cart use
          // case, the saved state and a new UseCardButtonStore. Cases 103 and 104 build both use
          // cases from the same card repository provider and a user repository.
          ph.ixrabex.shakeysapp.domain.usecase.paymaya.GetLinkCardsUseCaseImpl getLinkCardsUseCase = (ph.ixrabex.shakeysapp.domain.usecase.paymaya.GetLinkCardsUseCaseImpl) moduleComponent.itemDelegate103.get();
          ph.ixrabex.shakeysapp.domain.usecase.paymaya.UnLinkCardUseCaseImpl unLinkCardUseCase = (ph.ixrabex.shakeysapp.domain.usecase.paymaya.UnLinkCardUseCaseImpl) moduleComponent.itemDelegate104.get();
          ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          UseCardButtonStore useCardButtonStore = new UseCardButtonStore(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application));
          return new ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsViewModel(getLinkCardsUseCase, unLinkCardUseCase, cartRepository, getCartUseCase, rootScope, useCardButtonStore);
        }
        case 103: {
          // Case 102 reads this type through itemDelegate103.
          ph.ixrabex.shakeysapp.data.repository.PayMayaRepository payMayaRepository = (ph.ixrabex.shakeysapp.data.repository.PayMayaRepository) singletonComponent.payMayaRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.paymaya.GetLinkCardsUseCaseImpl(payMayaRepository, userRepository);
        }
        case 104: {
          // Case 102 reads this type through itemDelegate104.
          ph.ixrabex.shakeysapp.data.repository.PayMayaRepository payMayaRepository = (ph.ixrabex.shakeysapp.data.repository.PayMayaRepository) singletonComponent.payMayaRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.paymaya.UnLinkCardUseCaseImpl(payMayaRepository, userRepository);
        }
        case 105: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new CheckoutRecipientViewModel(rootScope);
        }
        case 106: {
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          // As CreateAccountViewModel (case 66): the Kotlin view model takes the account
          // repository, the user repository, the app preferences and the saved state.
          return new ph.ixrabex.shakeysapp.presentation.account.LoginViewModel(
              (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get(),
              appComponent.createUserRepository(), appPreferencesRepository, rootScope);
        }
        case 107: {
          // Case 146 reads this type through itemDelegate107.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          return new RepositoryHolder7(accountRepository);
        }
        case 108: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          return new RepositoryHolder7(accountRepository);
        }
        case 109: {
          // Every value below is read in the same order as MainViewModel's forty-four constructor
          // arguments, plus some extra reads that only feed the helpers built inline. Adding,
          // removing or moving a read has to be mirrored in the return statement so the two stay
          // in step.
          GetCacheUserProfileUseCase sessionManager = (GetCacheUserProfileUseCase) singletonComponent.sessionManagerProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
          CartItemSource cartItemSource = (CartItemSource) singletonComponent.cartItemSourceProvider.get();
          ThreadScheduler threadScheduler = (ThreadScheduler) moduleComponent.itemDelegate32.get();
          LimitPolicyProvider cartLimitPolicy = (LimitPolicyProvider) singletonComponent.cartLimitPolicyProvider.get();
          // guestSuperCardSyncProvider is also read by case 146. superCardsV2UseCaseProvider is
          // read only here, and the two values are the sixth and seventh arguments.
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GetLatestSuperCardV2AndSyncUseCaseImpl guestSuperCardSync = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GetLatestSuperCardV2AndSyncUseCaseImpl) singletonComponent.guestSuperCardSyncProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SuperCardsV2UseCase superCardsV2UseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SuperCardsV2UseCase) singletonComponent.superCardsV2UseCaseProvider.get();
          ph.ixrabex.shakeysapp.data.repository.EventRepository pushNotificationRepository = appComponent.pushNotificationRepository();
          UserRepository userRepository = appComponent.createUserRepository();
          // Built inline with new, so each MainViewModel gets its own push notification use case
          // around the push notification repository and a createUserRepository() result. It is the
          // eighth argument.
          ph.ixrabex.shakeysapp.domain.usecase.pushnotification.InitAndStopPushNotificationUseCaseImpl initAndStopPushNotificationUseCase = new ph.ixrabex.shakeysapp.domain.usecase.pushnotification.InitAndStopPushNotificationUseCaseImpl(pushNotificationRepository,
              userRepository);
          ShowRatingsUseCase showRatingsUseCase = (ShowRatingsUseCase) moduleComponent.itemDelegate110.get();
          ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstOrderVoucherUseCase firstOrderVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstOrderVoucherUseCase) moduleComponent.itemDelegate111.get();
          ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase userLocationUseCase = (ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase) moduleComponent.itemDelegate112.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.DeleteCartIfHasNewVersionUseCase deleteCartIfHasNewVersionUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.DeleteCartIfHasNewVersionUseCase) moduleComponent.itemDelegate113.get();
          ph.ixrabex.shakeysapp.domain.usecase.secretconfig.GetSecretConfigUseCaseImpl getSecretConfigUseCase = (ph.ixrabex.shakeysapp.domain.usecase.secretconfig.GetSecretConfigUseCaseImpl) moduleComponent.itemDelegate114.get();
          ph.ixrabex.shakeysapp.presentation.PromptUseCaseImpl promptUseCase = (ph.ixrabex.shakeysapp.presentation.PromptUseCaseImpl) moduleComponent.itemDelegate115.get();
          // From here on, each analytics helper gets its own analyticsPreferencesRepository()
          // call, nineteen in this case. Each user-repository-based CleverTapUserUseCase,
          // including the inner one below, also gets its own createUserRepository() call, so
          // nothing is read once and shared.
          UserRepository userRepository1 = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository1 = appComponent.analyticsPreferencesRepository();
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase cleverTapUserUseCase = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase(userRepository1,
              analyticsRepository1);
          UserRepository userRepository2 = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository2 = appComponent.analyticsPreferencesRepository();
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase cleverTapUserUseCase2 = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase(userRepository2,
              analyticsRepository2);
          // RepositoryHolder10 is built with new seven times in this case, each around its own
          // analyticsPreferencesRepository() result. The seven fill the seventeenth, twentieth,
          // thirtieth, thirty-second, thirty-fifth, thirty-sixth and thirty-seventh arguments.
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository3 = appComponent.analyticsPreferencesRepository();
          RepositoryHolder10 repositoryHolder10 = new RepositoryHolder10(analyticsRepository3);
          UserRepository userRepository3 = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository4 = appComponent.analyticsPreferencesRepository();
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase cleverTapUserUseCase3 = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase(userRepository3,
              analyticsRepository4);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository5 = appComponent.analyticsPreferencesRepository();
          ReOrderClickAnalytics reOrderClickAnalytics = new ReOrderClickAnalytics(analyticsRepository5);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository6 = appComponent.analyticsPreferencesRepository();
          RepositoryHolder10 repositoryHolder102 = new RepositoryHolder10(analyticsRepository6);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository7 = appComponent.analyticsPreferencesRepository();
          // ReOrderTriggerAnalytics is built four times, filling the twenty-first, twenty-third,
          // twenty-eighth and twenty-ninth arguments; ReOrderClickAnalytics is built once, for the
          // nineteenth.
          ReOrderTriggerAnalytics reOrderTriggerAnalytics = new ReOrderTriggerAnalytics(analyticsRepository7);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository8 = appComponent.analyticsPreferencesRepository();
          // The two CleverTapEventLogger values, each over its own analytics repository, fill the
          // twenty-second and twenty-fifth arguments.
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapEventLogger cleverTapEventLogger = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapEventLogger(analyticsRepository8);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository9 = appComponent.analyticsPreferencesRepository();
          ReOrderTriggerAnalytics reOrderTriggerAnalytics2 = new ReOrderTriggerAnalytics(analyticsRepository9);
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          UserRepository userRepository4 = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository10 = appComponent.analyticsPreferencesRepository();
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase innerCleverTapUserUseCase = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase(userRepository4,
              analyticsRepository10);
          // cleverTapUserUseCase4 is built differently from the other three. It takes the app
          // preferences repository and the inner CleverTapUserUseCase from just above, rather than
          // a user repository and an analytics repository, and it is the twenty-fourth argument.
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase cleverTapUserUseCase4 = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapUserUseCase(appPreferencesRepository,
              innerCleverTapUserUseCase);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository11 = appComponent.analyticsPreferencesRepository();
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapEventLogger cleverTapEventLogger2 = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.CleverTapEventLogger(analyticsRepository11);
          // forcedAutoLogoutUseCaseProvider and startPushNotificationUseCaseProvider are read only
          // in this case, while phoneNumberValidatorProvider is also read by case 56.
          ph.ixrabex.shakeysapp.domain.usecase.user.ForcedAutoLogoutUseCaseImpl forcedAutoLogoutUseCase = (ph.ixrabex.shakeysapp.domain.usecase.user.ForcedAutoLogoutUseCaseImpl) singletonComponent.forcedAutoLogoutUseCaseProvider.get();
          PhoneNumberValidator phoneNumberValidator = (PhoneNumberValidator) singletonComponent.phoneNumberValidatorProvider.get();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository12 = appComponent.analyticsPreferencesRepository();
          ReOrderTriggerAnalytics reOrderTriggerAnalytics3 = new ReOrderTriggerAnalytics(analyticsRepository12);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository13 = appComponent.analyticsPreferencesRepository();
          ReOrderTriggerAnalytics reOrderTriggerAnalytics4 = new ReOrderTriggerAnalytics(analyticsRepository13);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository14 = appComponent.analyticsPreferencesRepository();
          // Here RepositoryHolder10 is built with new from analyticsPreferencesRepository(). Cases
          // 91, 123, 174, 223, 230 and 231 call appComponent.screenFlowProvider() instead.
          RepositoryHolder10 screenFlowProvider = new RepositoryHolder10(analyticsRepository14);
          ph.ixrabex.shakeysapp.domain.usecase.pushnotification.StartPushNotificationUseCaseImpl startPushNotificationUseCase = (ph.ixrabex.shakeysapp.domain.usecase.pushnotification.StartPushNotificationUseCaseImpl) singletonComponent.startPushNotificationUseCaseProvider.get();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository15 = appComponent.analyticsPreferencesRepository();
          RepositoryHolder10 screenFlowProvider2 = new RepositoryHolder10(analyticsRepository15);
          // The CleverTapAPI comes from appComponent.cleverTapProvider, read only here, and is the
          // thirty-third argument.
          com.clevertap.android.sdk.CleverTapAPI cleverTap = (com.clevertap.android.sdk.CleverTapAPI) appComponent.cleverTapProvider.get();
          UserRepository userRepository5 = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository16 = appComponent.analyticsPreferencesRepository();
          // OrderRepositoryWrapper wraps appComponent.orderRepository(), not
          // createOrderRepository(), together with the int 29 as given.
          // SetLocationCleverTapUseCaseImpl then takes the user repository, the analytics
          // repository, this wrapper and a parameter repository, in that order.
          OrderRepositoryWrapper orderRepositoryWrapper = new OrderRepositoryWrapper(appComponent.orderRepository(), 29);
          ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
          ph.ixrabex.shakeysapp.domain.usecase.clevertap.SetLocationCleverTapUseCaseImpl setLocationCleverTapUseCase = new ph.ixrabex.shakeysapp.domain.usecase.clevertap.SetLocationCleverTapUseCaseImpl(userRepository5,
              analyticsRepository16, orderRepositoryWrapper, parameterRepository);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository17 = appComponent.analyticsPreferencesRepository();
          RepositoryHolder10 screenFlowProvider3 = new RepositoryHolder10(analyticsRepository17);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository18 = appComponent.analyticsPreferencesRepository();
          RepositoryHolder10 repositoryHolder104 = new RepositoryHolder10(analyticsRepository18);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository19 = appComponent.analyticsPreferencesRepository();
          RepositoryHolder10 repositoryHolder105 = new RepositoryHolder10(analyticsRepository19);
          // This is the AppRepositoryHolder from itemDelegate88, the same field HomeViewModel
          // takes first in case 87. Here it is the thirty-eighth argument.
          AppRepositoryHolder homeRepository = (AppRepositoryHolder) moduleComponent.itemDelegate88.get();
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl superCardUseCase = appComponent.createSuperCardUseCase();
          AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
          // Wraps the scopedProvider29 repository in a new PlayIntegrityManager, whereas case 30
          // passes that repository to CartViewModel unwrapped.
          PlayIntegrityManager settingsHolder = new PlayIntegrityManager((ph.ixrabex.shakeysapp.data.repository.PlayIntegrityRepository) appComponent.scopedProvider29.get());
          // The two EventRepository arguments and the PurchaseFacebookUseCaseImpl below each call
          // facebookRepository() separately.
          ph.ixrabex.shakeysapp.data.repository.EventRepository typedDelegate = appComponent.facebookRepository();
          ph.ixrabex.shakeysapp.data.repository.EventRepository facebookRepository = appComponent.facebookRepository();
          ph.ixrabex.shakeysapp.domain.usecase.facebook.PurchaseFacebookUseCaseImpl purchaseFacebookUseCase = new ph.ixrabex.shakeysapp.domain.usecase.facebook.PurchaseFacebookUseCaseImpl(facebookRepository);
          ph.ixrabex.shakeysapp.data.repository.EventRepository facebookRepository2 = appComponent.facebookRepository();
          // mutationState refers to the same object as facebookRepository2 and is passed as the
          // forty-fourth and last argument.
          ph.ixrabex.shakeysapp.data.repository.EventRepository mutationState = facebookRepository2;
          // MainViewModel takes several arguments of one type each: four CleverTapUserUseCase,
          // seven RepositoryHolder10, four ReOrderTriggerAnalytics and
          // two CleverTapEventLogger. A swap among them still compiles, so this list has to follow
          // the constructor's parameter order exactly.
          return new ph.ixrabex.shakeysapp.presentation.MainViewModel(sessionManager, getCartUseCase, cartItemSource, threadScheduler, cartLimitPolicy, guestSuperCardSync, superCardsV2UseCase, initAndStopPushNotificationUseCase, showRatingsUseCase, firstOrderVoucherUseCase, userLocationUseCase,
              deleteCartIfHasNewVersionUseCase, getSecretConfigUseCase, promptUseCase, cleverTapUserUseCase, cleverTapUserUseCase2, repositoryHolder10, cleverTapUserUseCase3, reOrderClickAnalytics, repositoryHolder102, reOrderTriggerAnalytics, cleverTapEventLogger, reOrderTriggerAnalytics2, cleverTapUserUseCase4, cleverTapEventLogger2, forcedAutoLogoutUseCase, phoneNumberValidator, reOrderTriggerAnalytics3, reOrderTriggerAnalytics4, screenFlowProvider, startPushNotificationUseCase,
              screenFlowProvider2, cleverTap, setLocationCleverTapUseCase, screenFlowProvider3, repositoryHolder104, repositoryHolder105, homeRepository, superCardUseCase, appPreferencesUseCase, settingsHolder, typedDelegate, purchaseFacebookUseCase, mutationState);
        }
        case 110: {
          // Case 109 reads this type through itemDelegate110.
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          return new ShowRatingsUseCase(appPreferencesRepository);
        }
        case 111: {
          // The second and fourth arguments are both typed UserRepository, so a swap compiles.
          // Case 109 reads this type through itemDelegate111.
          ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          UserRepository parameterRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstOrderVoucherUseCase(voucherRepository, userRepository, orderRepository, parameterRepository);
        }
        case 112: {
          // Cases 109 and 132 read this type through itemDelegate112. Building it also
          // pulls countryUseCaseProvider.
          UserRepository userRepository = appComponent.createUserRepository();
          CountryUseCase countryUseCase = (CountryUseCase) moduleComponent.itemDelegate57.get();
          return new ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase(userRepository, countryUseCase);
        }
        case 113: {
          // Case 109 reads this type through itemDelegate113.
          ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          return new ph.ixrabex.shakeysapp.domain.usecase.cart.DeleteCartIfHasNewVersionUseCase(cartRepository);
        }
        case 114: {
          // Case 109 reads this type through itemDelegate114.
          ph.ixrabex.shakeysapp.data.repository.SecretConfigRepository secretConfigRepository = (ph.ixrabex.shakeysapp.data.repository.SecretConfigRepository) appComponent.secretConfigRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.secretconfig.GetSecretConfigUseCaseImpl(secretConfigRepository, parameterRepository);
        }
        case 115: {
          // Case 109 reads this type through itemDelegate115. Building it pulls four more
          // module providers, whose types cases 116 through 119 construct, so one request reaches
          // several repositories at once.
          UserRepository userRepository = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase newLegalComplianceVersionUseCase = (ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase) moduleComponent.itemDelegate116.get();
          ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstLoginVoucherUseCase firstLoginVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstLoginVoucherUseCase) moduleComponent.itemDelegate117.get();
          ph.ixrabex.shakeysapp.domain.usecase.user.ShowReOrderPromptUseCaseImpl showReOrderPromptUseCase = (ph.ixrabex.shakeysapp.domain.usecase.user.ShowReOrderPromptUseCaseImpl) moduleComponent.itemDelegate118.get();
          ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase reorderItemsUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase) moduleComponent.itemDelegate119.get();
          return new ph.ixrabex.shakeysapp.presentation.PromptUseCaseImpl(userRepository, newLegalComplianceVersionUseCase, firstLoginVoucherUseCase, showReOrderPromptUseCase, reorderItemsUseCase);
        }
        case 116: {
          // Cases 115 and 146 read this type through itemDelegate116.
          LegalComplianceRepository legalComplianceRepository = (LegalComplianceRepository) singletonComponent.legalComplianceRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase(legalComplianceRepository, userRepository);
        }
        case 117: {
          // Case 115 reads this type through itemDelegate117. The voucher, parameter and user
          // repositories go in that order, the same order case 140 uses for
          // OrderCashbackVoucherUseCase.
          ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstLoginVoucherUseCase(voucherRepository, parameterRepository, userRepository);
        }
        case 118: {
          // Case 115 reads this type through itemDelegate118.
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.user.ShowReOrderPromptUseCaseImpl(userRepository);
        }
        case 119: {
          // Cases 115 and 181 read this type through itemDelegate119.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          UserRepository userRepository = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.ProductRepository productRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
          return new ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase(orderRepository, userRepository, productRepository, cartRepository, appPreferencesUseCase);
        }
        case 120: {
          // The one AppVersionRepository read from itemDelegate98 fills both parameters of
          // MaintenanceViewModel, so both see the same object. Case 95 passes the same kind of
          // value to LauncherViewModel as its fourth argument.
          AppVersionRepository appVersionRepository = (AppVersionRepository) moduleComponent.itemDelegate98.get();
          return new ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceViewModel(appVersionRepository, appVersionRepository);
        }
        case 121: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          // ManageRecipientViewModel reuses many of the providers case 30 reads. Its recipient
          // repository is the cart repository itself.
          ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
          ph.ixrabex.shakeysapp.data.repository.CartRepository sendRecipientRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl checkDeliveryAddressUseCase = (ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl) moduleComponent.itemDelegate36.get();
          ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl checkProductsAvailabilityUseCase = (ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl) singletonComponent.checkProductsAvailabilityUseCaseProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker cartItemCheckUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker) moduleComponent.itemDelegate37.get();
          LimitPolicyProvider cartLimitPolicy = (LimitPolicyProvider) singletonComponent.cartLimitPolicyProvider.get();
          RepositoryHolder5 repositoryHolder5 = (RepositoryHolder5) moduleComponent.itemDelegate49.get();
          ThreadScheduler threadScheduler = (ThreadScheduler) moduleComponent.itemDelegate32.get();
          LocalRepositoryHolder localRepositoryHolder = (LocalRepositoryHolder) moduleComponent.itemDelegate31.get();
          RepositoryHolder5 cartItemLimitUseCase = (RepositoryHolder5) moduleComponent.itemDelegate40.get();
          Object cartDeliveryStatusUseCase = moduleComponent.itemDelegate50.get();
          Object cartItemQuantityUseCase = moduleComponent.itemDelegate45.get();
          return new ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientViewModel(rootScope, getCartUseCase, sendRecipientRepository, checkDeliveryAddressUseCase,
              checkProductsAvailabilityUseCase);
        }
        case 122: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          return new RepositoryHolder5(cartRepository);
        }
        case 123: {
          // MenuViewModel takes, in read order, the categories use case from itemDelegate89, the
          // category holder from itemDelegate124, the saved state and screenFlowProvider(). Case
          // 174 reads both of the same fields for ProductsViewModel.
          ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase categoriesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase) moduleComponent.itemDelegate89.get();
          CategoryRepositoryHolder menuCategoryRepository = (CategoryRepositoryHolder) moduleComponent.itemDelegate124.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          ScreenFlowProvider screenFlowProvider = appComponent.screenFlowProvider();
          return new ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel(categoriesUseCase, menuCategoryRepository, rootScope, screenFlowProvider);
        }
        case 124: {
          // Cases 123, 127 and 174 read this type through itemDelegate124.
          ph.ixrabex.shakeysapp.data.repository.CategoryRepository categoryRepository = (ph.ixrabex.shakeysapp.data.repository.CategoryRepository) singletonComponent.categoryRepositoryProvider.get();
          return new CategoryRepositoryHolder(categoryRepository);
        }
        case 125: {
          CampaignRepository campaignRepository = (CampaignRepository) moduleComponent.itemDelegate126.get();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl updateFavoriteProductUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl) moduleComponent.itemDelegate93.get();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase skuFavoritesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase) moduleComponent.itemDelegate92.get();
          GetCacheUserProfileUseCase sessionManager = (GetCacheUserProfileUseCase) singletonComponent.sessionManagerProvider.get();
          kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
          // rootCache is a RetainedComponent held by moduleComponent. The product remote and cache
          // data sources are read from it rather than from this class's singletonComponent field,
          // and the mediator below is assembled from them inline.
          RetainedComponent retainedComponent = moduleComponent.rootCache;
          ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl productRemoteDataSource = (ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl) retainedComponent.productRemoteDataSourceProvider.get();
          ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl productCacheDataSource = (ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl) retainedComponent.productCacheDataSourceProvider.get();
          // A new ProductMapper is made with the int 17 on each build. Cases 174 and 198 make
          // theirs with the same value and pass it as the third argument of their mediators, as
          // here.
          ProductMapper mediatorDispatcher = new ProductMapper(17);
          kotlinx.coroutines.CoroutineDispatcher layoutPlacer = kotlinx.coroutines.Dispatchers.getIO();
          // Likewise, the transactions, database and preferences store come from
          // moduleComponent.rootSource, not from this class's appComponent field.
          RepositoryFactory repositoryFactory = moduleComponent.rootSource;
          DatabaseTransactions databaseTransactions = (DatabaseTransactions) repositoryFactory.databaseTransactionsProvider.get();
          ShakeysRoomDataBase base = (ShakeysRoomDataBase) repositoryFactory.roomDataBaseProvider.get();
          SecurePreferencesManager preferencesStore = (SecurePreferencesManager) repositoryFactory.preferencesStoreProvider.get();
          // The eight-argument mediator is assembled exactly as in cases 174 and 198 except for
          // its last argument, which is 0 here and 1 in both of those cases. Case 198 builds a
          // ProductQueryRemoteMediator like this one, while case 174 builds a
          // ProductSyncRemoteMediator.
          ph.ixrabex.shakeysapp.platform.cache.ProductQueryRemoteMediator productQueryRemoteMediator = new ph.ixrabex.shakeysapp.platform.cache.ProductQueryRemoteMediator(productRemoteDataSource,
              productCacheDataSource, mediatorDispatcher, layoutPlacer, databaseTransactions, base, preferencesStore, 0);
          AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
          // Two separate Dispatchers.getIO() reads feed this case: one goes into the mediator as
          // its fourth argument, and the other is the view model's fifth argument.
          return new ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesViewModel(campaignRepository, updateFavoriteProductUseCase, skuFavoritesUseCase, sessionManager, dispatcher, productQueryRemoteMediator, appPreferencesUseCase);
        }
        case 126: {
          // Case 125 reads this type through itemDelegate126.
          ph.ixrabex.shakeysapp.data.repository.ProductRepository productRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository favoritesRepository = (ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository) singletonComponent.favoritesRepositoryProvider.get();
          return new CampaignRepository(productRepository, favoritesRepository);
        }
        case 127: {
          CategoryRepositoryHolder menuCategoryRepository = (CategoryRepositoryHolder) moduleComponent.itemDelegate124.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase promoOrNewsDetailUseCase = (ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase) moduleComponent.itemDelegate128.get();
          return new ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabViewModel(menuCategoryRepository, rootScope, promoOrNewsDetailUseCase);
        }
        case 128: {
          // Cases 127 and 177 read this type through itemDelegate128.
          ph.ixrabex.shakeysapp.data.repository.PromoRepository promoRepository = (ph.ixrabex.shakeysapp.data.repository.PromoRepository) singletonComponent.promoRepositoryProvider.get();
          return new ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase(promoRepository);
        }
        case 129: {
          // Returns the itemDelegate130 result itself, with no cast. Case 130 builds a
          // PromoOrNewsDetailUseCase from the singleton promo repository, the same construction
          // case 128 uses.
          Object promoNewsRepository = moduleComponent.itemDelegate130.get();
          return promoNewsRepository;
        }
        case 130: {
          ph.ixrabex.shakeysapp.data.repository.PromoRepository promoRepository = (ph.ixrabex.shakeysapp.data.repository.PromoRepository) singletonComponent.promoRepositoryProvider.get();
          return new ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase(promoRepository);
        }
        case 131: {
          // Returns the Repository from itemDelegate96 after a cast, adding no wrapper. Case 96
          // builds that type around appPreferencesRepository(), and case 95 reads the same field.
          Repository repository = (Repository) moduleComponent.itemDelegate96.get();
          return repository;
        }
        case 132: {
          // OngoingOrderViewModel gathers eleven dependencies; the sixth is unused and passed as null.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository getOrderUseCase = appComponent.createOrderRepository();
          ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl getDeliveryTrackingStatusUseCase = (ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl) moduleComponent.itemDelegate133.get();
          ph.ixrabex.shakeysapp.domain.usecase.tracker.GetPickUpTrackingStatusUseCaseImpl getPickUpTrackingStatusUseCase = (ph.ixrabex.shakeysapp.domain.usecase.tracker.GetPickUpTrackingStatusUseCaseImpl) moduleComponent.itemDelegate134.get();
          ph.ixrabex.shakeysapp.data.repository.OrderRepository trackingSource = appComponent.createOrderRepository();
          ph.ixrabex.shakeysapp.data.repository.TrackingRepository trackingStatusHolder = (ph.ixrabex.shakeysapp.data.repository.TrackingRepository) singletonComponent.trackingRepositoryProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.tracker.UpdateTrackingStatusUseCase updateTrackingStatusUseCase = (ph.ixrabex.shakeysapp.domain.usecase.tracker.UpdateTrackingStatusUseCase) moduleComponent.itemDelegate138.get();
          // Case 112 builds this UserLocationUseCase from a user repository and the country use
          // case of itemDelegate57, so that provider is called as well.
          ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase userLocationUseCase = (ph.ixrabex.shakeysapp.domain.usecase.user.location.UserLocationUseCase) moduleComponent.itemDelegate112.get();
          ph.ixrabex.shakeysapp.data.repository.StoreRepository networkStatusRepository = (ph.ixrabex.shakeysapp.data.repository.StoreRepository) singletonComponent.storeRepositoryProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase orderCashbackVoucherUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase) moduleComponent.itemDelegate140.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          DataRepositoryHolder sendShakeysTracking = (DataRepositoryHolder) moduleComponent.itemDelegate137.get();
          return new ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderViewModel(getOrderUseCase, getDeliveryTrackingStatusUseCase, getPickUpTrackingStatusUseCase, trackingSource, trackingStatusHolder, null, updateTrackingStatusUseCase, userLocationUseCase, networkStatusRepository,
              orderCashbackVoucherUseCase, rootScope);
        }
        case 133: {
          // Cases 132, 183 and 234 read this type through itemDelegate133. The singleton tracking
          // repository goes first and a createOrderRepository() result second, the same pair case
          // 134 uses for the pick-up status use case.
          ph.ixrabex.shakeysapp.data.repository.TrackingRepository trackingRepository = (ph.ixrabex.shakeysapp.data.repository.TrackingRepository) singletonComponent.trackingRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl(trackingRepository, orderRepository);
        }
        case 134: {
          // Case 132 reads this type through itemDelegate134.
          ph.ixrabex.shakeysapp.data.repository.TrackingRepository trackingRepository = (ph.ixrabex.shakeysapp.data.repository.TrackingRepository) singletonComponent.trackingRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.tracker.GetPickUpTrackingStatusUseCaseImpl(trackingRepository, orderRepository);
        }
        case 135: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new RepositoryHolder6(orderRepository);
        }
        case 136: {
          // Case 142 reads this type through itemDelegate136.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new TrackingStatusHolder(orderRepository);
        }
        case 137: {
          // Case 132 reads this type through itemDelegate137.
          ph.ixrabex.shakeysapp.data.repository.TrackingRepository trackingRepository = (ph.ixrabex.shakeysapp.data.repository.TrackingRepository) singletonComponent.trackingRepositoryProvider.get();
          return new DataRepositoryHolder(trackingRepository);
        }
        case 138: {
          // Case 132 reads this type through itemDelegate138.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.tracker.UpdateTrackingStatusUseCase(orderRepository);
        }
        case 139: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.StoreRepository storeRepository = (ph.ixrabex.shakeysapp.data.repository.StoreRepository) singletonComponent.storeRepositoryProvider.get();
          return storeRepository;
        }
        case 140: {
          // As in case 117, the second and third arguments are both UserRepository. Cases 132 and
          // Cases 132 and 236 read this type through itemDelegate140.
          ph.ixrabex.shakeysapp.data.repository.VoucherRepository voucherRepository = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl parameterRepository = appComponent.createParameterRepository();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.voucher.OrderCashbackVoucherUseCase(voucherRepository, parameterRepository, userRepository);
        }
        case 141: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new OnusSuspensionViewModel(rootScope);
        }
        case 142: {
          // OrderViewModel takes the order list repository (itemDelegate143) and the tracking
          // status holder (itemDelegate136), then the saved state. Cases 143 and 136 each wrap a
          // createOrderRepository() result.
          OrderListRepository orderListRepository = (OrderListRepository) moduleComponent.itemDelegate143.get();
          TrackingStatusHolder trackingStatusHolder = (TrackingStatusHolder) moduleComponent.itemDelegate136.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new OrderViewModel(orderListRepository, trackingStatusHolder, rootScope);
        }
        case 143: {
          // Case 142 reads this type through itemDelegate143.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new OrderListRepository(orderRepository);
        }
        case 144: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          // accountRepositoryProvider is read twice and both results are passed, as the second and
          // third arguments after the saved state. The view model's two repository parameters
          // therefore come from separate provider calls.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl repositories = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl otpRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          return new ph.ixrabex.shakeysapp.presentation.account.otp.OtpEmailVerificationViewModel(rootScope, repositories, otpRepository);
        }
        case 145: {
          // Case 146 reads this type through itemDelegate145.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          return new RepositoryHolder7(accountRepository);
        }
        case 146: {
          // OtpViewModel takes 7 arguments; the other reads, of the types that cases 145 through
          // 155 construct, are not passed on. An exception from any read aborts the case before the
          // constructor runs.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GetLatestSuperCardV2AndSyncUseCaseImpl guestSuperCardSync = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.GetLatestSuperCardV2AndSyncUseCaseImpl) singletonComponent.guestSuperCardSyncProvider.get();
          // updateSuperCardMobileUseCase comes from itemDelegate148, which case 148 builds from
          // the card repository and a user repository. OtpViewModel takes it fourth.
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.UpdateSuperCardMobileUseCaseImpl updateSuperCardMobileUseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.UpdateSuperCardMobileUseCaseImpl) moduleComponent.itemDelegate148.get();
          ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase acceptLegalComplianceTermsUseCase = (ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase) moduleComponent.itemDelegate23.get();
          ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase newLegalComplianceVersionUseCase = (ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase) moduleComponent.itemDelegate116.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          RepositoryHolder7 profileCacheRepository = (RepositoryHolder7) moduleComponent.itemDelegate147.get();
          Object sessionRepository = moduleComponent.itemDelegate82.get();
          RepositoryHolder7 otpRepository = (RepositoryHolder7) moduleComponent.itemDelegate145.get();
          RepositoryHolder7 authUserRepository = (RepositoryHolder7) moduleComponent.itemDelegate107.get();
          // authRepositoryProvider is a separate provider field from accountRepositoryProvider,
          // though its result is cast to the same AccountRepositoryImpl class. No other case in
          // this class reads it.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl authRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.authRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
          RepositoryHolder signInRepository = (RepositoryHolder) moduleComponent.itemDelegate149.get();
          RepositoryHolder phoneVerificationUseCase = (RepositoryHolder) moduleComponent.itemDelegate73.get();
          RepositoryHolder superCardUseCaseHolder2 = (RepositoryHolder) moduleComponent.itemDelegate150.get();
          RepositoryHolder profileUseCase2 = (RepositoryHolder) moduleComponent.itemDelegate151.get();
          RepositoryHolder profileDetailsUseCase = (RepositoryHolder) moduleComponent.itemDelegate81.get();
          RepositoryHolder flowRepository = (RepositoryHolder) moduleComponent.itemDelegate152.get();
          VerifyUpdateMobileUseCase voucherCodeRepository = (VerifyUpdateMobileUseCase) moduleComponent.itemDelegate153.get();
          RepositoryHolder voucherPromoUseCase = (RepositoryHolder) moduleComponent.itemDelegate154.get();
          return new ph.ixrabex.shakeysapp.presentation.account.OtpViewModel(accountRepository, userRepository, guestSuperCardSync, updateSuperCardMobileUseCase, acceptLegalComplianceTermsUseCase,
              newLegalComplianceVersionUseCase, rootScope);
        }
        case 147: {
          // Case 146 reads this type through itemDelegate147.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          return new RepositoryHolder7(accountRepository);
        }
        case 148: {
          // Case 146 reads this type through itemDelegate148.
          ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.UpdateSuperCardMobileUseCaseImpl(superCardV2Repository, userRepository);
        }
        case 149: {
          // Cases 149 through 155 each build one object around a separate createUserRepository()
          // call. Case 146 reads them through their providers; case 240 also reads case 153's
          // VerifyUpdateMobileUseCase.
          UserRepository userRepository = appComponent.createUserRepository();
          return new RepositoryHolder(userRepository);
        }
        case 150: {
          UserRepository userRepository = appComponent.createUserRepository();
          return new RepositoryHolder(userRepository);
        }
        case 151: {
          UserRepository userRepository = appComponent.createUserRepository();
          return new RepositoryHolder(userRepository);
        }
        case 152: {
          UserRepository userRepository = appComponent.createUserRepository();
          return new RepositoryHolder(userRepository);
        }
        case 153: {
          UserRepository userRepository = appComponent.createUserRepository();
          return new VerifyUpdateMobileUseCase(userRepository);
        }
        case 154: {
          UserRepository userRepository = appComponent.createUserRepository();
          return new RepositoryHolder(userRepository);
        }
        case 155: {
          UserRepository userRepository = appComponent.createUserRepository();
          return new RepositoryHolder(userRepository);
        }
        case 156: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new ChangePasswordTypeViewModel(rootScope);
        }
        case 157: {
          // The reorder use case is the type that case 158 constructs; the order repository is read
          // directly, as case 160 does.
          ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase reOrderDeliveryUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase) moduleComponent.itemDelegate158.get();
          ph.ixrabex.shakeysapp.data.repository.OrderRepository sessionStore = appComponent.createOrderRepository();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new ph.ixrabex.shakeysapp.presentation.myorders.PastOrderViewModel(reOrderDeliveryUseCase, sessionStore, rootScope);
        }
        case 158: {
          // Cases 157, 160 and 181 read this type through itemDelegate158. Building
          // it also pulls the cart item submitter, repository holder and item check providers,
          // whose types cases 43, 49 and 37 construct.
          ph.ixrabex.shakeysapp.data.repository.ProductRepository productRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
          ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter cartItemSubmitter = (ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter) moduleComponent.itemDelegate43.get();
          LimitPolicyProvider cartLimitPolicy = (LimitPolicyProvider) singletonComponent.cartLimitPolicyProvider.get();
          RepositoryHolder5 repositoryHolder5 = (RepositoryHolder5) moduleComponent.itemDelegate49.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker cartItemCheckUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker) moduleComponent.itemDelegate37.get();
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl superCardUseCase = appComponent.createSuperCardUseCase();
          AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
          // The reorder use case takes facebookRepository() itself, as cases 30 and 109 do.
          ph.ixrabex.shakeysapp.data.repository.EventRepository typedDelegate = appComponent.facebookRepository();
          // The ten arguments are in the order of the reads above: the product, cart and user
          // repositories, the cart item submitter, the limit policy, the holder from
          // itemDelegate49, the item checker, then the card use case, the app preferences and the
          // event repository.
          return new ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase(productRepository, cartRepository, userRepository, cartItemSubmitter, cartLimitPolicy, repositoryHolder5, cartItemCheckUseCase,
              superCardUseCase, appPreferencesUseCase, typedDelegate);
        }
        case 159: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new RepositoryHolder6(orderRepository);
        }
        case 160: {
          ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase reOrderDeliveryUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase) moduleComponent.itemDelegate158.get();
          ph.ixrabex.shakeysapp.data.repository.OrderRepository pastOrdersDataSource = appComponent.createOrderRepository();
          // The order repository is read twice, once for each parameter that takes it. The holder
          // that case 161 builds is read below but not passed on.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository sessionStore = appComponent.createOrderRepository();
          RepositoryHolder6 pastOrdersDataSourceFactory = (RepositoryHolder6) moduleComponent.itemDelegate161.get();
          return new PastOrdersTabViewModel(reOrderDeliveryUseCase, pastOrdersDataSource, sessionStore);
        }
        case 161: {
          // Case 160 reads this type through itemDelegate161 but does not pass it on.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new RepositoryHolder6(orderRepository);
        }
        case 162: {
          ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl getVouchersUseCase = (ph.ixrabex.shakeysapp.domain.usecase.voucher.GetVoucherListUseCaseImpl) moduleComponent.itemDelegate5.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new ph.ixrabex.shakeysapp.presentation.voucher.PastVoucherTabViewModel(getVouchersUseCase);
        }
        case 163: {
          // OnlineTransactionUseCase comes through itemDelegate164 and goes first, before the
          // saved state. Case 164 builds it around a single createOrderRepository() result.
          OnlineTransactionUseCase onlineTransactionUseCase = (OnlineTransactionUseCase) moduleComponent.itemDelegate164.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new OnlineTransactionViewModel(onlineTransactionUseCase, rootScope);
        }
        case 164: {
          // Case 163 reads this type through itemDelegate164.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new OnlineTransactionUseCase(orderRepository);
        }
        case 165: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          // The card alias use case from itemDelegate166 goes second, after the saved state. That
          // is the reverse of the order case 163 uses for its use case and saved state.
          ph.ixrabex.shakeysapp.domain.usecase.paymaya.UpdateCardAliasUseCaseImpl updateCardAliasUseCase = (ph.ixrabex.shakeysapp.domain.usecase.paymaya.UpdateCardAliasUseCaseImpl) moduleComponent.itemDelegate166.get();
          return new ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardViewModel(rootScope, updateCardAliasUseCase);
        }
        case 166: {
          // Case 165 reads this type through itemDelegate166.
          ph.ixrabex.shakeysapp.data.repository.PayMayaRepository payMayaRepository = (ph.ixrabex.shakeysapp.data.repository.PayMayaRepository) singletonComponent.payMayaRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.paymaya.UpdateCardAliasUseCaseImpl(payMayaRepository, userRepository);
        }
        case 167: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.application);
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ValidatePreActivationCodeUseCase validatePreActivationCodeUseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ValidatePreActivationCodeUseCase) moduleComponent.itemDelegate168.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new CodeEntryViewModel(context, validatePreActivationCodeUseCase, rootScope);
        }
        case 168: {
          // Case 167 reads this type through itemDelegate168.
          ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ValidatePreActivationCodeUseCase(superCardV2Repository, userRepository);
        }
        case 169:
          return new EmptyViewModel2();
        case 170: {
          // ProductDetailViewModel takes eighteen arguments in read order. Three of them are
          // RepositoryHolder5 values, from itemDelegate50, itemDelegate49 and itemDelegate45, in
          // the eighth, fifteenth and sixteenth slots; a swap among them would still compile.
          ph.ixrabex.shakeysapp.data.repository.ProductRepository menuProductRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
          ProductLookupUseCase productLookupUseCase = (ProductLookupUseCase) singletonComponent.productLookupUseCaseProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase getCartUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.GetCartUseCase) singletonComponent.getCartUseCaseProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter cartItemSubmitter = (ph.ixrabex.shakeysapp.domain.usecase.cart.CartItemSubmitter) moduleComponent.itemDelegate43.get();
          // Named productOptionUseCase but typed VoucherRepository and read from the singleton
          // voucher provider. Likewise, menuCategoryRepository below holds the singleton
          // PromoRepository.
          ph.ixrabex.shakeysapp.data.repository.VoucherRepository productOptionUseCase = (ph.ixrabex.shakeysapp.data.repository.VoucherRepository) singletonComponent.voucherRepositoryProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker cartItemCheckUseCase = (ph.ixrabex.shakeysapp.domain.usecase.cart.B1t1LimitChecker) moduleComponent.itemDelegate37.get();
          ph.ixrabex.shakeysapp.data.repository.PromoRepository menuCategoryRepository = (ph.ixrabex.shakeysapp.data.repository.PromoRepository) singletonComponent.promoRepositoryProvider.get();
          RepositoryHolder5 cartDeliveryStatusUseCase = (RepositoryHolder5) moduleComponent.itemDelegate50.get();
          ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl checkProductsAvailabilityUseCase = (ph.ixrabex.shakeysapp.domain.usecase.products.CheckProductsAvailabilityUseCaseImpl) singletonComponent.checkProductsAvailabilityUseCaseProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase skuFavoritesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase) moduleComponent.itemDelegate92.get();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl updateFavoriteProductUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl) moduleComponent.itemDelegate93.get();
          UserRepository productDetailPricing = appComponent.createUserRepository();
          // productDetailPricing2 is the AppRepositoryHolder from itemDelegate173, which case 173
          // builds around appPreferencesRepository(). The productDetailPricing value above is a
          // plain createUserRepository() result.
          AppRepositoryHolder productDetailPricing2 = (AppRepositoryHolder) moduleComponent.itemDelegate173.get();
          LimitPolicyProvider cartLimitPolicy = (LimitPolicyProvider) singletonComponent.cartLimitPolicyProvider.get();
          RepositoryHolder5 repositoryHolder5 = (RepositoryHolder5) moduleComponent.itemDelegate49.get();
          RepositoryHolder5 cartItemQuantityUseCase = (RepositoryHolder5) moduleComponent.itemDelegate45.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SetHasTempAccessToSupercardUseCaseImpl superCardUseCase = appComponent.createSuperCardUseCase();
          return new ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel(menuProductRepository, productLookupUseCase, getCartUseCase, cartItemSubmitter, productOptionUseCase, cartItemCheckUseCase,
              menuCategoryRepository, cartDeliveryStatusUseCase, checkProductsAvailabilityUseCase, skuFavoritesUseCase, updateFavoriteProductUseCase, productDetailPricing, productDetailPricing2, cartLimitPolicy, repositoryHolder5, cartItemQuantityUseCase, rootScope, superCardUseCase);
        }
        case 171: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          return new RepositoryHolder5(cartRepository);
        }
        case 172: {
          // Cases 88, 172, 173, 175 and 176 all build an AppRepositoryHolder around
          // appPreferencesRepository(). Case 170 reads itemDelegate173, and case 174 reads
          // itemDelegate175 and itemDelegate176.
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          return new AppRepositoryHolder(appPreferencesRepository);
        }
        case 173: {
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          return new AppRepositoryHolder(appPreferencesRepository);
        }
        case 174: {
          // ProductsViewModel's fifteen arguments do not follow the read order; for instance, the
          // filter holder from itemDelegate175 goes fourth and the mediator fifth. Check each
          // position against the constructor when changing this case.
          ph.ixrabex.shakeysapp.data.repository.ProductRepository productSearchRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
          // searchQueryRepositoryProvider is read only here, and its result is cast to
          // RepositoryWrapper2.
          RepositoryWrapper2 searchQueryRepository = (RepositoryWrapper2) singletonComponent.searchQueryRepositoryProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase skuFavoritesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase) moduleComponent.itemDelegate92.get();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl updateFavoriteProductUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl) moduleComponent.itemDelegate93.get();
          RetainedComponent retainedComponent = moduleComponent.rootCache;
          ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl productRemoteDataSource = (ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl) retainedComponent.productRemoteDataSourceProvider.get();
          ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl productCacheDataSource = (ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl) retainedComponent.productCacheDataSourceProvider.get();
          ProductMapper mediatorDispatcher = new ProductMapper(17);
          kotlinx.coroutines.CoroutineDispatcher layoutPlacer = kotlinx.coroutines.Dispatchers.getIO();
          RepositoryFactory repositoryFactory = moduleComponent.rootSource;
          DatabaseTransactions databaseTransactions = (DatabaseTransactions) repositoryFactory.databaseTransactionsProvider.get();
          ShakeysRoomDataBase base = (ShakeysRoomDataBase) repositoryFactory.roomDataBaseProvider.get();
          SecurePreferencesManager preferencesStore = (SecurePreferencesManager) repositoryFactory.preferencesStoreProvider.get();
          // Builds a ProductSyncRemoteMediator from rootCache and rootSource with 1 as its last
          // argument, whereas cases 87 and 198 take one from
          // singletonComponent.productSyncRemoteMediator().
          ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator productSyncRemoteMediator = new ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator(productRemoteDataSource,
              productCacheDataSource, mediatorDispatcher, layoutPlacer, databaseTransactions, base, preferencesStore, 1);
          kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
          GetCacheUserProfileUseCase sessionManager = (GetCacheUserProfileUseCase) singletonComponent.sessionManagerProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase categoriesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.category.CategoriesUseCase) moduleComponent.itemDelegate89.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          ProductLookupUseCase productLookupUseCase = (ProductLookupUseCase) singletonComponent.productLookupUseCaseProvider.get();
          CategoryRepositoryHolder menuCategoryRepository = (CategoryRepositoryHolder) moduleComponent.itemDelegate124.get();
          // The two filter holders come from separate fields, itemDelegate175 and itemDelegate176,
          // and go to the fourth and thirteenth parameters. Both are AppRepositoryHolder, so a
          // swap compiles.
          AppRepositoryHolder productFilterHolder = (AppRepositoryHolder) moduleComponent.itemDelegate175.get();
          AppRepositoryHolder productFilterHolder2 = (AppRepositoryHolder) moduleComponent.itemDelegate176.get();
          ScreenFlowProvider screenFlowProvider = appComponent.screenFlowProvider();
          AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
          return new ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel(productSearchRepository, searchQueryRepository, updateFavoriteProductUseCase, productFilterHolder, productSyncRemoteMediator, dispatcher, skuFavoritesUseCase,
              categoriesUseCase, rootScope, sessionManager, productLookupUseCase, menuCategoryRepository, productFilterHolder2, screenFlowProvider, appPreferencesUseCase);
        }
        case 175: {
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          return new AppRepositoryHolder(appPreferencesRepository);
        }
        case 176: {
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          return new AppRepositoryHolder(appPreferencesRepository);
        }
        case 177: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase promoOrNewsDetailUseCase = (ph.ixrabex.shakeysapp.domain.usecase.promo.PromoOrNewsDetailUseCase) moduleComponent.itemDelegate128.get();
          return new ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsViewModel(rootScope, promoOrNewsDetailUseCase);
        }
        case 178: {
          // The promo details screen loads the promo or news item through the detail use case.
          SavedStateHandle rootScope = moduleComponent.rootScope;
          // PromosUseCase comes through itemDelegate179 and goes first, before the saved state.
          // Case 179 builds it from the singleton promo repository and a user repository.
          ph.ixrabex.shakeysapp.domain.usecase.promo.PromosUseCase promosUseCase = (ph.ixrabex.shakeysapp.domain.usecase.promo.PromosUseCase) moduleComponent.itemDelegate179.get();
          return new PromoTabViewModel(promosUseCase, rootScope);
        }
        case 179: {
          // Case 178 reads this type through itemDelegate179.
          ph.ixrabex.shakeysapp.data.repository.PromoRepository promoRepository = (ph.ixrabex.shakeysapp.data.repository.PromoRepository) singletonComponent.promoRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.promo.PromosUseCase(promoRepository, userRepository);
        }
        case 180: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new PromoViewModel(rootScope);
        }
        case 181: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          // The two analytics helpers below are built inline over separate
          // analyticsPreferencesRepository() calls, as in case 109, so each ReOrderViewModel gets
          // its own. The constructor takes them fifth and sixth, the trigger helper before the
          // click helper.
          ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase reOrderDeliveryUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase) moduleComponent.itemDelegate158.get();
          ph.ixrabex.shakeysapp.domain.usecase.user.UpdateReOrderPromptUseCaseImpl reOrderPromptUseCase = (ph.ixrabex.shakeysapp.domain.usecase.user.UpdateReOrderPromptUseCaseImpl) moduleComponent.itemDelegate182.get();
          ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase reorderItemsUseCase = (ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase) moduleComponent.itemDelegate119.get();
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository = appComponent.analyticsPreferencesRepository();
          ReOrderTriggerAnalytics reOrderTriggerAnalytics = new ReOrderTriggerAnalytics(analyticsRepository);
          ph.ixrabex.shakeysapp.data.repository.AppRepository analyticsRepository2 = appComponent.analyticsPreferencesRepository();
          ReOrderClickAnalytics reOrderClickAnalytics = new ReOrderClickAnalytics(analyticsRepository2);
          return new ph.ixrabex.shakeysapp.presentation.myorders.ReOrderViewModel(rootScope, reOrderDeliveryUseCase, reOrderPromptUseCase, reorderItemsUseCase, reOrderTriggerAnalytics, reOrderClickAnalytics);
        }
        case 182: {
          // Case 181 reads this type through itemDelegate182.
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.user.UpdateReOrderPromptUseCaseImpl(userRepository);
        }
        case 183: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl getDeliveryTrackingStatusUseCase = (ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl) moduleComponent.itemDelegate133.get();
          // Named getOrderRecipientsUseCase but a plain createOrderRepository() result. The
          // constructor takes the saved state first, the delivery status use case from
          // itemDelegate133 second and this repository third.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository getOrderRecipientsUseCase = appComponent.createOrderRepository();
          return new ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogViewModel(rootScope, getDeliveryTrackingStatusUseCase, getOrderRecipientsUseCase);
        }
        case 184: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.createOrderRepository();
          return new RepositoryHolder6(orderRepository);
        }
        case 185: {
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new RecipientsSummaryViewModel(rootScope);
        }
        case 186: {
          UserRepository userRepository = appComponent.createUserRepository();
          // RegisterSuperCardViewModel takes, in read order, the user repository, the birth date
          // use case from itemDelegate75, the registration use case from itemDelegate76 and the
          // saved state.
          ph.ixrabex.shakeysapp.domain.usecase.user.UpdateBirthDateUseCaseImpl getUserProfileUseCase = (ph.ixrabex.shakeysapp.domain.usecase.user.UpdateBirthDateUseCaseImpl) moduleComponent.itemDelegate75.get();
          ph.ixrabex.shakeysapp.domain.usecase.supercardv2.RegisterSuperCardV2UseCase registerSuperCardUseCase = (ph.ixrabex.shakeysapp.domain.usecase.supercardv2.RegisterSuperCardV2UseCase) moduleComponent.itemDelegate76.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          return new ph.ixrabex.shakeysapp.presentation.supercard.registration.RegisterSuperCardViewModel(userRepository, getUserProfileUseCase, registerSuperCardUseCase, rootScope);
        }
        case 187: {
          // Case 74 reads this type through itemDelegate187.
          ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository superCardV2Repository = (ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository) singletonComponent.superCardV2RepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          return new ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ActivateDigitalSuperCardUseCase(superCardV2Repository, userRepository);
        }
        case 188: {
          // The view model takes the account repository for both the password and the login
          // calls, the user repository and the app preferences.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl passwordRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl loginRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          UserRepository userRepository = appComponent.createUserRepository();
          ph.ixrabex.shakeysapp.data.repository.AppRepository appPreferencesRepository = appComponent.appPreferencesRepository();
          return new ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordViewModel(passwordRepository, rootScope, loginRepository, userRepository, appPreferencesRepository);
        }
        case 189: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl accountRepository = (ph.ixrabex.shakeysapp.data.repository.AccountRepositoryImpl) singletonComponent.accountRepositoryProvider.get();
          return new RepositoryHolder7(accountRepository);
        }
        case 190: {
          // Uses appComponent.orderRepository() rather than createOrderRepository() and passes it
          // first, under the name orderRepositoryWrapper. The geocode repository comes from
          // addressRepositoryProvider, as in case 239.
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepositoryWrapper = appComponent.orderRepository();
          ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl checkDeliveryAddressUseCase = (ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl) moduleComponent.itemDelegate36.get();
          ph.ixrabex.shakeysapp.data.repository.GeocodeRepository geocodeRepository = (ph.ixrabex.shakeysapp.data.repository.GeocodeRepository) singletonComponent.addressRepositoryProvider.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          RepositoryHolder6 recentAddressUseCase = (RepositoryHolder6) moduleComponent.itemDelegate191.get();
          RepositoryHolder5 setDeliveryAddressUseCase = (RepositoryHolder5) moduleComponent.itemDelegate192.get();
          return new ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryViewModel(orderRepositoryWrapper,
              checkDeliveryAddressUseCase, geocodeRepository, rootScope, setDeliveryAddressUseCase);
        }
        case 191: {
          // Case 190 reads this type through itemDelegate191. Like cases 11 and 12,
          // this case uses orderRepository(), not createOrderRepository().
          ph.ixrabex.shakeysapp.data.repository.OrderRepository orderRepository = appComponent.orderRepository();
          return new RepositoryHolder6(orderRepository);
        }
        case 192: {
          // Case 190 reads this type through itemDelegate192.
          ph.ixrabex.shakeysapp.data.repository.CartRepository cartRepository = (ph.ixrabex.shakeysapp.data.repository.CartRepository) singletonComponent.cartRepositoryProvider.get();
          return new RepositoryHolder5(cartRepository);
        }
        case 193: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.GeocodeRepository addressRepository = (ph.ixrabex.shakeysapp.data.repository.GeocodeRepository) singletonComponent.addressRepositoryProvider.get();
          return addressRepository;
        }
        case 194: {
          // Named getSavedRecipientsUseCase but holds the singleton GuestRecipientRepository
          // itself, the provider that case 13 reads twice for SendToOthersViewModel.
          ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository getSavedRecipientsUseCase = (ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository) singletonComponent.recipientRepositoryProvider.get();
          ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl checkDeliveryAddressUseCase = (ph.ixrabex.shakeysapp.domain.usecase.polygon.CheckDeliveryAddressUseCaseImpl) moduleComponent.itemDelegate36.get();
          SavedStateHandle rootScope = moduleComponent.rootScope;
          CountryRepositoryHolder addRecipientUseCase = (CountryRepositoryHolder) moduleComponent.itemDelegate196.get();
          return new ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryViewModel(getSavedRecipientsUseCase,
              checkDeliveryAddressUseCase, rootScope);
        }
        case 195: {
          // No case reads this type now.
          ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository recipientRepository = (ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository) singletonComponent.recipientRepositoryProvider.get();
          return new CountryRepositoryHolder(recipientRepository);
        }
        case 196: {
          // Case 194 reads this type through itemDelegate196.
          ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository recipientRepository = (ph.ixrabex.shakeysapp.data.repository.GuestRecipientRepository) singletonComponent.recipientRepositoryProvider.get();
          return new CountryRepositoryHolder(recipientRepository);
        }
        case 197:
          return new ph.ixrabex.shakeysapp.presentation.supercard.registration.ScanQrCodeViewModel();
        case 198: {
          // SearchViewModel's fourteen arguments pair the shared sync mediator from
          // productSyncRemoteMediator() with a ProductQueryRemoteMediator built here. They add the
          // suggestions use case (itemDelegate199) and the five search history use cases
          // (itemDelegate200 through itemDelegate204).
          GetCacheUserProfileUseCase sessionManager = (GetCacheUserProfileUseCase) singletonComponent.sessionManagerProvider.get();
          ph.ixrabex.shakeysapp.data.repository.ProductRepository menuCacheRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
          ph.ixrabex.shakeysapp.platform.cache.ProductSyncRemoteMediator productSyncRemoteMediator = singletonComponent.productSyncRemoteMediator();
          kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl updateFavoriteProductUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.UpdateFavoriteProductUseCaseImpl) moduleComponent.itemDelegate93.get();
          ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase skuFavoritesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.favorites.SkuFavoritesUseCase) moduleComponent.itemDelegate92.get();
          RetainedComponent retainedComponent = moduleComponent.rootCache;
          ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl productRemoteDataSource = (ph.ixrabex.shakeysapp.platform.remote.product.ProductRemoteDataSourceImpl) retainedComponent.productRemoteDataSourceProvider.get();
          ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl productCacheDataSource = (ph.ixrabex.shakeysapp.platform.cache.product.ProductCacheDataSourceImpl) retainedComponent.productCacheDataSourceProvider.get();
          ProductMapper mediatorDispatcher = new ProductMapper(17);
          kotlinx.coroutines.CoroutineDispatcher layoutPlacer = kotlinx.coroutines.Dispatchers.getIO();
          RepositoryFactory repositoryFactory = moduleComponent.rootSource;
          DatabaseTransactions databaseTransactions = (DatabaseTransactions) repositoryFactory.databaseTransactionsProvider.get();
          ShakeysRoomDataBase base = (ShakeysRoomDataBase) repositoryFactory.roomDataBaseProvider.get();
          SecurePreferencesManager preferencesStore = (SecurePreferencesManager) repositoryFactory.preferencesStoreProvider.get();
          // This ProductQueryRemoteMediator gets 1 as its last argument, where case 125's gets 0;
          // all other inputs come from rootCache and rootSource the same way.
          ph.ixrabex.shakeysapp.platform.cache.ProductQueryRemoteMediator productQueryRemoteMediator = new ph.ixrabex.shakeysapp.platform.cache.ProductQueryRemoteMediator(productRemoteDataSource,
              productCacheDataSource, mediatorDispatcher, layoutPlacer, databaseTransactions, base, preferencesStore, 1);
          SearchSuggestionsUseCase searchSuggestionsUseCase = (SearchSuggestionsUseCase) moduleComponent.itemDelegate199.get();
          ph.ixrabex.shakeysapp.domain.usecase.searchhistory.GetSearchHistoriesUseCase getSearchHistoriesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.searchhistory.GetSearchHistoriesUseCase) moduleComponent.itemDelegate200.get();
          ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SaveSearchUseCase saveSearchHistoryUseCase = (ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SaveSearchUseCase) moduleComponent.itemDelegate201.get();
          ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SearchProductUseCase searchProductUseCase = (ph.ixrabex.shakeysapp.domain.usecase.searchhistory.SearchProductUseCase) moduleComponent.itemDelegate202.get();
          ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveSearchHistoryUseCase removeSearchHistoryUseCase = (ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveSearchHistoryUseCase) moduleComponent.itemDelegate203.get();
          ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveAllSearchHistoriesUseCaseImpl removeAllSearchHistoriesUseCase = (ph.ixrabex.shakeysapp.domain.usecase.searchhistory.RemoveAllSearchHistoriesUseCaseImpl) moduleComponent.itemDelegate204.get();
          AppPreferencesUseCase appPreferencesUseCase = appComponent.appPreferencesUseCase();
          return new ph.ixrabex.shakeysapp.presentation.search.SearchViewModel(sessionManager, menuCacheRepository, productSyncRemoteMediator, searchSuggestionsUseCase, updateFavoriteProductUseCase, skuFavoritesUseCase, productQueryRemoteMediator, dispatcher, getSearchHistoriesUseCase,
              saveSearchHistoryUseCase, searchProductUseCase, removeSearchHistoryUseCase, removeAllSearchHistoriesUseCase, appPreferencesUseCase);
        }
        case 199: {
          // Case 198 reads this type through itemDelegate199.
          ph.ixrabex.shakeysapp.data.repository.ProductRepository productRepository = (ph.ixrabex.shakeysapp.data.repository.ProductRepository) singletonComponent.productRepositoryProvider.get();
          return new SearchSuggestionsUseCase(productRepository);
        }
        default:
          throw new AssertionError(index);
      }
    }
    // Reached only for group 0, index -99 through 99. createInstance() builds the object for 0
    // through 99 and throws for the negative values.
    return createInstance();
  }
}
