/*
 * A view model that adds nothing to BaseViewModel's inherited behaviour.
 */
package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class EmptyViewModel : BaseViewModel()
