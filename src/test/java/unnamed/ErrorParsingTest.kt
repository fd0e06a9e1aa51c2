/*
 * Drives the error helper and BaseViewModel with Retrofit HttpExceptions, each built from a
 * status, a body and a request URL, and with plain exceptions, then checks the texts they give.
 * The reporting test reads the events the NewRelic class records. It clears that shared list
 * before each call, so only that call's events count. Each session-end check uses a fresh view
 * model that has not yet seen a 401.
 */
package unnamed

import com.newrelic.agent.android.NewRelic
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import retrofit2.HttpException
import retrofit2.Response

/** How failed calls become the texts the screens show, which failures are reported, and under which service. */
@RunWith(RobolectricTestRunner::class)
class ErrorParsingTest {

    /**
     * The fallback text, expected wherever a failure has no text of its own to show.
     */
    private val generic = "Something Went Wrong. Please try Again."

    /**
     * Wraps a Retrofit error response whose body is sent as application/json. The URL sits on the
     * raw okhttp request, which is where the reporting test puts the route it checks. The default
     * is the guest addresses route, which gives no report on a 400.
     */
    private fun http(code: Int, body: String, url: String = "https://gateway-one.example/guest/api/v1/addresses") =
        HttpException(Response.error<Any>(body.toResponseBody("application/json".toMediaType()),
            okhttp3.Response.Builder().code(code).message("x").protocol(Protocol.HTTP_1_1)
                .request(Request.Builder().url(url).build()).build()))

    /**
     * Every text case below goes through this one entry with the same two extra arguments, so the
     * cases differ only in the error passed.
     */
    private fun text(error: Throwable) = ErrorMessageHelper.resolveErrorMessage(error, true, "")

    @Test
    fun failuresGiveFixedTextsOrTheBody() {
        // A 401 comes back as its bare status code, which the view-model test relies on to spot a
        // session end.
        assertEquals("401", text(http(401, "{}")))
        assertEquals("Unauthorized", text(http(403, "{}")))
        assertEquals("No Records Found", text(http(404, "{}")))
        // A 500 shows the generic text even when its body carries a message. A 422 with a JSON
        // body shows that whole body as is, and a 422 with a non-JSON body falls back to the
        // generic text.
        assertEquals(generic, text(http(500, """{"message":"boom"}""")))
        assertEquals(generic, text(http(422, "not json")))
        assertEquals("""{"message":"bad"}""", text(http(422, """{"message":"bad"}""")))
        // SocketTimeoutException is itself an IOException, so this pair pins that a timeout gets
        // its own text, not the no-connection one.
        assertEquals("Time Out", text(SocketTimeoutException()))
        assertEquals("No Internet Connection", text(IOException()))
        // A non-IO exception counts as no connection when its message holds the unresolved-host
        // wording; any other message gets the generic text.
        assertEquals("No Internet Connection", text(RuntimeException("Unable to resolve host \"x\"")))
        assertEquals(generic, text(RuntimeException("other")))
    }

    @Test
    fun fieldMessagesAreJoinedOnceAndRawJsonNeverShown() {
        // One body mixes an array value, a key in another case (PASSWORD), a plain string and a
        // nested object, so each lookup below reads from it.
        val body = """{"email":["taken","invalid"],"PASSWORD":"taken","mobile":"x","errors":{"last_name":["required"]}}"""
        // Keys match regardless of case. Email's two entries and PASSWORD's one are joined with a
        // comma and a space in the order of the keys asked for, and the second "taken" is kept.
        assertEquals("taken, invalid, taken",
            ErrorMessageHelper.toThrowableByKeys(http(400, body), listOf("email", "password"), true, "").message)
        // Two keys that hold the same single text give it once.
        assertEquals("taken", ErrorMessageHelper.toThrowableByKeys(http(400, """{"email":"taken","password":"taken"}"""),
            listOf("email", "password"), true, "").message)
        assertEquals("x", ErrorMessageHelper.toThrowableByKey(http(400, body), "MOBILE", true, "").message)
        // A nested object is flattened: its key last_name becomes the words Last Name, followed by
        // a spaced colon and the value.
        assertEquals("Last Name : required", ErrorMessageHelper.toThrowableByKey(http(400, body), "errors", true, "").message)
        // A key absent from the body gives the generic text, not an empty message.
        assertEquals(generic, ErrorMessageHelper.toThrowableByKey(http(400, body), "detail", true, "").message)
        // The raw-body parser also reads a capitalised Message key. A message that is itself JSON
        // gives the generic text, and a body that is not JSON is used as the message.
        assertEquals("gone", ErrorMessageHelper.parseErrorThrowable("""{"Message":"gone"}""").message)
        assertEquals(generic, ErrorMessageHelper.parseErrorThrowable("""{"message":"{\"a\":1}"}""").message)
        assertEquals("plain", ErrorMessageHelper.parseErrorThrowable("plain").message)
    }

