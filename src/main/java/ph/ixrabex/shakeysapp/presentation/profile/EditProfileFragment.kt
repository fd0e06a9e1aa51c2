/*
 * Builds the edit-profile screen. It inflates a layout, checks that each required child view is
 * present, and wraps those views in an EditProfileBinding plus a toolbar binding. User data from
 * the activity-scoped MainViewModel, events from this screen's own view model, and results
 * returned by other destinations under fixed string keys are all routed to
 * EditProfileStateHandler, each with its own integer selector. showUser fills the avatar and the
 * three profile rows. startVerification later reads the email row's text back out to build a
 * navigation direction.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings

import com.google.android.material.chip.Chip

import io.getstream.avatarview.AvatarView
import io.getstream.avatarview.coil.loadImage

import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.presentation.MainViewModel

import unnamed.ActivityWindow
import unnamed.AvatarFallback
import unnamed.BaseFragment
import unnamed.EditProfileBinding
import unnamed.EditProfileClickListener
import unnamed.EditProfileNavDirection
import unnamed.EditProfileCallback as EditProfileStateHandler
import unnamed.EventObserver
import unnamed.ImageSources
import unnamed.ImageViewExtensions
import unnamed.ToolbarLayoutBinding
import unnamed.NavigationResults
import unnamed.ProfileFieldBinding
import unnamed.StringFormatting
import unnamed.ViewExtensions
import unnamed.ViewBindingErrors

/**
 * binding and toolbarBinding are lateinit and only assigned on onCreateView's success path, so
 * every method that reads them must run after that path completes or it throws
 * UninitializedPropertyAccessException.
 */
class EditProfileFragment : BaseFragment<EditProfileViewModel>() {

    /**
     * Scoped to this fragment, so each fragment instance gets its own; sharedViewModel below is
     * scoped to the host activity and is shared with other fragments of that activity.
     */
    private val profileViewModel by viewModels<EditProfileViewModel>()
    val sharedViewModel by activityViewModels<MainViewModel>()
    /**
     * Returns the same instance as viewModel below, so BaseFragment and this class work on one
     * view model.
     */
    override fun getViewModel(): EditProfileViewModel =
        profileViewModel
    /**
     * The getter for a property named viewModel would compile to getViewModel(), clashing with the
     * override above; JvmName gives it a distinct JVM name.
     */
    @get:JvmName("viewModelProperty") val viewModel get() = profileViewModel
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this is
     * only usable while attached.
     */
    fun hostContext() = requireContext()

    lateinit var binding: EditProfileBinding
    lateinit var toolbarBinding: ToolbarLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is ignored; this method always builds and returns its own view.
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs before inflation, so the activity window is set up before any view exists.
        ActivityWindow.configure(requireActivity())
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val rootView = inflater.inflate(2131624099, container, false)

