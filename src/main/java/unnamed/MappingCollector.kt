package unnamed

import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.FutureTaskHolder as UserMapper

class MappingCollector(
	private val downstream: ValueTransformer,
	private val index: Int
) : ValueTransformer {

	/**
	 * The repository argument is discarded; only downstream and index are kept.
	 */
	constructor(downstream: ValueTransformer, repository: UserRepository, index: Int) : this(downstream, index)

	override suspend fun transform(value: Any?) {
		// index selects the mapping. 0 wraps a SearchResult, 1 maps an optional UserCacheEntity to a
		// User or null, and 2 and 3 turn a missing entity into an ErrorResource. Any other index
		// passes the Resource through unchanged.
		when (index) {
			0 -> {
				// No search-result class or state is in the tree; the result is wrapped as a success.
				val searchResult = value
				downstream.transform(SuccessState(searchResult))
			}
			1 -> {
				val cachedUser = value as UserCacheEntity?
				var user: User? = null
				if (cachedUser != null) {
					user = UserMapper.toUser(cachedUser)
				}
				downstream.transform(user)
			}
			2 -> {
				val resource: Resource<*>
				if (value != null) {
					val user = UserMapper.toUser(value as UserCacheEntity)
					resource = SuccessState(user)
				} else {
					resource = ErrorState(Throwable("No Records Found"))
				}
				downstream.transform(resource)
			}
			3 -> {
				val resource: Resource<*>
				if (value != null) {
					val user = UserMapper.toUser(value as UserCacheEntity)
					resource = SuccessState(user)
				} else {
					resource = ErrorState(Throwable("No Records Found"))
				}
				downstream.transform(resource)
			}
			4 -> {
				downstream.transform(value as Resource<*>)
			}
			else -> {
				downstream.transform(value as Resource<*>)
			}
		}
	}
}
