/*
 * A LiveData that reports whether the device can actually reach the internet, and it checks only
 * while something observes it. onActive registers a default-network callback and onInactive
 * unregisters it. Each time a network becomes available, the callback makes an HTTP request and
 * posts true for a 2xx reply. A lost network or a failed request posts false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.net.HttpURLConnection
import java.net.URL

/**
 * Whether the device is online, while observed: a network callback (kind 0 of the merged
 * NetworkStateCallback, kept here) probes each network that becomes available and posts the value.
 */
class ConnectionLiveData(@JvmField val context: Context) : MutableLiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val callback = object : ConnectivityManager.NetworkCallback() {
        // An available network is not taken as online. Only a successful probe posts true.
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            LogInstrumentation.d("connectionLiveData", "onAvailable: ")
            try {
                val urlc = URLConnectionInstrumentation.openConnection(URL("https://www.google.com").openConnection()) as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Android Application:1")
                urlc.setRequestProperty("Connection", "close")
                // The connect step and the read step each give up after 5000 ms, so a stalled
                // network throws into the catch and ends as false.
                urlc.connectTimeout = 5000
                urlc.readTimeout = 5000
                urlc.connect()
                val status = urlc.responseCode
                // Only a status from 200 to 299 counts as online. A redirect such as 301 or an
                // error such as 503 posts false. postValue is used because the callback runs off
                // the main thread.
                postValue(status >= 200 && status < 300)
            } catch (e: Throwable) {
                // A Toast must be shown on the main thread, so the failure message is posted to
                // the main looper.
                Handler(Looper.getMainLooper()).post { Toast.makeText(context, "error: " + e.message, Toast.LENGTH_SHORT).show() }
                postValue(false)
            }
        }

        override fun onLost(network: Network) {
            LogInstrumentation.d("connectionLiveData", "onLost: ")
            postValue(false)
        }
    }

    override fun onActive() {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
