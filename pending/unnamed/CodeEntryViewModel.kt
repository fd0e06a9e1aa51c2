package unnamed

import android.content.Context
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ValidatePreActivationCodeUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CodeEntryViewModel(
    val context: Context,
    val useCase: ValidatePreActivationCodeUseCase,
    hx: hx4
) : BaseViewModel() {

    /**
     * The code starts from the saved initial_code, or empty when the key is absent; the second
     * state starts as null.
     */
    private val _code =
        ii3(
            PreActivationCodeUiState(
                stateOf(hx.a<String>("initial_code") ?: ""),
                stateOf(null)
            )
        )
    val code: ii3<PreActivationCodeUiState> = _code

    private val _event = ii3<EventWrapper<CodeEntryEvent>>()
    val event: ii3<EventWrapper<CodeEntryEvent>> = _event
}
