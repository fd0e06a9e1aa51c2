/*
 * A closeable session whose suspending sendRequest takes a flag and a two-argument function and
 * returns an untyped result.
 */
package unnamed

internal interface RequestSession : AutoCloseable {
	suspend fun sendRequest(boolean: Boolean, binaryLambda: Function2<Any?, Any?, Any?>): Any?
}
