/*
 * Declares a view model that adds no state or behaviour to BaseViewModel.
 */
package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class DefaultViewModel : BaseViewModel()
