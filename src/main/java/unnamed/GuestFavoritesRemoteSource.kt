package unnamed

/** Holds the guest-favourites API for GuestFavoritesRepository (the graph builds it from GuestFavoritesApi). */
class GuestFavoritesRemoteSource(@JvmField val service: GuestFavoritesApi)
