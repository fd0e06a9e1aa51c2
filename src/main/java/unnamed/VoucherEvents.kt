package unnamed

import androidx.lifecycle.MutableLiveData

/** The one-time states a voucher action posts (VoucherRedeemCollector): loading, then close. */
object StateEvents {
    fun <T> sendLoading(state: T, holder: MutableLiveData<in EventWrapper<T>>) = emitUx(state, holder)
    fun <T> sendClose(state: T, holder: MutableLiveData<in EventWrapper<T>>) = emitUx(state, holder)
}

/** The error a voucher action posts (VoucherRedeemCollector). */
object ErrorEvents {
    fun <T> sendError(state: T, holder: MutableLiveData<in EventWrapper<T>>) = emitUx(state, holder)
}
