package ph.ixrabex.shakeysapp.presentation.supercard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.core.os.bundleOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import unnamed.ErrorState
import unnamed.FragmentNavUtils
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.SuperCardArgs

/**
 * The supercard home's view binding as SuperCardV2Fragment builds it: the views are read back by
 * slot. The root binding looks up the scroll view but does not keep it.
 */
class SuperCardV2Binding(val first: Any, val second: Any, val third: Any, val fourth: Any) {
    constructor(root: Any, scrollView: Any, content: Any, shimmer: Any, swipeRefresh: Any) :
        this(root, content, shimmer, swipeRefresh)
}

/** The banner of the supercard home (layout_super_card_banner): its root and its title. */
class SuperCardBannerBinding(val root: View, val title: TextView) {
    companion object {
        fun bind(view: View) = SuperCardBannerBinding(view.findViewById(R.id.sc_banner), view.findViewById(R.id.tv_title))
    }
}

/** The results other screens put for this one under [key]. */
fun <T> FragmentNavUtils.find(fragment: Fragment, key: String): MutableLiveData<T>? = getNavigationResult(fragment, key)

/** Runs the matching block of [block] for a result: its data, or its error message and cause. */
class ResultScope<T>(private val state: ResultState<T>) {
    fun success(block: (T) -> Unit) {
        if (state is SuccessState) block(state.data)
    }

    fun error(block: (String?, Throwable?) -> Unit) {
        if (state is ErrorState) block(state.error.message, state.error)
    }
}

fun <T> ResultState<T>.unWrapData(block: ResultScope<T>.() -> Unit) = ResultScope(this).block()

/** Shows a failed request's message. */
fun Fragment.showError(error: String?, throwable: Throwable?) {
    Toast.makeText(requireContext(), error ?: throwable?.message ?: getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
}

/** The user's mobile is verified for a card (the account's mobile_info.is_verified); isVerifiedMobileV2 is the check that follows. */
val User.belongToMainCard: Boolean? get() = mobileInfo?.isVerified

object SuperCardV2FragmentDirections {
    /** The QR icon: the user's own cards. */
    fun actionSuperCardFragmentToSuperCardSwipedFragment(): NavDirections = ActionOnlyNavDirections(R.id.superCardsV2Fragment)

    /** A guest card: the product page of that card type. */
    fun actionSuperCardFragmentToSuperCardDetailFragment(superCardType: String): NavDirections = SuperCardArgs(superCardType)

    /** The helper card: getting a card, physical or digital. */
    fun actionSuperCardFragmentToDownloadSuperCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.superCardRegistrationMainPageFragment)
}

object SuperCardV2FragmentDirectionsNavigations {
    fun toPasswordRecovery(): NavDirections = ActionOnlyNavDirections(R.id.forgotPasswordFragment)
}

/** Opens a card's details, with the activation-success message when it was just activated. */
class SuperCardDetailDirections(private val superCard: SuperCard, private val showActivationSuccess: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.superCardDetailFragment
    override val arguments: Bundle
        get() = bundleOf("super_card" to superCard, "show_activation_success" to showActivationSuccess)
}

/** Opens the card comparison. */
class CompareSuperCardDirections : NavDirections {
    override val actionId: Int get() = R.id.superCardCompareV2Fragment
    override val arguments: Bundle get() = Bundle()
}

/** androidx.viewbinding.ViewBindings' child lookup, for views the caller casts itself. */
object SuperCardV2Views {
    fun findChildViewById(rootView: View, id: Int): View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(rootView, id)
}
