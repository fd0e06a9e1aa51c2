package ph.ixrabex.shakeysapp.presentation.supercard.registration

import androidx.navigation.fragment.NavHostFragment
import ph.ixrabex.shakeysapp.R
import unnamed.EventWrapper

/** The success screen's events: 0 registered (the card tab, refreshed), 1 not registered (back to the form). */
class SuccessRegisteredSceCallbacks(private val fragment: SuccessRegisteredSceFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as EventWrapper<*>?)?.getContentIfNotHandled() == null) return
        val navController = NavHostFragment.findNavController(fragment)
        if (kind == 0) navController.popBackStack(R.id.superCardV2Fragment, false) || navController.navigate(R.id.superCardV2Fragment).let { true }
        else navController.popBackStack()
    }
}
