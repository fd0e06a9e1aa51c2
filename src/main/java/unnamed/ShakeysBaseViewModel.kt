package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * The card registration main page's view model: no state or behaviour of its own beyond
 * BaseViewModel.
 */
class ShakeysBaseViewModel : BaseViewModel()
