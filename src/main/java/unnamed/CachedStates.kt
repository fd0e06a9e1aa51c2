package unnamed

/**
 * The states a cache-then-network repository flow emits besides ResultState's: the cached data
 * shown before (or instead of) the fresh data, a failure while cached data is shown, and an empty
 * cache before the first fetch.
 */
data class CachedState<out T>(@JvmField val data: T) : ResultState<T>()

data class CachedErrorState(@JvmField val error: Throwable) : ResultState<Nothing>()

object EmptyCacheState : ResultState<Nothing>() {
    override fun toString() = "EmptyCacheState"
}
