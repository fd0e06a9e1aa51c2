package unnamed

import java.io.StringReader
import java.util.regex.Pattern
import org.jsoup.parser.ParseErrorList
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class FormValidationViewModel(
    val dependencies: ValidationDependencies
) : BaseViewModel() {

    val emailErrorMutable = IntValueHolder()
    val emailError: IntValueHolder = emailErrorMutable

    val nameErrorMutable = IntValueHolder()
    val nameError: IntValueHolder = nameErrorMutable

    val htmlErrorMutable = IntValueHolder()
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
                // Parse the input as a body fragment, then count what the cleaner has to drop
                val cleaner = HtmlCleaner(HtmlSafelist.create())
                val cleanDocument = HtmlDocument.create("")
                val dirtyDocument = HtmlDocument.create("")
                val errors = ParseErrorList(16, 1)
                val dirtyBody = dirtyDocument.contentElement()
                val treeBuilder = org.jsoup.parser.a()
                val parser = HtmlParser(treeBuilder)
                parser.errors = errors
                val nodes = treeBuilder.D(StringReader(html), dirtyBody, parser)
                dirtyDocument.contentElement().H(0, nodes)
                val dirtyRoot = dirtyDocument.contentElement()
                val cleanRoot = cleanDocument.contentElement()
                val visitor = HtmlCleaningVisitor(cleaner, dirtyRoot, cleanRoot)
                visitor.traverse(dirtyRoot)
                // A single parse error or a single discarded node is enough to mark the input
                // invalid.
                !(visitor.discardedCount == 0 && errors.isEmpty())
            }
            if (hasInvalidHtml) {
                errorMessage = R.string.invalid_html_tag
            } else {
                // -1 clears the error
                htmlErrorMutable.update(-1)
                return true
            }
        }

        htmlErrorMutable.update(errorMessage)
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
                nameErrorMutable.update(-1)
                return true
            }
            errorMessage = R.string.invalid_name_format
        }

        nameErrorMutable.update(errorMessage)
        return false
    }
}
