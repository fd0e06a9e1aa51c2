package unnamed

import androidx.lifecycle.MutableLiveData

/** App-wide one-off events, observed by the main activity while it is shown. */
val globalEvents = MutableLiveData<EventWrapper<Any>>()
