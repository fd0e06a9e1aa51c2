package unnamed

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The repositories' one network call shape (VoucherRepositoryImpl, StoreRepositoryImpl): runs
 * [apiCall] and hands its body to [onSuccess], an HTTP error's code and body to [onError], and any
 * other failure to [onFail]; the chosen block's value is returned. [apiCall] may return the body
 * itself (Retrofit then throws HttpException on an error status) or a Retrofit Response.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ConverterUtils.callApi(
    apiCall: suspend () -> Any?,
    onSuccess: suspend (T) -> Any,
    onError: suspend (Int, String?) -> Any,
    onFail: suspend (Throwable) -> Any
): Any {
    val response = try {
        apiCall()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        return onError(e.code(), e.response()?.errorBody()?.string())
    } catch (e: Exception) {
        return onFail(e)
    }
    if (response is Response<*>) {
        return if (response.isSuccessful) onSuccess(response.body() as T)
        else onError(response.code(), response.errorBody()?.string())
    }
    return onSuccess(response as T)
}
