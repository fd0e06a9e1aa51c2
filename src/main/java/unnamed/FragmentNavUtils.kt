/*
 * Passes values between destinations of a Navigation graph through the SavedStateHandle of their
 * back-stack entries. A screen hands a result to the screen beneath it with setNavigationResult,
 * which writes into the previous entry. That screen observes the LiveData from
 * getNavigationResult, which reads its own current entry, so both sides must use the same key.
 * setCurrentResult writes into the caller's own entry, letting a screen overwrite a key it has
 * handled. All other members are one-line aliases of these three or of findNavController.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Results passed between the screens of the navigation graph, through the saved state of
 * their back-stack entries. The files call each helper under several names.
 */
object FragmentNavUtils {

    /** Puts a result for the screen below this one, in the previous back-stack entry. */
    @JvmStatic
    fun setNavigationResult(fragment: Fragment, key: String, value: Any?) {
        // With no previous entry, as on the start destination, the safe calls make this a silent
        // no-op; SavedStateHandle.set throws IllegalArgumentException for a value that cannot go
        // into a Bundle.
        NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /** Sets a value in this screen's own entry, as when it clears a result it has handled. */
    @JvmStatic
    fun setCurrentResult(fragment: Fragment, key: String, value: Any?) {
        // Writing the current entry makes any LiveData this screen got from getNavigationResult
        // for the same key emit the new value, for example null once a result is handled.
        NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /** The results that other screens put for this one under [key]; null without an entry. */
    @JvmStatic
    fun <T> getNavigationResult(fragment: Fragment, key: String): MutableLiveData<T>? =
        NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.getLiveData(key)

    /** The nav controller of the graph that the fragment is shown in. */
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    /**
     * Like findNavController, these throw IllegalStateException when the fragment is not inside a
     * NavHostFragment.
     */
    @JvmStatic fun getNavController(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun navController(fragment: Fragment) = findNavController(fragment)
    @JvmStatic fun navControllerOf(fragment: Fragment) = findNavController(fragment)

    /**
     * Each of these twelve writes into the previous back-stack entry through setNavigationResult.
     */
    @JvmStatic fun setResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun setResultWithValue(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun putResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun sendResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun sendEvent(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun setPreviousResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun setNavResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun setBackStackResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun setFragmentResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun setFragmentResultWithValue(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun sendFragmentResult(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)
    @JvmStatic fun sendFragmentResultValue(fragment: Fragment, key: String, value: Any?) = setNavigationResult(fragment, key, value)

    /**
     * These four go through setCurrentResult and so write into the caller's current entry, not the
     * previous one; a value set here reaches this screen's own observers of that key.
     */
    @JvmStatic fun setSavedFlag(fragment: Fragment, key: String, value: Any?) = setCurrentResult(fragment, key, value)
    @JvmStatic fun clearArgument(fragment: Fragment, key: String, value: Any?) = setCurrentResult(fragment, key, value)
    @JvmStatic fun navigate(fragment: Fragment, key: String, value: Any?) = setCurrentResult(fragment, key, value)
    @JvmStatic fun logEvent(fragment: Fragment, key: String, value: Any?) = setCurrentResult(fragment, key, value)

    /**
     * These nine return the current entry's LiveData through getNavigationResult, or null with no
     * current entry; T is unchecked, so a stored value of another type fails with
     * ClassCastException where the observer uses it.
     */
    @JvmStatic fun <T> getResult(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> getResultLiveData(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> resultLiveData(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> getSavedResult(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> getSavedState(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> getSavedStateLiveData(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> getNavResultLiveData(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> findNavigationResult(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
    @JvmStatic fun <T> getFragmentResultLiveData(fragment: Fragment, key: String) = getNavigationResult<T>(fragment, key)
}
