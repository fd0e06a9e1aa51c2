/*
 * Keeps a pre-activation code screen's whole UI state in one LiveData, seeded from the saved
 * initial_code argument, next to a one-shot event stream.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData as ii3
import androidx.lifecycle.SavedStateHandle as hx4
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.ValidatePreActivationCodeUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class CodeEntryViewModel(
    val context: Context,
    val useCase: ValidatePreActivationCodeUseCase,
    hx: hx4
) : BaseViewModel() {

    /**
     * Starts with one code slot holding initial_code, or an empty string if it is absent, one null
     * error beside it, and the flag false. The names code and uiModel both return this same
     * object, and mutableEvent returns the same object as event.
     */
    @JvmField val mutableCode =
        ii3(
            PreActivationCodeUiState(
                listOf(hx.get<String>("initial_code") ?: ""),
                listOf(null),
                false
            )
        )
    val code: ii3<PreActivationCodeUiState> = mutableCode

    private val _event = ii3<EventWrapper<Any>>()
    val event: ii3<EventWrapper<Any>> = _event

    /** The screen's codes, their errors and loading, and its proceed event, by the names it reads. */
    val uiModel: ii3<PreActivationCodeUiState> get() = mutableCode
    val mutableEvent: ii3<EventWrapper<Any>> get() = _event
}
