package unnamed

import java.util.regex.Pattern
import androidx.lifecycle.MutableLiveData
import org.jsoup.safety.Cleaner
import org.jsoup.safety.Safelist
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class FormValidationViewModel(
    val dependencies: RepositoryHolder
) : BaseViewModel() {

    val emailErrorMutable = MutableLiveData<EventWrapper<Any?>?>()
    val emailError: MutableLiveData<EventWrapper<Any?>?> = emailErrorMutable

    val nameErrorMutable = MutableLiveData<Int>()
    val nameError: MutableLiveData<Int> = nameErrorMutable

    val htmlErrorMutable = MutableLiveData<Int>()
    val htmlError = htmlErrorMutable


    /**
     * Returns true only when the input parses with no errors and the cleaner drops no node. Empty
     * input gets the required-field message instead of the HTML one.
     */
    fun isWellFormedHtml(html: String): Boolean {
        val errorMessage: Int

        if (html.isEmpty()) {
            errorMessage = R.string.invalid_field_message
        } else {
            val hasInvalidHtml = if (html.isEmpty()) {
                false
            } else {
                // Parse the input as a body fragment and count what the cleaner has to drop (no tag
                // is allowed). A single parse error or a single discarded node is enough to mark
                // the input invalid.
                !Cleaner(Safelist.none()).isValidBodyHtml(html)
            }
            if (hasInvalidHtml) {
                errorMessage = R.string.invalid_html_tag
            } else {
                // -1 clears the error
                htmlErrorMutable.value = -1
                return true
            }
        }

        htmlErrorMutable.value = errorMessage
        return false
    }

    /**
     * Empty input gets the required-field message, and any other mismatch gets the format message.
     */
    fun isValidName(firstName: String): Boolean {
        val errorMessage: Int

        if (firstName.isEmpty()) {
            errorMessage = R.string.invalid_field_message
        } else {
            // The anchors make the whole string match. Only ASCII letters and spaces pass, so "Ana
            // Maria" is accepted while "José" or "O'Neil" is rejected.
            if (Pattern.compile("^[A-Z a-z]+$").matcher(firstName).find()) {
                // -1 clears the error
                nameErrorMutable.value = -1
                return true
            }
            errorMessage = R.string.invalid_name_format
        }

        nameErrorMutable.value = errorMessage
        return false
    }
}
