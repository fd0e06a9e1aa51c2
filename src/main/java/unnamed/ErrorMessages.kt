@file:JvmName("ErrorMessages")

package unnamed

import com.google.gson.Gson

/*
 * The Kotlin files call ErrorMessageHelper's statics as extensions: these forward to them.
 */

/** The message of a failed request, taken from the JSON field named [key] when there is one. */
fun Throwable.toThrowableWithKey(key: String = "message"): Throwable =
    ErrorMessageHelper.toThrowableByKey(this, key, true, "")

/** Bit 2 of [flag] turns off the development detail, as in ErrorMessageHelper.getFilteredError. */
fun toThrowableWithKey(flag: Int, key: String, throwable: Throwable): Throwable =
    ErrorMessageHelper.getFilteredError(flag, key, throwable)

fun Throwable.resolveErrorMessage(isCrashlytics: Boolean, reportFrom: String): String =
    ErrorMessageHelper.resolveErrorMessage(this, isCrashlytics, reportFrom)

fun String.isJson(): Boolean = ErrorMessageHelper.isJson(this)

fun String.parseErrorThrowable(): Throwable = ErrorMessageHelper.parseErrorThrowable(this)

fun <T> fromJson(type: Class<T>, json: String): T = Gson().fromJson(json, type)
