package ph.ixrabex.shakeysapp.domain.usecase.voucher;

import ph.ixrabex.shakeysapp.data.repository.UserRepository;
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository;

import unnamed.BackgroundDispatcher;
import unnamed.BlockFlow;
import unnamed.DispatcherRegistry;
import unnamed.Flow;
import unnamed.TaskDispatcher;

public final class FirstLoginVoucherUseCase {
    public final UserRepository localRepository;
    public final UserRepository repository;
    public final VoucherRepository voucherRepository;

    /**
     * The parameter order (voucher, user, local) differs from the field order. Both user
     * parameters are UserRepository, so a swap at a call site compiles silently.
     */
    public FirstLoginVoucherUseCase(VoucherRepository voucherRepository, UserRepository userRepository, UserRepository localRepository) {
        this.voucherRepository = voucherRepository;
        this.repository = userRepository;
        this.localRepository = localRepository;
    }
    /**
     * The flag is passed to the block unchanged and is not checked here.
     */
    public Flow getFirstLoginVouchers(boolean isFirstLogin) {
        FirstLoginVoucherUseCaseImpl$getFirstLoginVouchers$2 block = new FirstLoginVoucherUseCaseImpl$getFirstLoginVouchers$2(this, isFirstLogin, null);
        BlockFlow flow = new BlockFlow(block);
        TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        return kotlinx.coroutines.flow.d.n(flow, BackgroundDispatcher.INSTANCE);
    }
}
