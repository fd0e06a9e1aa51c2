/*
 * Produces the first-login voucher flow by handing this instance, with its voucher, parameter and
 * user repositories, plus the isFirstLogin flag to FirstLoginVoucherFlowKt.firstLoginVouchers.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher;

import ph.ixrabex.shakeysapp.data.repository.ParameterRepositoryImpl;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository;

import kotlinx.coroutines.flow.Flow;

public final class FirstLoginVoucherUseCase {
    public final UserRepository localRepository;
    public final ParameterRepositoryImpl repository;
    public final VoucherRepository voucherRepository;

    /**
     * The parameter named userRepository is a ParameterRepositoryImpl and is stored in the field
     * named repository, while the UserRepository argument goes into localRepository.
     */
    public FirstLoginVoucherUseCase(VoucherRepository voucherRepository, ParameterRepositoryImpl userRepository, UserRepository localRepository) {
        this.voucherRepository = voucherRepository;
        this.repository = userRepository;
        this.localRepository = localRepository;
    }
    public Flow getFirstLoginVouchers(boolean isFirstLogin) {
        return FirstLoginVoucherFlowKt.firstLoginVouchers(this, isFirstLogin);
    }
}
