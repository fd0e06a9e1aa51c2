package unnamed

import android.util.Log
import com.pusher.pushnotifications.BeamsCallback
import com.pusher.pushnotifications.PusherCallbackError

/**
 * The result of handing the user id to Pusher Beams: logged, nothing else depends on it.
 */
class UserIdSetListener : BeamsCallback<Void, PusherCallbackError> {
    override fun onSuccess(vararg values: Void) {
        Log.i("PusherBeams", "Successfully authenticated with Pusher Beams")
    }

    override fun onFailure(error: PusherCallbackError) {
        Log.i("PusherBeams", "Pusher Beams authentication failed: " + error.message)
    }
}
