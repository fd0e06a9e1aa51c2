/*
 * Gives screens a view model with only what BaseViewModel itself provides.
 */
package unnamed

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class DefaultViewModel : BaseViewModel()
