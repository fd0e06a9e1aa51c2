package unnamed

/** Holds the guest-favourites DAO of the cache database for GuestFavoritesRepository. */
class GuestFavoritesCache(@JvmField val dao: QueryConverters)
