/*
 * Each value received by transform is converted by one of many branches, chosen by the integer
 * kind fixed at construction, and then passed to another ValueTransformer, so instances can be
 * chained into a pipeline. Many branches cast the value to the type they expect, so a value of the
 * wrong type fails with ClassCastException before anything is emitted. Some branches only filter
 * and drop values. Others wrap values in result states, or map lists of cache records into
 * SuccessState or EmptyError. The only state an instance holds is kind and downstream, and each
 * call suspends until the downstream transform returns.
 */
package unnamed

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Date
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.SuperCardsV2UseCase
import ph.ixrabex.shakeysapp.domain.usecase.supercardv2.latestSuperCardState
import ph.ixrabex.shakeysapp.platform.cache.CacheStore
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

/**
 * Collector that converts every received value according to [kind] and
 * forwards the result to [downstream].
 */
class FlowTransformer : ValueTransformer {

    /**
     * Selects the branch in transform. Kind 4 and any value outside 0..28 (including negative
     * values) have no branch of their own and reach the else branch, which expects a ResultHolder.
     */
    @JvmField
    val kind: Int

    /**
     * The next stage in the chain. Each call to transform hands it at most one result.
     */
    @JvmField
    val downstream: ValueTransformer

    /**
     * Always selects kind 14, the super-card state branch. The other constructors take kind
     * explicitly.
     */
    constructor(useCase: SuperCardsV2UseCase, downstream: ValueTransformer) {
        kind = 14
        this.downstream = downstream
    }

    constructor(downstream: ValueTransformer, owner: Any?, kind: Int) {
        this.kind = kind
        this.downstream = downstream
    }

    constructor(downstream: ValueTransformer, kind: Int) {
        this.kind = kind
        this.downstream = downstream
    }

