package unnamed

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData under the name the Java handlers give it; update(v) sets the value on the main thread. */
open class MutableLiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun update(value: T) {
        setValue(value)
    }
}
