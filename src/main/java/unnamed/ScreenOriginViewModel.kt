/*
 * Exposes the screen_origin value from the SavedStateHandle as LiveData; values written to it are
 * kept in the handle.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ScreenOriginViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
  val screenOrigin: MutableLiveData<String> =
      savedStateHandle.getLiveData("screen_origin")
}
