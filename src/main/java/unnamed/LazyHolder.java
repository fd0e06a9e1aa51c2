/*
 * Holds one shared MutableLiveData of EventWrapper, created on first access.
 */
package unnamed;

public abstract class LazyHolder {
    public static final kotlin.Lazy<androidx.lifecycle.MutableLiveData<EventWrapper>> lazyValue = kotlin.LazyKt.lazy(androidx.lifecycle.MutableLiveData::new);
}