        // Each required child view is looked up in turn; the first missing one is reported below.
        var missingId = 2131427389
        // missingId is set to each ID before that ID is looked up, so when a lookup fails it still
        // holds the failing ID. For example, if the view with ID 2131427389 exists but 2131427816
        // does not, execution falls through with missingId equal to 2131427816.
        if (ViewBindings.findChildViewById<LinearLayout>(rootView, 2131427389) != null) {
            missingId = 2131427816
            val topView = ViewBindings.findChildViewById<View>(rootView, 2131427816)
            if (topView != null) {
                missingId = 2131428246
                val emailView = ViewBindings.findChildViewById<View>(rootView, 2131428246)
                if (emailView != null) {
                    // Email, info and phone are included rows that share one row layout, so the
                    // same ProfileFieldBinding type wraps each of them.
                    val contentEmail = ProfileFieldBinding.bind(emailView)
                    missingId = 2131428350
                    val infoView = ViewBindings.findChildViewById<View>(rootView, 2131428350)
                    if (infoView != null) {
                        val contentInfo = ProfileFieldBinding.bind(infoView)
                        missingId = 2131428381
                        // Several IDs, this one included, are only checked for presence and are
                        // not passed into the binding.
                        if (ViewBindings.findChildViewById<LinearLayout>(rootView, 2131428381) != null) {
                            missingId = 2131428464
                            if (ViewBindings.findChildViewById<ImageView>(rootView, 2131428464) != null) {
                                missingId = 2131428497
                                val avatarView = ViewBindings.findChildViewById<AvatarView>(rootView, 2131428497)
                                if (avatarView != null) {
                                    missingId = 2131428669
                                    val phoneView = ViewBindings.findChildViewById<View>(rootView, 2131428669)
                                    if (phoneView != null) {
                                        val contentPhone = ProfileFieldBinding.bind(phoneView)
                                        missingId = 2131429071
                                        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, 2131429071)
                                        if (scrollView != null) {
                                            missingId = 2131429331
                                            if (ViewBindings.findChildViewById<TextView>(rootView, 2131429331) != null) {
                                                missingId = 2131429367
                                                val headerTextView = ViewBindings.findChildViewById<TextView>(rootView, 2131429367)
                                                if (headerTextView != null) {
                                                    missingId = 2131429393
                                                    val nameSubView = ViewBindings.findChildViewById<TextView>(rootView, 2131429393)
                                                    if (nameSubView != null) {
                                                        missingId = 2131429466
                                                        if (ViewBindings.findChildViewById<TextView>(rootView, 2131429466) != null) {
                                                            missingId = 2131429534
                                                            val titleTextView = ViewBindings.findChildViewById<TextView>(rootView, 2131429534)
                                                            if (titleTextView != null) {
                                                                missingId = 2131429535
                                                                val subtitleTextView = ViewBindings.findChildViewById<TextView>(rootView, 2131429535)
                                                                if (subtitleTextView != null) {
                                                                    missingId = 2131429536
                                                                    val extraTextView = ViewBindings.findChildViewById<TextView>(rootView, 2131429536)
                                                                    if (extraTextView != null) {
                                                                        // The cast assumes the layout's root is a
                                                                        // CoordinatorLayout and throws ClassCastException
                                                                        // otherwise.
                                                                        val root = rootView as CoordinatorLayout
                                                                        binding = EditProfileBinding(root, topView, contentEmail, contentInfo, avatarView, contentPhone,
                                                                            scrollView, headerTextView, nameSubView, titleTextView, subtitleTextView, extraTextView)
                                                                        // The toolbar binding is built from the same root
                                                                        // but is not part of the presence checks above.
                                                                        toolbarBinding = ToolbarLayoutBinding.bind(root)

                                                                        val navHost = findNavController()
                                                                        // AppBarConfiguration built from the graph treats
                                                                        // the graph's start destination as top level, and
                                                                        // setupWithNavController then keeps the toolbar
                                                                        // title and up navigation in step with the
                                                                        // controller.
                                                                        val configuration = AppBarConfiguration(navHost.graph)
                                                                        toolbarBinding.toolbar.setupWithNavController(navHost, configuration)

                                                                        ViewExtensions.applyTopInset(toolbarBinding.appBarLayout)
                                                                        // Set after setupWithNavController, so this icon
                                                                        // replaces the one that setup applied.
                                                                        toolbarBinding.toolbar.setNavigationIcon(2131231218)

                                                                        val scroll = binding.scroll as NestedScrollView
                                                                        // The scroll view's layout bottom padding is read
                                                                        // before the inset helper runs and is passed in
                                                                        // along with the view.
                                                                        ViewExtensions.applyBottomInset(scroll, scroll.paddingBottom)

                                                                        return binding.root as CoordinatorLayout
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The resource name of the first missing ID is
        // reported, and if missingView returns, null is returned, so no view is created.
        ViewBindingErrors.missingView("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    /**
     * Each clickable row or text gets a listener built from this fragment plus an integer.
     * EditProfileClickListener uses 0 to 3 and EditProfileActionListener uses 0 to 2, and the
     * integer selects which action the listener performs.
     */
    override fun setupListeners(view: View) {
        ((binding.contentInfo as ProfileFieldBinding).root as ConstraintLayout)
            .setOnClickListener(EditProfileClickListener(this, 0))
        ((binding.contentPhone as ProfileFieldBinding).root as ConstraintLayout)
            .setOnClickListener(EditProfileActionListener(this, 1))
        (binding.nameSub as TextView).setOnClickListener(EditProfileClickListener(this, 1))
        (binding.titleText as TextView).setOnClickListener(EditProfileActionListener(this, 2))
        (binding.subtitleText as TextView).setOnClickListener(EditProfileClickListener(this, 2))
        (binding.extraText as TextView).setOnClickListener(EditProfileClickListener(this, 3))
        (binding.headerText as TextView).setOnClickListener(EditProfileActionListener(this, 0))
    }

    /**
     * Each key names a result that another destination may post back. A null LiveData leaves that
     * key unobserved because of the safe call, and each key maps to its own handler selector from
     * 1 to 4.
     */
    fun observeNavigationResults(view: View) {
        val successUpdateProfile = NavigationResults.liveData(this, "success_update_profile")
        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed, so it is not kept across view recreation.
        successUpdateProfile?.observe(viewLifecycleOwner, Observer<Any?> { EditProfileStateHandler(this, 1).invoke(it) })

        val successUpdatePassword = NavigationResults.liveData(this, "success_update_password")
        successUpdatePassword?.observe(viewLifecycleOwner, Observer<Any?> { EditProfileStateHandler(this, 2).invoke(it) })

        val errorIncompletePrimaryInfo = NavigationResults.liveData(this, "error_primary_incomplete_guest_info")
        errorIncompletePrimaryInfo?.observe(viewLifecycleOwner, Observer<Any?> { EditProfileStateHandler(this, 3).invoke(it) })

        val successVerifyingOtp = NavigationResults.liveData(this, "success_verifying_otp")
        successVerifyingOtp?.observe(viewLifecycleOwner, Observer<Any?> { EditProfileStateHandler(this, 4).invoke(it) })
    }

    /**
     * Navigation results are wired first, then user state, then this screen's refresh, loading and
     * error events. Selectors 0 to 7 are each used exactly once across this method and
     * observeNavigationResults.
     */
    override fun observeViewModel(view: View) {
        observeNavigationResults(view)
        sharedViewModel.userState.observe(viewLifecycleOwner, Observer<Any?> { EditProfileStateHandler(this, 0).invoke(it) })
        // These three use EventObserver rather than a plain Observer, so their values are handled
        // through the event wrapper, unlike userState.
        viewModel.refreshSignal.observe(viewLifecycleOwner, EventObserver<Any?> { EditProfileStateHandler(this, 5).invoke(it) })
        viewModel.loading.observe(viewLifecycleOwner, EventObserver<Any?> { EditProfileStateHandler(this, 6).invoke(it) })
        viewModel.error.observe(viewLifecycleOwner, EventObserver<Any?> { EditProfileStateHandler(this, 7).invoke(it) })
    }

    /**
     * The title view is hidden, so the toolbar shows only the subtitle text, and the header text
     * goes through StringFormatting before display.
     */
    override fun setupViews(view: View) {
        toolbarBinding.subtitleText.text = getString(2132084313)
        toolbarBinding.titleText.visibility = View.GONE
        (binding.headerText as TextView).text = StringFormatting.toStyledText(getString(2132082958))
    }

    /**
     * The email passed on is whatever the email row currently displays. If showUser has not run
     * yet, that is the layout's own text rather than the user's email.
     */
    fun startVerification(it: String) {
        val message = ((binding.contentEmail as ProfileFieldBinding).value as TextView).text.toString()
        val bottomSheet = EditProfileNavDirection(it, message)
        navigateTo(bottomSheet)
    }

    /**
     * Fills the screen from one User. It is called through state handler selector 0 whenever
     * userState emits, so each update overwrites all three rows.
     */
    fun showUser(it: User) {
        val avatar = binding.avatar as AvatarView
        val errorDrawable = AvatarFallback(2, avatar, it.fullName)
        // A null imageUrl is replaced by an empty string, so a load is still attempted and
        // failures fall back to AvatarFallback built from fullName.
        val imageSource = ImageSources.fromUrl(it.imageUrl ?: "")
        avatar.loadImage(imageSource, onError = errorDrawable)

        (binding.contentInfo as ProfileFieldBinding).apply {
            (label as TextView).text = getString(2132083644)
            (value as TextView).text = it.fullName
            // hostContext() requires the fragment to be attached while this runs.
            ImageViewExtensions.setIcon(icon as ImageView, hostContext(), 2131231211)
        }

        (binding.contentPhone as ProfileFieldBinding).apply {
            (label as TextView).text = getString(2132083555)
            (value as TextView).text = it.mobile
            ImageViewExtensions.setIcon(icon as ImageView, hostContext(), 2131231100)
            // The verified chip is tied to isVerifiedMobileV2 being exactly true, so a null value
            // is treated the same as false.
            ViewExtensions.showIf(chip as Chip, it.isVerifiedMobileV2 == true)
        }

        (binding.contentEmail as ProfileFieldBinding).apply {
            val labelView = label as TextView
            val valueView = value as TextView
            labelView.text = getString(2132083190)
            valueView.text = it.email
            // Only the email row's value gets an explicit text color, so the info and phone values
            // keep their layout colors.
            valueView.setTextColor(requireContext().getColor(2131101347))
            ImageViewExtensions.setIcon(icon as ImageView, hostContext(), 2131231181)
        }
    }
}
