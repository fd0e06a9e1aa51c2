/*
 * Wraps the Play Integrity standard API. It prepares a token provider, requests integrity tokens
 * for a request hash, and shows a remediation dialog. requestIntegrityToken and prepare each run
 * their work inside a retry backoff, turn exceptions into PlayIntegrityResult.Error values through
 * buildErrorResult, then update remediableError and report the outcome, in that order. Two pieces
 * of state are shared: tokenProvider is cached by prepareProvider and reused by token requests,
 * and remediableError is set by a failed remediable result and read by showRemediationDialog. The
 * dialog therefore has something to show only after an earlier call returned a remediable error.
 */
package ph.ixrabex.shakeysapp.data.datasource

import android.app.Activity
import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityException
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityDialogRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityDialogRequest.StandardIntegrityResponse
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.google.android.play.core.integrity.model.IntegrityDialogTypeCode
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityDialogOutcome
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityErrorCode
import ph.ixrabex.shakeysapp.domain.model.PlayIntegrityResult
import unnamed.PlayIntegrityDataSource
import unnamed.PlayIntegrityReporter
import unnamed.RetryBackoffs

/**
 * Keeps provider and remediation state per instance, so callers must reuse one instance for the
 * cached provider and the dialog to take effect.
 */
class PlayIntegrityDataSourceImpl(
        val context: Context
) : PlayIntegrityDataSource {

    /**
     * Lazy, so the manager is created on first use rather than at construction.
     */
    private val integrityManager by lazy {
        IntegrityManagerFactory.createStandard(context)
    }

    /**
     * One provider instance serves every token request until it expires. Written from coroutines
     * without a lock; concurrent callers may each prepare a provider, and the last write wins.
     */
    @Volatile private var tokenProvider: StandardIntegrityTokenProvider? = null
    /**
     * Holds the integrity exception behind the last remediable failure. Only a remediable Error
     * sets it; a Success or a successful dialog clears it.
     */
    @Volatile private var remediableError: StandardIntegrityException? = null

    private fun updateRemediableError(result: PlayIntegrityResult) {
        when (result) {
            is PlayIntegrityResult.Success -> {
                // Clear stale remediable error on success
                remediableError = null
            }
            is PlayIntegrityResult.Error -> {
                // For results from buildErrorResult, isRemediable is true only when an integrity
                // exception was found, so e is non-null whenever it is stored.
                val e = result.throwable?.let { findIntegrityException(it) }
                // A non-remediable error leaves any earlier remediable error in place, so the
                // dialog can still be offered for it.
                if (result.isRemediable) {
                    remediableError = e
                }
            }
        }
    }

    /**
     * retries counts how many times the retry callback ran, and that count is passed to
     * reportError. The block catches every Exception and returns an Error value instead of
     * throwing, so the backoff sees failures as results.
     */
    override suspend fun requestIntegrityToken(requestHash: String): PlayIntegrityResult {
        var retries = 0
        val result =
                RetryBackoffs.SHORT_BACKOFF.retrying({ error, delayMs ->
                    retries++
                    logRetry(error, delayMs)
                }) {
                    try {
                        val token = requestTokenRecoveringProvider(requestHash)
                        PlayIntegrityResult.Success(token.token())
                    } catch (e: Exception) {
                        buildErrorResult("requesting integrity token", e)
                    }
                }

        // The remediable state is updated before reporting, so a later showRemediationDialog sees
        // this result's exception.
        updateRemediableError(result)
        reportError(result, "token_request", retries)
        return result
    }

    /**
     * Makes at most one recovery attempt. If the provider is invalid (-19), the cached one is
     * dropped, a new one is prepared, and the request is sent once more. A failure in the second
     * attempt propagates to the caller.
     */
    private suspend fun requestTokenRecoveringProvider(requestHash: String): StandardIntegrityToken {
        return try {
            val provider = tokenProvider ?: prepareProvider()
            requestToken(provider, requestHash)
        } catch (e: Exception) {
            val exception = findIntegrityException(e)

            // -19: the token provider is no longer valid and has to be prepared again
            if ((exception?.errorCode ?: Int.MIN_VALUE) != -19) {
                throw e
            }
            LogInstrumentation.d("playintegrity", "token provider expired, re-preparing")
            // The recovery is reported as it happens, before re-preparing, whether or not the
            // second attempt succeeds.
            PlayIntegrityReporter.reportPlayIntegrityError(
                    buildErrorResult("requesting integrity token", e),
                    "token_request",
                    "provider_recovery",
                    "provider_invalid",
                    true,
                    null,
                    64
            )

            // Clearing the cache makes the next line prepare a fresh provider instead of reusing
            // the stale one, unless another coroutine stores a provider in between.
            tokenProvider = null
            val provider = tokenProvider ?: prepareProvider()
            requestToken(provider, requestHash)
        }
    }

    /**
     * Warms up the provider ahead of token requests, using the longer backoff. On success the
     * result payload is the literal "prepared", not a token.
     */
    override suspend fun prepare(): PlayIntegrityResult {
        var retries = 0
        val result =
                RetryBackoffs.LONG_BACKOFF.retrying({ error, delayMs ->
                    retries++
                    logRetry(error, delayMs)
                }) {
                    try {
                        prepareProvider()
                        PlayIntegrityResult.Success("prepared")
                    } catch (e: Exception) {
                        buildErrorResult("creating warm-up provider", e)
                    }
                }

        updateRemediableError(result)
        reportError(result, "prepare", retries)
        return result
    }

    /**
     * Each successful call overwrites the cached provider. A failed await throws before the cache
     * is touched, so the previous provider stays.
     */
    private suspend fun prepareProvider(): StandardIntegrityTokenProvider {
        val request = PrepareIntegrityTokenRequest.builder().setCloudProjectNumber(CLOUD_PROJECT_NUMBER).build()
        val provider = integrityManager.prepareIntegrityToken(request).await()
        tokenProvider = provider
        return provider
    }

    private suspend fun requestToken(provider: StandardIntegrityTokenProvider, requestHash: String): StandardIntegrityToken {
        val request = StandardIntegrityTokenRequest.builder().setRequestHash(requestHash).build()
        // await suspends until the Task completes and throws its failure as an exception, which
        // the callers catch or rethrow.
        return provider.request(request).await()
    }

    /**
     * Returns NOT_APPLICABLE without looking at activity when no remediable error is stored. With
     * an error stored, a null activity throws NullPointerException to the caller, because that
     * throw happens outside runCatching.
     */
    override suspend fun showRemediationDialog(activity: Activity?): PlayIntegrityDialogOutcome {
        val error =
                remediableError
                        ?: return PlayIntegrityDialogOutcome.NOT_APPLICABLE

        // The dialog request wraps the stored exception, so the dialog addresses the failure that
        // was actually recorded.
        val request = StandardIntegrityDialogRequest.builder()
                .setActivity(activity ?: throw NullPointerException("Null activity"))
                .setTypeCode(IntegrityDialogTypeCode.GET_INTEGRITY)
                .setStandardIntegrityResponse(StandardIntegrityResponse.ExceptionDetails(error))
                .build()

        val outcome =
                runCatching {
                    // Any failure other than cancellation, including a result that is not an Int,
                    // maps to FAILED.
                    integrityManager.showDialog(request).await() as Int
                }.fold(
                        onSuccess = { responseCode ->
                            // Dialog response codes: 0 unavailable, 2 cancelled, 3 successful
                            when (responseCode) {
                                0 -> PlayIntegrityDialogOutcome.UNAVAILABLE
                                2 -> PlayIntegrityDialogOutcome.CANCELLED
                                3 -> PlayIntegrityDialogOutcome.SUCCESSFUL
                                else -> PlayIntegrityDialogOutcome.FAILED
                            }
                        },
                        onFailure = { e ->
                            if (e is CancellationException) throw e
                            LogInstrumentation.d("playintegrity", "remediation dialog failed: ${e.message}")
                            PlayIntegrityDialogOutcome.FAILED
                        }
                )

        // Only a successful dialog clears the error. After cancelled, unavailable or failed, the
        // same dialog can be shown again.
        if (outcome == PlayIntegrityDialogOutcome.SUCCESSFUL) {
            remediableError = null
        }

        LogInstrumentation.d("playintegrity", "remediation dialog outcome: $outcome")

        // A cancelled dialog is only logged, not reported; FAILED and UNAVAILABLE send an error
        // report that carries the stored error's code.
        if ((outcome == PlayIntegrityDialogOutcome.FAILED) ||
                (outcome == PlayIntegrityDialogOutcome.UNAVAILABLE)
        ) {
            PlayIntegrityReporter.sendErrorWithDefaults(
                    "prepare",
                    "remediation",
                    "remediation_failed",
                    null,
                    PlayIntegrityErrorCode.shortName(error.errorCode),
                    null,
                    "Play Integrity remediation dialog outcome: $outcome",
                    64
            )
        }

        return outcome
    }

    /**
     * Looks only at the throwable itself and its direct cause. An integrity exception nested
     * deeper is not found, and null is returned.
     */
    private fun findIntegrityException(e: Throwable): StandardIntegrityException? {
        if (e is StandardIntegrityException) return e
        val cause = e.cause
        return if (cause is StandardIntegrityException) cause else null
    }

    /**
     * Called by the backoff before each retry with the failed result and the wait it will apply.
     */
    private fun logRetry(ourError: PlayIntegrityResult.Error, delayMs: Long) {
        LogInstrumentation.d(
                "playintegrity",
                "retrying ${PlayIntegrityErrorCode.name(ourError.errorCode)} in ${delayMs}ms"
        )
    }

    /**
     * When no integrity exception is found, errorCode is Int.MIN_VALUE and isRemediable is false.
     * For example, a wrapper whose cause is an integrity exception with code -19 yields errorCode
     * -19, and the wrapper stays as throwable.
     */
    private fun buildErrorResult(
            context: String,
            throwable: Throwable
    ): PlayIntegrityResult.Error {
        val e = findIntegrityException(throwable)
        val errorCode = e?.errorCode ?: Int.MIN_VALUE
        val errorCodeName = PlayIntegrityErrorCode.name(errorCode)

        LogInstrumentation.d("playintegrity", "error $context: $errorCodeName - ${throwable.message}")

        // The message falls back to a text built from context when the throwable has none, so it
        // is never null.
        val errorMessage = throwable.message ?: "Unknown error occurred while $context"
        return PlayIntegrityResult.Error(
                message = errorMessage,
                errorCode = errorCode,
                isRemediable = e?.isRemediable == true,
                throwable = throwable
        )
    }

    /**
     * Does nothing but log for a Success. For an Error, the two when blocks pick a category and a
     * reason, checked top to bottom, with unsupported codes taking precedence. For example, -19
     * during prepare gives "token_provider_prepare" and "prepare_failed", because the
     * provider_recovery branch requires the "token_request" operation.
     */
    private fun reportError(result: PlayIntegrityResult, operation: String, retries: Int) {
        LogInstrumentation.d("playintegrity", "alsoReport: $result : ${result is PlayIntegrityResult.Error}")
        if (result is PlayIntegrityResult.Error) {
            // -17: request hash too long, -19: token provider invalid
            PlayIntegrityReporter.reportPlayIntegrityError(
                    result,
                    operation,
                            when {
                                !PlayIntegrityErrorCode.isSupported(result.errorCode) ->
                                        "device_support"
                                result.errorCode == -17 ->
                                        "request_hash"
                                result.errorCode == -19 &&
                                        operation == "token_request" ->
                                        "provider_recovery"
                                operation == "prepare" -> "token_provider_prepare"
                                else -> "token_request"
                            },
                            when {
                                !PlayIntegrityErrorCode.isSupported(result.errorCode) ->
                                        "integrity_unavailable"
                                result.errorCode == -17 ->
                                        "request_hash_failed"
                                result.errorCode == -19 &&
                                        operation == "token_request" ->
                                        "provider_recovery_failed"
                                operation == "prepare" -> "prepare_failed"
                                else -> "token_request_failed"
                            },
                    tokenProvider != null,
                    retries,
                    0
            )
        }
    }

    private companion object {
        const val CLOUD_PROJECT_NUMBER = 956834637257L
    }
}
