package ph.ixrabex.shakeysapp.domain.usecase.voucher;

import ph.ixrabex.shakeysapp.data.repository.OrderRepository;
import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

public final class FirstOrderVoucherUseCase {
    public final UserRepository repository;

    /**
     * Takes no arguments, and each call builds a new flow around a new block. The result is
     * combined with BackgroundDispatcher.INSTANCE.
     */
    public Flow getFirstOrderVouchers() {
        FirstOrderVoucherUseCaseImpl$getFirstOrderVouchers$2 block = new FirstOrderVoucherUseCaseImpl$getFirstOrderVouchers$2(this, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return kotlinx.coroutines.flow.d.n(flow, BackgroundDispatcher.INSTANCE);
    }
    public FirstOrderVoucherUseCase(VoucherRepository voucherRepository, UserRepository userRepository, OrderRepository orderRepository, UserRepository localRepository) {
        this.repository = userRepository;
    }
}
