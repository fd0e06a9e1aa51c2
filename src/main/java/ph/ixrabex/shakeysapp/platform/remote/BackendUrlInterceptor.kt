package ph.ixrabex.shakeysapp.platform.remote

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The base-URL setting: when the system property `backend.url` is set, a request to
 * `https://HOST/path?query` goes to `${backend.url}/HOST/path?query` instead.
 */
class BackendUrlInterceptor(
    private val backendUrl: String? = System.getProperty("backend.url"),
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (backendUrl.isNullOrEmpty()) return chain.proceed(request)
        val url = request.url
        val target = backendUrl.trimEnd('/').toHttpUrl().newBuilder()
            .addPathSegment(url.host)
            .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
            .encodedQuery(url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(target).build())
    }
}
