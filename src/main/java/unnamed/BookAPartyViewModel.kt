package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * The book-a-party form (graph case 28): the field checks post to BaseViewModel's error holders,
 * the event location and date to their own; the submit result reaches the screen as an event.
 */
class BookAPartyViewModel(@JvmField val submitUseCase: SubmitBookAPartyUseCase) : BaseViewModel() {

    @JvmField val dateError = MutableLiveData<Int>()
    @JvmField val optionError = MutableLiveData<Int>()
    @JvmField val _inquiryResult = MutableLiveData<EventWrapper<Any?>?>()
    val inquiryResult: LiveData<EventWrapper<Any?>?> = _inquiryResult

    fun validateSelectedOption(option: String): Boolean {
        val error = if (option.isEmpty()) R.string.validate_input_required else -1
        optionError.value = error
        return error == -1
    }

    fun onOptionSelected(option: String) {
        validateSelectedOption(option)
    }
}
