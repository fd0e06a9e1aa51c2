/*
 * Extension wrappers that let callers convert guest addresses with method syntax. Cache-side
 * conversions delegate to FutureTaskHolder, and remote-side conversions delegate to CartMappers.
 */
package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.CartMappers
import unnamed.FutureTaskHolder
import unnamed.GuestAddressCacheEntity
import unnamed.GuestAddressRemote

/** The guest-address mappers the address pieces call (CartMappers' and FutureTaskHolder's). */
fun GuestAddressCacheEntity.toGuestAddress(): GuestAddress = FutureTaskHolder.toGuestAddress(this)

/**
 * Inverse of the cache mapper above, for writing an address to the cache.
 */
fun GuestAddress.toEntity(): GuestAddressCacheEntity = FutureTaskHolder.fromGuestAddress(this)

fun GuestAddressRemote.toGuestAddress(): GuestAddress = CartMappers.toGuestAddress(this)

/**
 * Inverse of the remote mapper above, for sending an address to the server.
 */
fun GuestAddress.toRemoteAddress(): GuestAddressRemote = CartMappers.toRemoteAddress(this)
