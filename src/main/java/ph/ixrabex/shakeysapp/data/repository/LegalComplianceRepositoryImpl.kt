/*
 * Exposes legal compliance terms as flows that emit a loading marker first and then one result: a
 * success state, or an error state wrapping a filtered error built from any exception thrown while
 * fetching or parsing. getTerms asks for the "digital" type with no region and emits the whole
 * parsed result. getTerm asks for a caller-given type and region and keeps only one term.
 * getVersion is a plain suspend call with no state wrapping.
 */
package ph.ixrabex.shakeysapp.data.repository

import kotlinx.coroutines.flow.flow
import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceVersion
import unnamed.AppSupport
import unnamed.EmptyError
import unnamed.EmptyState3 as EmptyState
import unnamed.ErrorMessageHelper
import unnamed.LegalComplianceApi
import unnamed.LoadingState
import unnamed.SuccessState

class LegalComplianceRepositoryImpl(
    private val legalService: LegalComplianceApi
) {
    fun getTerms() = flow<Any> {
        emit(LoadingState)
        val result: Any = try {
            val response = legalService.getTerms(
                "shakeys",
                "digital",
                "Mobile".lowercase(),
                null
            )

            val terms = AppSupport.parseLegalComplianceTerms(response)

            SuccessState(terms)
        } catch (throwable: Exception) {
            val error = ErrorMessageHelper.getFilteredError(
                6,
                "details",
                throwable
            )
            EmptyError(error)
        }
        emit(result)
    }
    fun getTerm(region: String?, type: String) = flow<Any> {
        emit(LoadingState)
        val result: Any = try {
            val response = legalService.getTerms(
                "shakeys",
                type,
                "Mobile".lowercase(),
                region
            )

            val terms = AppSupport.parseLegalComplianceTerms(response).legalComplianceTerms
            // Only the first parsed term is emitted; an empty term list yields EmptyState rather
            // than an error.
            terms.firstOrNull()?.let { term ->
                SuccessState(term)
            } ?: run {
                EmptyState
            }
        } catch (throwable: Exception) {
            val error = ErrorMessageHelper.getFilteredError(
                6,
                "details",
                throwable
            )
            EmptyError(error)
        }
        emit(result)
    }

    suspend fun getVersion(): LegalComplianceVersion {
        val term = legalService.getVersion("shakeys")
        // A null version becomes an empty string, and any exception from the call reaches the
        // caller because nothing here catches it.
        return LegalComplianceVersion(term.version ?: "")
    }
}
