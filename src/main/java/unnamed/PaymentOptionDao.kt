package unnamed

import androidx.room.RoomDatabase

/**
 * The payment-option DAO of the cache database (table payment_option). Its read query is the
 * decompiled lambda in StateObserver (case 4), which runs on roomDatabase.
 */
class PaymentOptionDao(@JvmField val roomDatabase: RoomDatabase)
