/*
 * Forwards statement execution and connection lookup to delegate, cast to one of two Room types
 * picked by kind.
 */
package unnamed

class RoomCoroutineDelegate(val delegate: Any, val kind: Int) : StatementExecutor, SqlConnectionOwner {

    override suspend fun execute(sql: String, block: FragmentAction): Any? {
        // Kind 0 picks the first type; every other value picks the second.
        return when (kind) {
            0 -> (delegate as androidx.room.coroutines.b).a(sql, block)
            else -> (delegate as androidx.room.coroutines.e).a(sql, block)
        }
    }

    override fun getFlow(): SqlConnection = when (kind) {
        0 -> (delegate as androidx.room.coroutines.b).b_2
        else -> (delegate as androidx.room.coroutines.e).b_2
    }
}
