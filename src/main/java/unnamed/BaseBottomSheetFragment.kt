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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * Base of the app's bottom sheets. Once the view exists it runs [setupViews], [setupListeners]
 * and [observeViewModel].
 */
abstract class BaseBottomSheetFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {

    /** The sheet's view model; null for a sheet without one. */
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

    /** Share of the screen's height that the sheet takes (0 leaves it to its content), and its peek height. */
    var heightRatio = 0.0
    var peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    override fun onStart() {
        super.onStart()
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        if (heightRatio > 0) sheet.layoutParams.height = (resources.displayMetrics.heightPixels * heightRatio).toInt()
        BottomSheetBehavior.from(sheet).peekHeight = peekHeight
    }

    open fun setupViews(view: View) {}

    open fun setupListeners(view: View) {}

    open fun observeViewModel(view: View) {}

    /** Hooks for a sheet's own work once its view exists and before it goes. */
    open fun onViewCreated(view: View) {}

    open fun onViewDestroyed(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupListeners(view)
        observeViewModel(view)
        onViewCreated(view)
    }

    override fun onDestroyView() {
        view?.let { onViewDestroyed(it) }
        super.onDestroyView()
    }
}
