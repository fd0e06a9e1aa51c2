package ph.ixrabex.shakeysapp.domain.usecase.voucher

import kotlinx.coroutines.flow.firstOrNull
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository

class AddVoucherUseCaseImpl(
    private val voucherRepository: VoucherRepository,
    private val userRepository: UserRepository
) {
    /**
     * The cached profile comes first. The network is asked only when the cache yields nothing, and
     * the email keys the voucher.
     */
    suspend fun addVoucher(voucherCode: String) = (userRepository.getCacheUserProfile()
        .firstOrNull() ?: userRepository.getUserFromNetwork()).let {
        voucherRepository.addVoucher(it.email, voucherCode)
    }

    /** The tagged-voucher store that VoucherActionCollector mode 0 refreshes: this use case. */
    val repository get() = this

    /** Reads the account's active (tagged) vouchers anew; the repository recaches them. */
    suspend fun refresh() = (userRepository.getCacheUserProfile()
        .firstOrNull() ?: userRepository.getUserFromNetwork()).let {
        voucherRepository.getVoucherList(it.email).collect { }
    }
}
