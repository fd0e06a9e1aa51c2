/*
 * Front for super card activation, registration, verification, inquiry and voucher calls. Each
 * method passes this repository and its arguments to a top-level function that builds the work,
 * and the helpers reach superCardService and voucherStore through it. Methods returning flows of
 * ResultState move them onto the IO dispatcher with flowOn, while getVouchersFromNetWork and
 * validateSuperCardVoucher suspend through withContext on IO.
 */
package ph.ixrabex.shakeysapp.data.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ph.ixrabex.shakeysapp.domain.model.supercard.FreeBie;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardResult;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Result;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ValidatePreActivationCodeResult;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.VerifySuperCardV2;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request;

import unnamed.ActivateResultMapper;
import unnamed.EqualityPolicy;
import unnamed.ResultState;
import unnamed.SuperCardApi;

public final class SuperCardV2Repository {

    public final SuperCardApi superCardService;
    public final AppRepositoryImpl voucherStore;

    public SuperCardV2Repository(
            SuperCardApi superCardService,
            AppRepositoryImpl voucherStore,
            Object cashStore,
            Object providerListMapper,
            Object productCategoriesMapper,
            EqualityPolicy productCategoryDbMapper,
            Object secretDataStore,
            Object jsonUtils,
            ActivateResultMapper superCardVoucherMapper
    ) {
        // Only superCardService is null-checked; voucherStore is stored as given and may be null.
        Intrinsics.checkNotNullParameter(superCardService, "superCardService");
        this.superCardService = superCardService;
        this.voucherStore = voucherStore;
    }

    public final Flow<ResultState<ActivateDigitalSuperCardResult>> activateDigitalSuperCards(
            ActivateDigitalSuperCardRequest request
    ) {
        // Checking here makes a null request fail at the call itself, before any flow exists.
        Intrinsics.checkNotNullParameter(request, "request");
        // The helper is called right away and returns the Flow itself, so any work it does before
        // returning runs on the caller's thread. flowOn only moves the flow's collection onto IO.
        Flow block = ActivateDigitalSuperCardsKt.activateBulkPreactivation(this, request);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Flow<ResultState<SuperCardGuest>> getLatestGuestSuperCard(String customerId) {
        // customerId is not null-checked and goes to the helper as given; the same holds for the
        // next three flow methods.
        Flow block = GetLatestGuestSuperCardKt.getLatestMemberCards(this, customerId);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Flow<ResultState<SuperCardGuest>> getSuperCardInquiry(String customerId) {
        Flow block = GetSuperCardInquiryKt.inquireSuperCard(this, customerId);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Flow<ResultState<SuperCardGuest>> getSuperCards(String customerId) {
        Flow block = GetSuperCardsKt.getSuperCards(this, customerId);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Flow<ResultState<List<FreeBie>>> getVouchers(String customerId) {
        Flow block = GetVouchersKt.getVouchers(this, customerId);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Object getVouchersFromNetWork(
            String customerId,
            Continuation<? super List<FreeBie>> $completion
    ) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return BuildersKt.withContext(dispatcher, (scope, c) -> GetVouchersFromNetworkKt.getVouchersFromNetWork(
                this,
                customerId,
                c), $completion
        );
    }

    public final Flow<ResultState<RegisterSuperCardV2Result>> registerSuperCard(
            RegisterSuperCardV2Request request
    ) {
        // request is not null-checked here, unlike in activateDigitalSuperCards.
        Flow block = RegisterSuperCardKt.activateSuperCardV2(this, request);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Flow<ResultState<Unit>> updateSuperCardMobileNumber() {
        // Takes no arguments; whatever the helper needs must come from this repository's fields.
        Flow block = UpdateSuperCardMobileNumberKt.updateSuperCardMobileNumber(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Flow<ResultState<ValidatePreActivationCodeResult>> validatePreActivationCode(
            String customerId,
            String barcode,
            String lastName,
            String firstName,
            String emailAddress,
            List asteriskProgressLtr
    ) {
        // Four arguments fail fast on null, while customerId and emailAddress may still be null.
        Intrinsics.checkNotNullParameter(asteriskProgressLtr, "asteriskProgressLtr");
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        // The helper takes its arguments in the order customerId, lastName, firstName,
        // emailAddress, barcode, list, which moves barcode after the names and email compared with
        // this method's parameters.
        Flow block = ValidatePreActivationCodeKt.validateBulkPreactivation(this,
                customerId,
                lastName,
                firstName,
                emailAddress,
                barcode,
                asteriskProgressLtr);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }

    public final Object validateSuperCardVoucher(
            String serialNumber,
            String barcode,
            Continuation $completion
    ) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // serialNumber and barcode keep their order; the result, untyped here, comes back through
        // $completion.
        return BuildersKt.withContext(dispatcher, (scope, c) -> ValidateSuperCardVoucherKt.validateSuperCardVoucher(
                this,
                serialNumber, barcode,
                c), $completion
        );
    }

    public final Flow<ResultState<VerifySuperCardV2>> verifySuperCardV2(
            String customerId,
            String recognitionCode,
            String superCardNumber,
            String emailAddress,
            String barcode,
            String lastName,
            String firstName
    ) {
        // Five arguments fail fast on null, while superCardNumber and firstName are forwarded
        // unchecked.
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(recognitionCode, "recognitionCode");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        // superCardNumber moves to the front when passed to the helper, and the remaining
        // arguments keep their relative order.
        Flow block = VerifySuperCardKt.validateSuperCardV2(this,
                superCardNumber,
                customerId,
                recognitionCode,
                emailAddress,
                barcode,
                lastName,
                firstName);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        return FlowKt.flowOn(block, dispatcher);
    }
}
