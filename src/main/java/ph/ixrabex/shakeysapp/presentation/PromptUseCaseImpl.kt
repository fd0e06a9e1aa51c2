/*
 * Turns the cached user profile into a stream of prompts for the main screen, filling in and
 * emitting one PromptData per collection of getPrompt. The three check methods each collect a flow
 * from another use case and pass every value to a suspend callback as a (show, payload) pair.
 * promptAfterLegalTerms is the callback that follows the legal terms check: it either emits a
 * notice, or runs the voucher check and then the re-order check. Every emission reuses the same
 * PromptData object, so a later emission overwrites fields that an earlier one already handed
 * downstream.
 */
package ph.ixrabex.shakeysapp.presentation

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.constants.PromptType
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.NewLegalComplianceVersionUseCase
import ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReorderItemsUseCase
import ph.ixrabex.shakeysapp.domain.usecase.user.ShowReOrderPromptUseCaseImpl
import ph.ixrabex.shakeysapp.domain.usecase.voucher.FirstLoginVoucherUseCase
import unnamed.PromptData
import unnamed.SuccessState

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
        // The callback gets true with every voucher emission, whatever the first-login flag is;
        // the flag is only passed to the voucher use case.
        voucherUseCase.getFirstLoginVouchers(isFirstLogin).collect {
            vouchers(true, it)
        }
    }

    suspend fun checkIfHasNewLegalTermsVersion(
        success: suspend (Boolean, Any?) -> Unit,
    ) {
        legalComplianceUseCase.hasLegalComplianceVersion().collect {
            success(true, it)
        }
    }

    suspend fun checkIfReorderShouldShow(
        success: suspend (Boolean, Any?) -> Unit,
    ) {
        // When the re-order prompt is turned off, the callback runs once with (false, null) and
        // the re-order use case is never called.
        if (!userUseCase.showReOrderPrompt()) {
            success(false, null)
            return
        }
        reorderUseCase.invoke().collect {
            success(true, it)
        }
    }

    /**
     * The main screen's prompts, one shared holder per collection: each cached-user emission goes
     * through UserPromptCollector (a null user gets the CleverTap in-app prompt, a signed-in user
     * the legal terms check and then promptAfterLegalTerms).
     */
    fun getPrompt(): Flow<PromptData> = flow {
        // A new PromptData is built for each collection. Passing `this` lets the callbacks emit
        // straight to whoever collects getPrompt.
        repository.getCacheUserProfile().collect(UserPromptCollector(PromptData(), this, this@PromptUseCaseImpl))
    }

    /**
     * What follows the legal terms check for [user]: a new terms version is the NOTICE prompt;
     * otherwise a first-login voucher (its first voucher) and then the re-order items are offered.
     */
    fun promptAfterLegalTerms(
        promptData: PromptData,
        collector: FlowCollector<PromptData>,
        user: User,
    ): suspend (Boolean, Any?) -> Unit = { show, legalTerms ->
        val version = (legalTerms as? SuccessState<*>)?.data as? String
        if (show && !version.isNullOrEmpty()) {
            // This branch runs only when show is true and the payload is a SuccessState holding a
            // non-empty String. For example, a SuccessState with data "" falls through to the else
            // branch.
            promptData.promptType = PromptType.NOTICE
            promptData.legalCompliance = version
            collector.emit(promptData)
        } else {
            // collect suspends until the voucher flow completes, so the re-order check below
            // starts only after it. Both checks may emit, and the re-order emission then replaces
            // promptType on the object that was already emitted.
            checkFirstLoginVouchers(user) { _, vouchers ->
                val voucher = ((vouchers as? List<*>)?.firstOrNull() as? VoucherDetails) ?: return@checkFirstLoginVouchers
                promptData.promptType = PromptType.REWARD_FIRST_VOUCHER
                promptData.firstLoginVoucher = EventVoucher(voucher.title, voucher.description)
                collector.emit(promptData)
            }
            checkIfReorderShouldShow { showReorder, items ->
                val reOrderItems = ((items as? SuccessState<*>)?.data as? List<*>) ?: return@checkIfReorderShouldShow
                if (showReorder) {
                    promptData.promptType = PromptType.REORDER_ITEMS
                    promptData.reOrderItems = reOrderItems
                    collector.emit(promptData)
                }
            }
        }
    }
}
