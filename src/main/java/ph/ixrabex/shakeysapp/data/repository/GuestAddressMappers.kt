package ph.ixrabex.shakeysapp.data.repository

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress
import unnamed.FutureTaskHolder
import unnamed.GuestAddressCacheEntity
import unnamed.GuestAddressRemote

/** The guest-address mappers the address pieces call (cache ones are FutureTaskHolder's). */
fun GuestAddressCacheEntity.toGuestAddress(): GuestAddress = FutureTaskHolder.toGuestAddress(this)

fun GuestAddress.toEntity(): GuestAddressCacheEntity = FutureTaskHolder.fromGuestAddress(this)

fun GuestAddressRemote.toGuestAddress() = GuestAddress(id, guest, name.orEmpty(), province.orEmpty(), city.orEmpty(),
    street.orEmpty(), subdivision, building, houseNumber, brgyVillageSubd, latitude, longitude, landMark, createdAt, updatedAt)

fun GuestAddress.toRemoteAddress() = GuestAddressRemote(id, guest, name, province, city, brgyVillageSubd, street, building,
    subdivision, houseNumber, latitude, longitude, landMark, createdAt, updatedAt)
