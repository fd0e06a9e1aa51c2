/*
 * Sends acceptance of the legal terms version passed through saved state and publishes each result
 * state in state.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.usecase.legalcompliance.AcceptLegalComplianceTermsUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class LegalComplianceViewModel(
    savedStateHandle: SavedStateHandle,
    val legalComplianceUseCase: AcceptLegalComplianceTermsUseCase
) : BaseViewModel() {

    /**
     * Null when the key is absent; an empty string is then sent.
     */
    val legalTermsVersion = savedStateHandle.get<String>("new_legal_terms_version")

    val state = MutableLiveData<ResultState<*>>()
    /**
     * Same object as state, so writes through either name reach the same observers.
     */
    val stateLiveData: MutableLiveData<ResultState<*>> = state

    fun acceptLegalComplianceTerms() {
        // Failures thrown while collecting are posted as EmptyError; each collected result is set
        // directly.
        viewModelScope.launch(CoroutineExceptionHandler { _, ex -> state.postValue(EmptyError(ex)) }) {
            legalComplianceUseCase.acceptLegalComplianceTerms(legalTermsVersion.orEmpty())
                .collect { stateLiveData.value = it as ResultState<*> }
        }
    }
}
