/*
 * Emits the saved location only when the cached user is active and verified. Otherwise it emits a
 * single null and completes.
 */
package ph.ixrabex.shakeysapp.domain.usecase.user.location

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import ph.ixrabex.shakeysapp.data.repository.UserRepository

private suspend fun FlowCollector<Any?>.emitUserLocation(
    repository: UserRepository
) {
    // firstOrNull reads just the first cached profile, so later profile changes do not re-run this
    // check.
    val user = repository.getCacheUserProfile().firstOrNull()

    if (user == null || !user.isActiveAndVerified()) {
        emit(null)
        return
    }

    emitAll(repository.getLocation())
}
