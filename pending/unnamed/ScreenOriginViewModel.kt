package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class ScreenOriginViewModel(savedStateHandle: StateHandle) : BaseViewModel() {
  /**
   * Reads and writes the saved state entry keyed "screen_origin".
   */
  val screenOrigin: TaggedLiveData =
      savedStateHandle.liveData("screen_origin")
}
