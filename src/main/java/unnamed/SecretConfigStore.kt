package unnamed

import androidx.lifecycle.MutableLiveData

/** The secret config that the last successful check loaded (MainViewModel's checkSecretConfig sets it). */
object SecretConfigStore {
    @JvmField
    val liveData: Lazy<MutableLiveData<Any?>> = lazy { MutableLiveData<Any?>() }
}
