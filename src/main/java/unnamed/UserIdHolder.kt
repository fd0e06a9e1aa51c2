package unnamed

import androidx.lifecycle.MutableLiveData

/** The signed-in user's id, as it is set. */
object UserIdHolder {
    @JvmField
    val userIdEvents = MutableLiveData<EventWrapper<String>>()
}
