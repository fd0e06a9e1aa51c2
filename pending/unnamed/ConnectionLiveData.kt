package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData

/**
 * Whether the device is online, while observed: a network callback (NetworkStateCallback,
 * kind 0) probes each network that becomes available and sets the value.
 */
class ConnectionLiveData(@JvmField val context: Context) : MutableLiveData<Boolean>() {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val callback = NetworkStateCallback(this, 0)

    override fun onActive() {
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
