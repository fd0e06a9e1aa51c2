package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.DialogFragment
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * Base of the app's dialogs. Once the view exists it runs [setupViews], [setupListeners] and
 * [observeViewModel].
 */
abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment() {

    /** The dialog's view model; null for a dialog without one. */
    open fun getViewModel(): BaseViewModel? = null

    /** Without a Hilt base the view models come from the activity's Hilt factory, as a Hilt fragment's would. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (this is GeneratedComponentManager<*>) super.defaultViewModelProviderFactory else requireActivity().defaultViewModelProviderFactory

    /** Blocks the screen while a request runs; Java handlers reach it as getLoadingDialog(). */
    val loadingDialog: Dialog by lazy {
        Dialog(requireContext()).apply {
            setContentView(ProgressBar(requireContext()))
            setCancelable(false)
        }
    }

    fun loadingDialog(): Dialog = loadingDialog

    /** Navigates from [this] screen with [directions] (the Java handlers call it as `navigate(fragment, directions)`). */
    fun Fragment.navigate(directions: NavDirections) = findNavController().navigate(directions)

    fun Fragment.navigateTo(directions: NavDirections) = findNavController().navigate(directions)

    /** Shares of the screen's width and height that the dialog's window takes; 0 leaves the window as it is. */
    var widthRatio = 0.0
    var heightRatio = 0.0

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        if (widthRatio > 0 || heightRatio > 0) {
            window.setLayout(
                if (widthRatio > 0) (metrics.widthPixels * widthRatio).toInt() else window.attributes.width,
                if (heightRatio > 0) (metrics.heightPixels * heightRatio).toInt() else window.attributes.height,
            )
        }
    }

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
