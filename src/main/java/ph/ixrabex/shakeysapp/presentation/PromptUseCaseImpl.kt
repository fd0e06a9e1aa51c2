package ph.ixrabex.shakeysapp.presentation

import javax.inject.Inject
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase
import ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.user.ShowReOrderPromptUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstLoginVoucherUseCase

/**
 * Each check reports through a callback taking (Boolean, Any?), where true means the value passed
 * along is a result to act on.
 */
class PromptUseCaseImpl @Inject constructor(
    private val repository: UserRepository,
    private val legalComplianceUseCase: NewLegalComplianceVersionUseCase,
    private val voucherUseCase: FirstLoginVoucherUseCase,
    private val userUseCase: ShowReOrderPromptUseCaseImpl,
    private val reorderUseCase: ReorderItemsUseCase,
) {
    suspend fun checkFirstLoginVouchers(
        user: User,
        vouchers: suspend (Boolean, Any?) -> Unit,
    ) {
        // A missing first-login flag counts as not a first login
        val isFirstLogin = user.firstLoginDetails?.shakeysApp?.isFirstLogin ?: false
        // The callback runs once per emitted value, always with true. An empty flow never invokes
        // it.
        voucherUseCase.getFirstLoginVouchers(isFirstLogin).collect {
            vouchers(true, it)
        }
    }

    suspend fun checkIfHasNewLegalTermsVersion(
        success: suspend (Boolean, Any?) -> Unit,
    ) {
        // Every emission is reported with true, and an empty flow reports nothing.
        legalComplianceUseCase.hasLegalComplianceVersion().collect {
            success(true, it)
        }
    }

    suspend fun checkIfReorderShouldShow(
        success: suspend (Boolean, Any?) -> Unit,
    ) {
        // When this check is false, the callback gets (false, null) once and the reorder flow is
        // never collected.
        if (!userUseCase.showReOrderPrompt()) {
            success(false, null)
            return
        }
        reorderUseCase.invoke().collect {
            success(true, it)
        }
    }
}
