package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * The view model that the graph's case 77 builds from the screen's saved state; no screen of the
 * tree reads members of it.
 */
class EditAddressViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel()
