package ph.ixrabex.shakeysapp.data.repository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.supercardV2.ActivateDigitalSuperCardRequest;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request;

import unnamed.ActivateResultMapper;
import unnamed.AppEventsHelper;
import unnamed.AqHelper;
import unnamed.EqualityPolicy;
import unnamed.EventCartMapper;
import unnamed.FileStore2;
import unnamed.JsonHelper;
import unnamed.Lock2;
import unnamed.SuperCardApi;
import unnamed.b81;
import unnamed.ds0;
import unnamed.dx0;
import unnamed.hr1;
import unnamed.q01;
import unnamed.sv4;
import unnamed.vz0;

/**
 * Only superCardService is null-checked. voucherStore is stored even when null.
 */
public final class SuperCardV2Repository {

    public final SuperCardApi superCardService;
    public final FileStore2 voucherStore;

    public SuperCardV2Repository(
            SuperCardApi superCardService,
            FileStore2 voucherStore,
            AqHelper cashStore,
            AppEventsHelper providerListMapper,
            EventCartMapper productCategoriesMapper,
            EqualityPolicy productCategoryDbMapper,
            Lock2 secretDataStore,
            JsonHelper jsonUtils,
            ActivateResultMapper superCardVoucherMapper
    ) {
        Intrinsics.checkNotNullParameter(superCardService, "superCardService");
        this.superCardService = superCardService;
        this.voucherStore = voucherStore;
    }

    /**
     * A null request throws here, before the block is built, unlike registerSuperCard.
     */
    public final hr1 activateDigitalSuperCards(
            ActivateDigitalSuperCardRequest request
    ) {
        Intrinsics.checkNotNullParameter(request, "request");
        SuperCardV2RepositoryImpl$activateDigitalSuperCards$1 block = new SuperCardV2RepositoryImpl$activateDigitalSuperCards$1(this,
                request, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * customerId is not null-checked and reaches the block as given.
     */
    public final hr1 getLatestGuestSuperCard(String customerId) {
        SuperCardV2RepositoryImpl$getLatestGuestSuperCard$2 block = new SuperCardV2RepositoryImpl$getLatestGuestSuperCard$2(this,
                customerId, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * customerId is not null-checked here, the same as in getLatestGuestSuperCard.
     */
    public final hr1 getSuperCardInquiry(String customerId) {
        SuperCardV2RepositoryImpl$getSuperCardInquiry$2 block = new SuperCardV2RepositoryImpl$getSuperCardInquiry$2(this,
                customerId, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * customerId is passed through with no null or empty check.
     */
    public final hr1 getSuperCards(String customerId) {
        SuperCardV2RepositoryImpl$getSuperCards$2 block = new SuperCardV2RepositoryImpl$getSuperCards$2(this,
                customerId, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * getVouchersFromNetWork is the suspending counterpart that takes the same customerId.
     */
    public final hr1 getVouchers(String customerId) {
        SuperCardV2RepositoryImpl$getVouchers$2 block = new SuperCardV2RepositoryImpl$getVouchers$2(this,
                customerId, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * Suspending form: returns the suspension marker or the block's result unchanged.
     */
    public final Object getVouchersFromNetWork(
            String customerId,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new SuperCardV2RepositoryImpl$getVouchersFromNetWork$2(this, customerId, null),
                $completion
        );
    }

    /**
     * The request is not null-checked here, unlike in activateDigitalSuperCards.
     */
    public final hr1 registerSuperCard(
            RegisterSuperCardV2Request request
    ) {
        SuperCardV2RepositoryImpl$registerSuperCard$2 block = new SuperCardV2RepositoryImpl$registerSuperCard$2(this,
                request, null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    public final hr1 updateSuperCardMobileNumber() {
        SuperCardV2RepositoryImpl$updateSuperCardMobileNumber$2 block = new SuperCardV2RepositoryImpl$updateSuperCardMobileNumber$2(2,
                null);
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * asteriskProgressLtr, barcode, lastName and firstName must be non-null. customerId and
     * emailAddress may be null.
     */
    public final hr1 validatePreActivationCode(
            String customerId,
            String barcode,
            String lastName,
            String firstName,
            String emailAddress,
            List asteriskProgressLtr
    ) {
        Intrinsics.checkNotNullParameter(asteriskProgressLtr, "asteriskProgressLtr");
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        // The block takes lastName, firstName and emailAddress before barcode. This differs from
        // the parameter order above, so edit both together.
        SuperCardV2RepositoryImpl$validatePreActivationCode$1 block = new SuperCardV2RepositoryImpl$validatePreActivationCode$1(this,
                customerId,
                lastName,
                firstName,
                emailAddress,
                barcode,
                asteriskProgressLtr,
                null
        );
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }

    /**
     * serialNumber and barcode are not null-checked and reach the block in the same order.
     */
    public final Object validateSuperCardVoucher(
            String serialNumber,
            String barcode,
            ds0 $completion
    ) {
        q01 dispatcher = b81.a;
        return dx0.v(
                vz0.O,
                new SuperCardV2RepositoryImpl$validateSuperCardVoucher$2(this, serialNumber, barcode, null),
                $completion
        );
    }

    /**
     * customerId, recognitionCode, emailAddress, barcode and lastName must be non-null.
     * superCardNumber and firstName may be null.
     */
    public final hr1 verifySuperCard(
            String customerId,
            String recognitionCode,
            String superCardNumber,
            String emailAddress,
            String barcode,
            String lastName,
            String firstName
    ) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(recognitionCode, "recognitionCode");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        // superCardNumber comes first in the block but third in this signature; the other
        // arguments keep their relative order.
        SuperCardV2RepositoryImpl$verifySuperCard$1 block = new SuperCardV2RepositoryImpl$verifySuperCard$1(this,
                superCardNumber,
                customerId,
                recognitionCode,
                emailAddress,
                barcode,
                lastName,
                firstName,
                null
        );
        sv4 flow = new sv4(block);
        q01 dispatcher = b81.a;
        return kotlinx.coroutines.flow.d.n(flow, vz0.O);
    }
}
