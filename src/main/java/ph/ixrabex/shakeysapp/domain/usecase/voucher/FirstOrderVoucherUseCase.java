/*
 * Returns the flow from FirstOrderVoucherFlowKt.firstOrderVouchers for this instance, whose only
 * state is the UserRepository kept in repository.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository;

import kotlinx.coroutines.flow.Flow;

public final class FirstOrderVoucherUseCase {
    public final UserRepository repository;

    /**
     * The builder receives only this instance, so the repository field is the only instance state
     * it can reach.
     */
    public Flow getFirstOrderVouchers() {
        return FirstOrderVoucherFlowKt.firstOrderVouchers(this);
    }
    public FirstOrderVoucherUseCase(VoucherRepository voucherRepository, UserRepository userRepository, OrderRepository orderRepository, UserRepository localRepository) {
        this.repository = userRepository;
    }
}
