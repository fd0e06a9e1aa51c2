package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

/**
 * The navigation-result helpers of FragmentNavUtils as the Kotlin screens call them: extensions
 * on the fragment (Java calls the same helpers as FragmentNavUtils.x(fragment, ...)).
 */
fun <T> Fragment.getNavigationResult(key: String): MutableLiveData<T>? =
    FragmentNavUtils.getNavigationResult(this, key)

fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? =
    FragmentNavUtils.getNavigationResult(this, key)

fun Fragment.setNavigationResult(key: String, value: Any?) =
    FragmentNavUtils.setNavigationResult(this, key, value)