    /**
     * The branch is chosen again on every call. Kinds that filter or throw may end a call without
     * emitting anything.
     */
    override suspend fun transform(value: Any?) {
        when (kind) {

            // Passes the value through unchanged, just as kind 7 does.
            0 -> {
                downstream.transform(value)
            }

            1 -> {
                value as qi3
                // A null result from c becomes false, so downstream always receives a non-null
                // Boolean.
                val result = value.c(CacheStore.hasTempAccessToSupercardKey) ?: false
                downstream.transform(result)
            }

            2 -> {
                value as qi3
                // Forwarded as returned by c, which may be null.
                downstream.transform(value.c(CacheStore.pendingFacebookPurchaseKey))
            }

            3 -> {
                value as ResultState<*>
                // A success survives only when the reward is valid and no reward detail carries a
                // non-empty errorMessage. For example, a valid reward whose second detail has
                // errorMessage "X" is re-emitted as ApiErrorState wrapping the same reward. Empty
                // errors and loading are rebuilt as they are, and any other state becomes
                // IdleState.
                val newState: ResultState<Reward> = when (value) {
                    is SuccessState -> {
                        val reward = value.data as Reward
                        val firstError: String? = reward.rewardDetails
                            ?.firstOrNull { !it.errorMessage.isNullOrEmpty() }
                            ?.errorMessage
                        if (reward.isValid && firstError.isNullOrEmpty()) {
                            when (reward.promoTypeId) {
                                3, 4 -> SuccessState(reward)
                                else -> SuccessState(reward)
                            }
                        }
                        else ApiErrorState(reward)
                    }
                    is EmptyError -> EmptyError(value.throwable)
                    is LoadingState -> LoadingState
                    else -> IdleState
                }
                downstream.transform(newState)
            }

            5 -> {
                value as Pair<*, *>
                // Only the second element is emitted. A pair whose second element is null emits
                // nothing.
                value.second?.let { downstream.transform(it) }
            }

            6 -> {
                // Acts as a filter: values of any other type are dropped silently.
                if (value is ConstraintError) downstream.transform(value)
            }

            7 -> {
                downstream.transform(value)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                value as ResourceIdHolder<Any?>
                // Stored data is unwrapped and forwarded. A closed state rethrows its own failure.
                // Unread, uninitialized and read-error states raise IllegalStateException through
                // error.
                when (value) {
                    is ClosedState ->
                        throw value.failure
                    is StoredValueState ->
                        downstream.transform(value.data)
                    is UnreadState, is UninitializedState, is ReadErrorState ->
                        error("This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&" +
                            "template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            9 -> {
                // Drops nulls and forwards everything else unchanged.
                if (value != null) downstream.transform(value)
            }

            10 -> {
                // Takes the first campaign whose customData "sku" entry is a String. The result is
                // one string, not a list. It is emitted only if it is non-empty. For example, sku
                // entries [missing, "", "P1"] stop at "" and emit nothing.
                @Suppress("UNCHECKED_CAST")
                val skus = (value as List<Campaign>).firstNotNullOfOrNull { it.customData["sku"] as? String }
                if (!skus.isNullOrEmpty()) downstream.transform(skus)
            }

            11 -> {
                val hasAccess = value as Boolean
                // The cast happens before logging, so a null or non-Boolean value fails here.
                LogInstrumentation.d("hastempAccessToScget", "hasAccess: $hasAccess")
                downstream.transform(hasAccess)
            }

            12 -> {
                downstream.transform(
                    PaymentStateUserUnlinked(value as List<*>)
                )
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val skus = (value as List<Campaign>).firstNotNullOfOrNull { it.customData["sku"] as? String }
                if (!skus.isNullOrEmpty()) downstream.transform(skus)
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                downstream.transform(latestSuperCardState(value as ResultState<SuperCardGuest>))
            }

            15 -> {
                @Suppress("UNCHECKED_CAST")
                val addresses = (value as List<GuestAddressCacheEntity>?)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { records -> SuccessState(records.map { FacadeMappers.toGuestAddress(it) }) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(addresses)
            }

            16 -> {
                @Suppress("UNCHECKED_CAST")
                val addresses = (value as List<GuestAddressCacheEntity>?)
                    ?.let { records -> SuccessState(records.map { FacadeMappers.toGuestAddress(it) }) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(addresses)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                val favorites = (value as List<GuestFavoriteCacheEntity>?)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { records -> SuccessState(records.map { ProductMapper.toGuestFavorite(it) }) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(favorites)
            }

            18 -> {
                @Suppress("UNCHECKED_CAST")
                val favorites = (value as List<GuestFavoriteCacheEntity>?)
                    ?.let { records -> SuccessState(records.map { ProductMapper.toGuestFavorite(it) }) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(favorites)
            }

            19 -> {
                // Forwards the held state. Kinds 19, 20, 26 and the else branch behave
                // identically.
                value as ResultHolder
                downstream.transform(value.state)
            }

            20 -> {
                value as ResultHolder
                downstream.transform(value.state)
            }

            21 -> {
                downstream.transform(
                    PaymentStateUserUnlinked(value)
                )
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                val options = (value as List<PaymentOptionDto>?)
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { ConverterUtils.toPaymentOption(it) }
                    ?.let { SuccessState(it) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(options)
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val options = (value as List<PaymentOptionDto>?)
                    ?.let { SuccessState(it.map { opt -> ConverterUtils.toPaymentOption(opt) }) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(options)
            }

            24 -> {
                @Suppress("UNCHECKED_CAST")
                val products = (value as List<ProductCacheEntity>?)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { records -> SuccessState(records.map { ProductCacheMapper.toProduct(it) }) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(products)
            }

            25 -> {
                @Suppress("UNCHECKED_CAST")
                val products = (value as List<ProductCacheEntity>?)
                    ?.let { records -> SuccessState(records.map { ProductCacheMapper.toProduct(it) }) }
                    ?: EmptyError(Throwable("No Records Found"))
                downstream.transform(products)
            }

            26 -> {
                value as ResultHolder
                downstream.transform(value.state)
            }

            27 -> {
                // The cast runs first, so a value that is not a ResultState fails before any
                // wrapping.
                downstream.transform(ResultUiState(value as ResultState<*>))
            }

            28 -> {
                wrapAndEmit(value)
            }

            else -> {
                // Reached for kind 4 and any kind outside 0..28. The value must be a ResultHolder.
                value as ResultHolder
                downstream.transform(value.state)
            }
        }
    }

    /**
     * Wraps twice: first in PaymentStateUserUnlinked, then in PagedState. Any value, including
     * null, is accepted.
     */
    private suspend fun wrapAndEmit(value: Any?) {
        downstream.transform(
            PagedState(PaymentStateUserUnlinked(value))
        )
    }
}