    @Test
    fun serverErrorsAreReportedUnderTheirService() {
        // Clears the record, resolves one error and returns the api_service of the logAttributes
        // event; singleOrNull gives null both when no such event was logged and when more than one
        // was.
        fun service(code: Int, url: String): Any? {
            NewRelic.recorded.clear()
            text(http(code, "{}", url))
            return NewRelic.recorded.singleOrNull { it["type"] == "logAttributes" }?.get("api_service")
        }
        // The service name follows the path. The social-token route and the v2 account route under
        // /auth get names apart from the OAuth token route, and the two routes on the second
        // gateway get their own names. A guest path ending in the card route is reported under its
        // own name, and 502 and 503 are reported like 500.
        assertEquals("Account", service(500, "https://gateway-one.example/auth/api/social_oauth/convert-token/"))
        assertEquals("Account V2", service(502, "https://gateway-one.example/auth/api/v2/accounts/register"))
        assertEquals("Auth", service(500, "https://gateway-one.example/auth/api/oauth/token"))
        assertEquals("Store", service(503, "https://gateway-two.example/store/api/legacy/onus?store_code=1"))
        // A 400 is reported on this branch route but not on the guest addresses route below, so
        // the status alone does not decide reporting.
        assertEquals("Polygon V2", service(400, "https://gateway-two.example/branches/get-nominated-branch/"))
        assertEquals("PAYMAYA", service(500, "https://gateway-one.example/guest/api/v1/guests/7/paymaya_card"))
        assertNull(service(400, "https://gateway-one.example/guest/api/v1/addresses"))
        NewRelic.recorded.clear()
        text(http(500, "{}", "https://gateway-one.example/catalog/api/v1/public/categories?store=S1"))
        // single() fails unless exactly one event was recorded. The endpoint is logged without
        // host or query string, and the status code is stored as text.
        val logged = NewRelic.recorded.single()
        assertEquals("Catalog", logged["api_service"])
        assertEquals("/catalog/api/v1/public/categories", logged["endpoint"])
        assertEquals("500", logged["status_code"])
    }

    @Test
    fun viewModelErrorsCarryCodeLockAndSessionEnd() {
        // An empty anonymous subclass gives a concrete view model whose inherited error handling
        // is called directly.
        val vm = object : BaseViewModel() {}
        val body = """{"code":"locked","lock_duration":300,"Email":["taken"],"password":"short","other":"no"}"""
        // The code comes from "code" and the lock from lock_duration. The message joins the Email
        // array and the password string in the order of the keys asked for, and "other", not asked
        // for, is left out.
        assertEquals(ApiError("locked", "taken, short", 300), vm.parseError(listOf("email", "password"), http(400, body)))
        // With no code, no lock and none of the asked keys, the error holds the literal code
        // "code", the generic text and a lock of 0.
        assertEquals(ApiError("code", generic, 0), vm.parseError(listOf("email"), http(400, """{"other":"no"}""")))
        assertNull(vm.sessionInvalidatedTransient.value)
        // A 401 both gives the status text and raises this view model's session-end event, which
        // was unset just before.
        assertEquals("401", vm.parseError(listOf("email"), http(401, "{}")).message)
        assertNotNull(vm.sessionInvalidatedTransient.value)

        val other = object : BaseViewModel() {}
        // Through the static handleError a 401 gives an empty message, unlike parseError, and
        // still raises the session-end event. A 400 gives the text under the key passed and leaves
        // the event unset.
        assertEquals("", BaseViewModel.handleError(other, http(401, "{}"), "detail", 0).message)
        assertNotNull(other.sessionInvalidatedTransient.value)
        val third = object : BaseViewModel() {}
        assertEquals("denied", BaseViewModel.handleError(third, http(400, """{"detail":"denied"}"""), "detail", 0).message)
        assertNull(third.sessionInvalidatedTransient.value)
    }
}
