/*
 * A view model that adds nothing to BaseViewModel's inherited behavior.
 */
package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class EmptyViewModel2 : BaseViewModel()
