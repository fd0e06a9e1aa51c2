/*
 * Builds a flow of payment option states for one country that shows cached options first, then
 * either keeps observing the cache or refreshes it from the remote source. Nothing runs until the
 * flow is collected. getPaymentOptionsImpl emits an initial cached or loading state, picks the
 * follow-up flow, and emitAll forwards it. A successful refresh records a sync timestamp, stores
 * the fetched rows and then observes the cache again.
 */
package ph.ixrabex.shakeysapp.data.repository

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption
import unnamed.CachedErrorState
import unnamed.CachedState
import unnamed.ConverterUtils
import unnamed.DataState
import unnamed.ErrorState as Error
import unnamed.LoadingState
import unnamed.PaymentOptionDto
import unnamed.SuccessState
import unnamed.toThrowableWithKey

internal class ParameterRepositoryImplPaymentOptionsFlow(
    private val repository: ParameterRepositoryImpl,
    private val countryCode: String,
    private val paymentEnvironment: String,
    private val langKey: String,
    private val langValue: String
) {
    operator fun invoke(): Flow<DataState<List<PaymentOption>>> = flow {
        getPaymentOptionsImpl(this)
    }

    suspend fun getPaymentOptionsImpl(flow: FlowCollector<DataState<List<PaymentOption>>>) {
        // first() takes a single snapshot of the cache, which is reused for the initial emission
        // and for the failure fallback.
        val localPaymentOptions = (repository.cache.observePaymentOptions(countryCode) as Flow<List<PaymentOptionDto>>).first()

        // Show the cached payment options first, or a loading state when nothing is cached yet
        if (!localPaymentOptions.isNullOrEmpty()) {
            flow.emit(CachedState(localPaymentOptions.map { item -> item.toPaymentOption() }))
        } else {
            flow.emit(LoadingState)
        }

        // The remote call is skipped only when the cache has at least one row and the timestamp
        // for this payment environment is under one hour old. Otherwise a refresh is attempted.
        val paymentOptionsFlow: Flow<DataState<List<PaymentOption>>> =
            if (localPaymentOptions.firstOrNull() != null &&
                repository.securePrefs.isExpired(
                    "sync_payment_options_key_for_$paymentEnvironment",
                    1,
                    TimeUnit.HOURS
                ).not()
            ) {
                // Cached data is still fresh, no remote fetch needed
                (repository.cache.observePaymentOptions(countryCode) as Flow<List<PaymentOptionDto>>)
                    .map { items -> SuccessState(items.map { item -> item.toPaymentOption() }) }
            } else {
                try {
                    // Each remote item is converted to a PaymentOption and back through
                    // ConverterUtils before it is stored.
                    val remotePaymentOptions =
                        repository.remoteDataSource.dataSource
                            .paymentOptions("acme", "Android app", "sort_order", langKey)
                            .map { item ->
                                item.asModel()
                            }
                            .map { item ->
                                item.asEntity()
                            }

                    repository.securePrefs.saveTimestamp("sync_payment_options_key_for_$langValue")
                    repository.cache.database.deleteAndInsert(remotePaymentOptions)

                    (repository.cache.observePaymentOptions(countryCode) as Flow<List<PaymentOptionDto>>)
                        .map { items -> SuccessState(items.map { item -> item.toPaymentOption() }) }
                } catch (throwable: Throwable) {
                    // Example: an empty cache and a network failure emit LoadingState, then Error.
                    // Two cached options emit CachedState, CachedErrorState, then CachedState
                    // again.
                    if (localPaymentOptions.isEmpty()) {
                        flowOf(Error(throwable.toThrowableWithKey(key = "details")))
                    } else {
                        flow.emit(CachedErrorState(throwable.toThrowableWithKey(key = "details")))
                        flowOf(CachedState(localPaymentOptions.map { item -> item.toPaymentOption() }))
                    }
                }
            }

        // emitAll suspends until the chosen flow completes. The flowOf branches complete after
        // their single item.
        flow.emitAll(paymentOptionsFlow)
    }
}

private fun PaymentOptionDto.toPaymentOption() = ConverterUtils.toPaymentOption(this)

private fun PaymentOptionDto.asModel() = toPaymentOption()

private fun PaymentOption.asEntity() = ConverterUtils.fromPaymentOption(this)
