/*
 * Fetches the agreement terms for one agreement type and channel, both read from the screen's
 * saved arguments. It exposes the repository's Flow as LiveData for the fragment to observe.
 */
package ph.ixrabex.shakeysapp.presentation.account.agreement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.GetAgreementUseCase

@HiltViewModel
class AgreementViewModel @Inject constructor(

    savedStateHandle: SavedStateHandle,

    private val legalRepository: GetAgreementUseCase

) : BaseViewModel() {

    private val agreementType: String = savedStateHandle.get<String>("agreement_type").orEmpty()
    /**
     * If no channel argument is passed, the channel falls back to "digital".
     */
    private val channelType: String = savedStateHandle.get<String>("channel_type") ?: "digital"

    /**
     * The builder runs once it is observed and forwards every value the repository flow emits.
     */
    val legalComplianceTerm = liveData {
        emitSource(legalRepository.repository.getTerm(
            agreementType, channelType
        ).asLiveData())

    }

}
