package unnamed

import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/** The super-card holder dialog of the menu (graph case 225); the dialog reads none of its state. */
class SuperCardHolderHandlingViewModel(@Suppress("unused") savedStateHandle: SavedStateHandle) : BaseViewModel()
