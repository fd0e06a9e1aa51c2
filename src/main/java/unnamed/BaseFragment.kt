package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/**
 * Base of the app's screens. Its Hilt subclass (HiltBaseFragment and the like) sets
 * [logoutUseCase] and [phoneNumberUtil]. Once the view exists it runs [setupViews],
 * [setupListeners] and [observeViewModel], and a session that the backend ends (a 401 reply)
 * logs the user out.
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    @JvmField
    var logoutUseCase: LogoutUseCase? = null

    @JvmField
    var phoneNumberUtil: PhoneNumberUtil? = null

    /** The screen's view model; null for a screen without one. */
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

    open fun setupViews(view: View) {}

    open fun setupListeners(view: View) {}

    open fun observeViewModel(view: View) {}

    /** A screen's own work once its view exists, after its observers are set. */
    open fun onViewCreated(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
        setupListeners(view)
        observeViewModel(view)
        onViewCreated(view)
        val viewModel = getViewModel() ?: return
        viewModel.sessionInvalidatedTransient.observe(viewLifecycleOwner) { event ->
            val useCase = logoutUseCase
            if (useCase != null && (event as EventWrapper<*>).getContentIfNotHandled() != null) {
                viewModel.logout(useCase, true)
            }
        }
    }
}
