/*
 * Validates the entered codes through useCase and writes one error per code back into uiModel,
 * clearing the loading flag. Only when the result and every code pass does it post the code list
 * as an event, which the fragment turns into navigation. errorList must be at least as long as
 * codeList, since errors are set by index.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import kotlinx.coroutines.flow.first
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercardV2.ValidatePreActivationCodeResult
import unnamed.ApiErrorState
import unnamed.EventWrapper
import unnamed.LoadingState
import unnamed.CodeEntryViewModel as PreActivationCodeInputViewModel
import unnamed.PreActivationCodeUiState
import unnamed.SuccessState

internal suspend fun PreActivationCodeInputViewModel.validateAndProceed4(
    codeList: List<String>,
    errorList: ArrayList<String?>,
    uiState: PreActivationCodeUiState,
) {
    // Wait for the first state that is no longer loading
    val state = useCase(codeList).first { it !is LoadingState }

    val result = when (state) {
        is SuccessState<*> -> state.data as? ValidatePreActivationCodeResult
        is ApiErrorState<*> -> state.data as? ValidatePreActivationCodeResult
        else -> null
    }

    val newErrors = ArrayList(errorList)
    val defaultError = context.getString(R.string.form_error_unknown)

    if (result != null) {
        codeList.forEachIndexed { index, code ->
            val cardResp = result.cards.firstOrNull { 
                it.preactivationCode?.equals(code, ignoreCase = true) == true 
            }
            
            // The message falls back from the card's own, to the overall one, to the generic
            // error; codes that pass keep whatever errorList already held at their index.
            if (cardResp != null && !cardResp.isValid) {
                newErrors[index] = cardResp.message ?: result.message ?: defaultError
            } else if (cardResp == null && !result.isValid) {
                newErrors[index] = result.message ?: defaultError
            }
        }
    } else {
        codeList.forEachIndexed { index, _ -> newErrors[index] = defaultError }
    }

    // If result.isValid is true but one card fails, that card's message makes allValid false.
    val allValid = result != null && result.isValid && newErrors.all { it == null }

    uiModel.value = (uiModel.value ?: uiState).copy(
        codeErrors = newErrors,
        isLoading = false
    )

    if (allValid) {
        mutableEvent.value = EventWrapper(codeList)
    }
}
