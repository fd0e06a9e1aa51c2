/*
 * Builds the flow that checks an order cashback voucher for a customer id and an order amount.
 * This use case, the amount and the customer id go into a block, and the block is wrapped in a
 * BlockFlow. That flow is passed with BackgroundDispatcher.INSTANCE to d.n, and d.n's result is
 * returned.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

public final class OrderCashbackVoucherUseCase {
    public final UserRepository localRepository;
    public final UserRepository repository;
    public final VoucherRepository voucherRepository;

    public OrderCashbackVoucherUseCase(VoucherRepository voucherRepository, UserRepository userRepository, UserRepository localRepository) {
        this.voucherRepository = voucherRepository;
        this.repository = userRepository;
        this.localRepository = localRepository;
    }
    public Flow checkOrderCashbackVoucher(String customerId, double amount) {
        // The block takes the amount before the customer id, the reverse of this method's own
        // parameter order.
        OrderCashbackVoucherUseCaseImpl$checkOrderCashbackVoucher$2 block = new OrderCashbackVoucherUseCaseImpl$checkOrderCashbackVoucher$2(this, amount, customerId, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return kotlinx.coroutines.flow.d.n(flow, BackgroundDispatcher.INSTANCE);
    }
}
