package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * Base of the app's dialogs. Once the view exists it runs [setupViews], [setupListeners] and
 * [observeViewModel].
 */
abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment() {

    /** The dialog's view model; null for a dialog without one. */
    open fun getViewModel(): BaseViewModel? = null

    open fun setupViews(view: View) {}

    open fun setupListeners(view: View) {}

    open fun observeViewModel(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupListeners(view)
        observeViewModel(view)
    }
}
