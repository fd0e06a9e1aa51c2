/*
 * Decides whether to offer the guest's birthday benefit, gated by a stored shown-date so that a
 * benefit already shown is skipped for the rest of that month. The flow emits IdleState, reads the
 * date from encrypted preferences, fetches vouchers for the card with the latest expiration, and
 * picks an available voucher whose codes contain BTL. Every skip path ends with LoadingState. A
 * match emits SuccessState and then records today's date so that later calls skip.
 */
package ph.ixrabex.shakeysapp.domain.usecase.supercardv2

import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.data.repository.SuperCardV2Repository
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import unnamed.DateFormatter
import unnamed.EmptyError
import unnamed.IdleState
import unnamed.LoadingState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.toThrowableWithKey

class BirthdayBenefitUseCase(private val superCardRepository: SuperCardV2Repository) {
    fun getBirthdayBenefit(guest: SuperCardGuest): Flow<ResultState<*>> = flow {
        emit(IdleState)
        // Success is emitted only after the try block, so the date is saved only once a voucher
        // was found.
        var successState: ResultState<*>? = null
        try {
            val lastShown = superCardRepository.voucherStore.securePrefs.encryptedPrefs.getString("birthday_dialog_shown_date", null)
            // Shown already when the stored date falls in the current year and month (Manila time).
            val isBirthdayDialogShown = if (lastShown != null) {
                // A date stored earlier in the current month and year counts as shown; one from
                // last month does not, even if the day matches.
                val currentDate = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"))
                val shownDate = DateFormatter.parse(lastShown, "yyyy-MM-dd")
                val shownCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila"))
                shownCalendar.time = shownDate
                currentDate.get(Calendar.YEAR) == shownCalendar.get(Calendar.YEAR) &&
                        currentDate.get(Calendar.MONTH) == shownCalendar.get(Calendar.MONTH)
            } else {
                false
            }
            
            if (isBirthdayDialogShown) {
                emit(LoadingState)
                return@flow
            }
            val birthdayBenefits = getBirthdayBenefitForLatestCard(guest)
            if (birthdayBenefits == null) {
                emit(LoadingState)
                return@flow
            }
            val birthdayIten = birthdayBenefits.firstOrNull { it.getAllCode().contains("BTL") && it.status == "Available" }
            // A missing BTL voucher and a guest outside the birth month both end in LoadingState;
            // no date is saved, so the check runs again on the next call.
            if (birthdayIten == null || !guest.isBirthMonth()) {
                emit(LoadingState)
                return@flow
            }
            successState = SuccessState(data = birthdayIten)
        } catch (e : Throwable) {
            // Errors from reading preferences, parsing the date or fetching vouchers emit
            // EmptyError; successState stays null, so nothing else follows.
            emit(EmptyError(e.toThrowableWithKey()))
        }
        successState?.let {
            emit(it)
            try {
                // Saving runs after the success emission, so a failure here emits EmptyError after
                // the SuccessState.
                saveBirthdayDialogShownDate()
            } catch (e : Throwable) {
                emit(EmptyError(e.toThrowableWithKey()))
            }
        }
    }

    /**
     * Requests the birthday benefit for the guest's super card with the latest expiration date
     * (yyyy-MM-dd, compared by day; on a tie the earlier card stays). Null when the guest has no
     * super cards.
     */
    private suspend fun getBirthdayBenefitForLatestCard(guest: SuperCardGuest) =
        guest.superCards?.reduceOrNull { latest, candidate ->
            if (DateFormatter.parseDate(latest.expirationDate, "yyyy-MM-dd")!!.time <
                DateFormatter.parseDate(candidate.expirationDate, "yyyy-MM-dd")!!.time) candidate else latest
        }?.let { superCardRepository.getVouchersFromNetWork(it.superCardNumber) }

    /** Stores today's date (Manila time, yyyy-MM-dd) as the day the birthday dialog was shown. */
    private fun saveBirthdayDialogShownDate() {
        val today = Calendar.getInstance(TimeZone.getTimeZone("Asia/Manila")).time
        superCardRepository.voucherStore.securePrefs.encryptedPrefs.edit()
            .putString("birthday_dialog_shown_date", DateFormatter.formatDate("yyyy-MM-dd", today)).apply()
    }
}
