/*
 * Fetches the current and the past voucher lists for the signed-in account, resolving the user
 * from the first cached profile or, failing that, from the network, and keying each repository
 * call by that email.
 */
package ph.ixrabex.shakeysapp.domain.usecase.voucher

import kotlinx.coroutines.flow.firstOrNull
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.data.repository.VoucherRepository

class GetVoucherListUseCaseImpl(
    private val voucherRepository: VoucherRepository,
    private val userRepository: UserRepository
) {

    suspend fun getVoucherList() = (userRepository.getCacheUserProfile()
        .firstOrNull() ?: userRepository.getUserFromNetwork()).let {
        voucherRepository.getVoucherList(it.email)
    }

    suspend fun getPastVoucherList() = (userRepository.getCacheUserProfile()
        .firstOrNull() ?: userRepository.getUserFromNetwork()).let {
        voucherRepository.getPastVoucherList(it.email)
    }
}
