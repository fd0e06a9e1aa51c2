/*
 * Declares a Room pooled connection that can run a suspend block in a transaction of a given type
 * and report whether one is active.
 */
package unnamed

import androidx.room.Transactor

interface TransactionRunner : androidx.room.PooledConnection {
    suspend fun <T> performTransaction(type: Transactor.SQLiteTransactionType, block: suspend  () -> T): T?
    suspend fun inTransaction(): Boolean
}
