package ph.ixrabex.shakeysapp.presentation.home
import androidx.lifecycle.MutableLiveData
val HomeViewModel.homeDataRequest get() = categoriesState
val HomeViewModel.bannersRequest get() = categoriesState
val HomeViewModel.profileRequest get() = categoriesState
fun <T> MutableLiveData<T>.i(v: T) { value = v }
