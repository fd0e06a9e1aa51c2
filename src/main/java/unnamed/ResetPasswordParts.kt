package unnamed

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.appcompat.widget.Toolbar
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.ResetPasswordFragment

// Helpers the reset-password screen calls. The navigation ones are the
// invented names of androidx navigation calls (NavigationUI, AppBarConfiguration).

/** Fragment navigation: its controller and the results other screens leave on its back-stack entry. */
object NavigationUtils {
    @JvmStatic fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    @JvmStatic fun getResultLiveData(fragment: Fragment, key: String): MutableLiveData<Any?>? =
        findNavController(fragment).currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

/** The graph a controller runs ([delegate] of the decompiled code). */
class NavGraphSource(private val controller: NavController) {
    fun getGraph(): NavGraph = controller.graph
}

val NavController.delegate get() = NavGraphSource(this)

/** The graph's start destination ([NavGraph.findStartDestination]), as [info]. */
object NavGraphUtils {
    class StartDestination(@JvmField val info: NavDestination)

    @JvmStatic fun findStartDestination(graph: NavGraph) = StartDestination(graph.findStartDestination())
}

/** Up with nothing to go back to does nothing more (AppBarConfiguration's fallback listener). */
class NavigateUpFallback(val kind: Int) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp() = false
}

/** AppBarConfiguration for these top-level destinations and up fallback (the decompiled constructor's flags are dropped). */
fun ToolbarConfiguration(flags: Int, topLevelDestinations: Set<Int>, fallback: AppBarConfiguration.OnNavigateUpListener, hasOpenable: Boolean) =
    AppBarConfiguration.Builder(topLevelDestinations).setFallbackOnNavigateUpListener(fallback).build()

/** NavigationUI.setupWithNavController for a toolbar. */
object FragmentUtils {
    @JvmStatic fun setupToolbar(toolbar: Toolbar, navController: NavController, configuration: AppBarConfiguration) =
        NavigationUI.setupWithNavController(toolbar, navController, configuration)
}

/** Hides the soft keyboard of the activity's window. */
fun ViewUtils.hideSoftInputFromWindow(activity: FragmentActivity) =
    AppUtils.hideSoftKeyboard(activity.window.decorView, activity)

/**
 * Keeps the focused field above the keyboard (copied from GlobalLayoutHandler's default case, whose
 * case 0 is a Compose copy): when the IME inset is up, the scroll view scrolls by the overlap.
 */
class ResetPasswordLayoutListener(private val fragment: ResetPasswordFragment, private val kind: Int) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding
        val rootInsets = androidx.core.view.ViewCompat.getRootWindowInsets(binding.resetPasswordInputContainer) ?: return
        val keyboardHeight = rootInsets.getInsets(androidx.core.view.WindowInsetsCompat.Type.ime()).bottom
        if (keyboardHeight <= 0) return
        val currentFocus = fragment.activity?.currentFocus as? android.widget.EditText ?: return
        val rect = android.graphics.Rect()
        currentFocus.getGlobalVisibleRect(rect)
        val scrollY = binding.scrollView.scrollY
        val overlap = rect.bottom - (binding.scrollView.height - keyboardHeight)
        if (overlap > 0) {
            binding.scrollView.smoothScrollBy(0 - binding.scrollView.scrollX, scrollY + overlap - binding.scrollView.scrollY)
        }
    }
}

/**
 * The reset-password screen's observer: kind picks what a value does.
 * 0 session event, 1 reset result, 2/3/4 answers of the account-merge and error dialogs, 5 password
 * rules, 6 the success dialog's answer, 7 new-password error, 8 confirmation error, 9 forced-change
 * result, 10 result of the change from the profile.
 */
class ResetPasswordObserver(private val fragment: ResetPasswordFragment, private val kind: Int) : FragmentAction {
    override fun invoke(obj: Any?): Any {
        val binding = fragment.binding
        when (kind) {
            5 -> fragment.adapter.submitList(obj as List<PasswordRule>?)
            7 -> (obj as Int).setErrorResource(binding.newPasswordInputView)
            8 -> (obj as Int).setErrorResource(binding.reEnterPasswordInputView)
            1, 10 -> onResult(obj)
            9 -> onResult((obj as EventWrapper<*>).content)
            6 -> if (obj == true) NavigationUtils.findNavController(fragment).popBackStack()
            2, 3, 4 -> if (obj == true) fragment.findNavResultEntry()?.set(KEYS[kind - 2], false)
        }
        return Unit
    }

    /** Loading shows the dialog; success opens the success dialog for this change; an error is shown as a toast. */
    private fun onResult(state: Any?) {
        when (state) {
            EmptyState3 -> fragment.loadingDialog.show()
            CloseEvent -> {
                fragment.loadingDialog.dismiss()
                NavigationUtils.findNavController(fragment).navigate(R.id.passwordUpdateSuccessDialogFragment,
                    bundleOf("change_password_type" to fragment.getViewModel().changePasswordType.value))
            }
            is ErrorState -> {
                fragment.loadingDialog.dismiss()
                Toast.makeText(fragment.requireContext(), state.error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun ResetPasswordFragment.findNavResultEntry() = NavigationUtils.findNavController(this).currentBackStackEntry?.savedStateHandle

    private companion object {
        val KEYS = listOf("decline_account_merge_result", "accept_account_merge_result", "error_primary_action")
    }
}
