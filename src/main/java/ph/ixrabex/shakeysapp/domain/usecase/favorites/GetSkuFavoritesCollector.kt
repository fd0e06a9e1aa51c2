/*
 * Turns each cached user profile value into favorites output for a downstream collector. With no
 * usable user it emits EmptyState3. Otherwise it forwards every item of the guest favorites flow
 * for that user, which runs on the IO dispatcher.
 */
package ph.ixrabex.shakeysapp.domain.usecase.favorites

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

import ph.ixrabex.shakeysapp.data.repository.GuestFavoritesListFlow
import ph.ixrabex.shakeysapp.domain.model.User

import unnamed.EmptyState3

class GetSkuFavoritesCollector(
    private val downstream: FlowCollector<Any?>,
                               private val owner: SkuFavoritesUseCase): FlowCollector<User?> {
    override suspend fun emit(userSession: User?) {
          // A missing user or one without an email yields the empty state.
          if (userSession == null || userSession.email.isEmpty()) {
              downstream.emit(EmptyState3)
          } else {
              // emitAll suspends until the favorites flow completes, so a later user value is not
              // handled before then.
              downstream.emitAll(
                  GuestFavoritesListFlow(
                      owner.favoritesRepository,
                      userSession.id,
                      userSession.id
                  ).flowOn(Dispatchers.IO)
              )
          }
      }
  }
