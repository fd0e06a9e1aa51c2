/*
 * Shows the user's saved recipients for a send-to-others delivery as a swipeable list, and turns
 * the Continue tap into a guest cart request. onCreate stores the cart item requests from the
 * arguments in the view model, and onCreateView inflates the layout and styles the toolbar from
 * isFromMyAccount. setupViews creates the adapter that setupListeners and observeViewModel use, so
 * it must run before them. Clicks go to private view-model extension functions at the bottom of
 * the class. Results come back through one-shot Event LiveData and back-stack savedStateHandle
 * keys: loading states drive a dialog and navigation onward, and each failed address check opens
 * an error dialog whose action pops this screen.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.BaseFragment
import unnamed.FragmentSavedRecipientsDeliveryBinding
import unnamed.ToolbarSavedRecipientsBinding
import unnamed.EventObserver
import unnamed.EventWrapper as Event
import unnamed.RecipientAdapter
import unnamed.UnderlaySwipeHelper as SwipeHelper
import unnamed.navigationResultOf as getNavigationResult
import unnamed.setLayoutHeight
import unnamed.setLightStatusBar
import unnamed.setMargins
import unnamed.setToolbarHeight
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.material.snackbar.Snackbar
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartGuestRequest
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import unnamed.AddRecipientToMapLocationAction
import unnamed.CartItemResponse
import unnamed.ErrorState
import unnamed.EmptyError
import unnamed.IdleState
import unnamed.LoadingState
import unnamed.OnusSuspensionDialogArgs
import unnamed.ResultState
import unnamed.SavedRecipientsDeliveryDirections
import unnamed.SuccessState
import unnamed.SuperCardsScreen
import unnamed.PhoneNumbers
import unnamed.showErrorToast

/**
 * Uses two view models: one scoped to this fragment that holds the recipients and click logic, and
 * the activity's MainViewModel for the user and the cart.
 */
class SavedRecipientsDeliveryFragment :
    BaseFragment<SavedRecipientsDeliveryViewModel>() {

    /**
     * The JVM getter is renamed so this private property's accessor does not take the signature of
     * the getViewModel override below.
     */
    @get:JvmName("getRecipientsViewModel") private val viewModel: SavedRecipientsDeliveryViewModel by viewModels()

    /**
     * Gives the base class the same fragment-scoped instance this class uses.
     */
    override fun getViewModel(): SavedRecipientsDeliveryViewModel = viewModel
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSavedRecipientsDeliveryBinding
    /**
     * Bound to the fragment's root view, not inflated separately, so its views are part of that
     * layout.
     */
    private lateinit var toolbarAccountBinding: ToolbarSavedRecipientsBinding

    /**
     * Created in setupViews, which must run before the listener and observer setup that read this
     * property.
     */
    lateinit var recipientLocationAdapter: RecipientAdapter

    override fun setupViews(view: View) {
        // The flag is inverted, and a null value counts as false. For example, a null flag gives
        // the adapter true, and a true flag gives it false.
        val isSingleSas = (viewModel.isSingleSas.value ?: false).not()
        recipientLocationAdapter = RecipientAdapter(isSingleSas)

        binding.apply {
            titleText.text = getString(R.string.saved_recipient_label)
            subtitleText.visibility = View.VISIBLE
            addRecipientText.text = getString(R.string.add_new_recipient_details)
            descriptionText.text = getString(R.string.send_to_other_delivery_description)
            recyclerView.adapter = recipientLocationAdapter
            val myRecycler: RecyclerView = recyclerView
            // The underlay buttons are built per swiped row, not once for the whole list.
            val mySwipeHelper = object : SwipeHelper(
                requireContext(),
                myRecycler
            ) {
                // Returns two buttons, Edit then Delete, and each callback captures the row
                // position it was built for.
                override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                    val myList = mutableListOf<UnderlayButton>()
                    val myButton = UnderlayButton(
                        "Edit",
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit_svg)!!,
                        ContextCompat.getColor(requireContext(), R.color.white),
                        ContextCompat.getColor(requireContext(), R.color.white)
                    ) {
                        // Looks the recipient up in adapter.data at that position and opens the
                        // recipient form with it.
                        viewModel.onEditRecipientClick(position)
                    }
                    myList.add(myButton)
                    val myButton1 = UnderlayButton(
                        "Delete",
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_svg)!!,
                        ContextCompat.getColor(requireContext(), R.color.white),
                        ContextCompat.getColor(requireContext(), R.color.white)
                    ) {
                        // Removal is handed to GuestRecipientRemovedListener, which is given this
                        // fragment.
                        viewModel.onRemoveRecipientClick(position)
                    }
                    myList.add(myButton1)
                    return myList
                }
            }
        }
    }

    override fun setupListeners(view: View) {
        binding.apply {
            saveButton.setOnClickListener {
                viewModel.onNextRecipientClick()
            }

            toolbarAccountBinding.backButton.setOnClickListener {
                viewModel.onBackClick()
            }

            // Opens the recipient form with an empty Bundle, so it gets no "guest_recipient"
            // argument. That is what sets adding apart from editing, which passes one.
            addRecipientText.setOnClickListener {
                viewModel.onAddRecipientClick()
            }

            recipientLocationAdapter.apply {
                // Saving an edited row rebuilds the send recipients with false passed to
                // populateSendRecipients.
                onSaveChangesClick = {
                    viewModel.onUpdateRecipient()
                }
                onEditRecipientDetailsClick = { request, pos ->
                    viewModel.onEditRecipientDetailsClick(request, pos)
                }
                onEditDeliveryLocationClick = { request, pos ->
                    viewModel.onEditRecipientDeliveryClick(request, pos)
                }
                onSearchTextChange = { query, request, type ->
                    viewModel.onAutocompleteSearchTextChange(query, request, type)
                }
            }
        }
    }

    override fun observeViewModel(view: View) {
        // Every later change of the flag reaches the adapter with the same inversion as in
        // setupViews.
        viewModel.isSingleSas.observe(viewLifecycleOwner) {
            recipientLocationAdapter.updateIsSingleSas(it.not())
        }

        // The signed-in user is the contact of the orders sent to the recipients.
        activityViewModel.userState.observe(viewLifecycleOwner) { viewModel.user = (it as? SuccessState)?.data ?: viewModel.user }

        // The adapter only gets this value; the toolbar style chosen from it in onCreateView is
        // not redone.
        viewModel.isFromMyAccount.observe(viewLifecycleOwner) {
            recipientLocationAdapter.isFromMyAccount = it
        }

        // The address container is shown only when the cart state is a SuccessState whose cart has
        // a non-null deliveryAddress; every other state hides it.
        activityViewModel.cartState.observe(viewLifecycleOwner) { state ->
            binding.deliveryAddressContainer.setSelectedAddress(state.deliveryAddress)
        }

        // A null or empty list shows the empty view, clears the adapter and swaps the save button
        // for the continue button. INVISIBLE keeps the save button's space in the layout, while
        // GONE removes the continue button's space.
        viewModel.savedRecipients.observe(viewLifecycleOwner) { guestRecipients ->
            if (guestRecipients.isNullOrEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                recipientLocationAdapter.setData(mutableListOf())
                binding.apply {
                    saveButton.visibility = View.INVISIBLE
                    continueButton.visibility = View.VISIBLE
                }
            } else {
                hideEmptyView()
                recipientLocationAdapter.setData(guestRecipients.toMutableList())
                binding.apply {
                    saveButton.visibility = View.VISIBLE
                    continueButton.visibility = View.GONE
                }

            }
        }

        // The loading overlay stays up while guestRecipients is in the Loading or Idle state, and
        // it goes away on any other state.
        viewModel.initialized.observe(viewLifecycleOwner) { initialized ->
            if(initialized.not()) {
                binding.loadingLayout.loadingLayout.visibility = View.VISIBLE}
            else {
                binding.loadingLayout.loadingLayout.visibility = View.GONE
            }
        }

        // The edit result is read from the previous back-stack entry's handle, not this one's, so
        // it must be written there under "update_guest_recipient". A null result is ignored;
        // otherwise the row at its pos is replaced.
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.getLiveData<CartItemResponse?>("update_guest_recipient")
            ?.observe(viewLifecycleOwner) { response ->
                response?.let {
                    recipientLocationAdapter.replaceItem(it.recipient, it.pos)
                }
            }

        // EventObserver passes each wrapped state on once, so a state that has been handled is not
        // shown again when the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, EventObserver {
            loading(it, hideScreen = true)
        })

        viewModel.navigation.observe(viewLifecycleOwner, EventObserver {
            navigate(it)
        })

        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(it)
        })

        // Marks the first row whose contact number, once normalized, fails the check with region
        // code "63". A null number is checked as an empty string. For example, with rows [valid,
        // invalid] this is position 1; if no row fails, indexOfFirst gives -1, which is passed on
        // as is.
        viewModel.invalidContact.observe(viewLifecycleOwner, EventObserver { request ->
            val position = recipientLocationAdapter.data.indexOfFirst {
                SuperCardsScreen.isValidNumber(phoneUtil(), "63", PhoneNumbers.normalizePhoneNumber(it.contactNumber ?: "")).not()
            }
            recipientLocationAdapter.updateFieldError(position)
        })

        viewModel.snackbar.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(it)
        })

        // Pushes the chosen date and the deliveryNow flag into the adapter's rows.
        viewModel.deliveryDate.observe(viewLifecycleOwner, EventObserver {
            recipientLocationAdapter.updateDeliveryDateTime(it.deliveryDate, it.deliveryNow)
        })

        viewModel.backNavigation.observe(viewLifecycleOwner, EventObserver {
            navigateBack()
        })

        // Continue's address checks (SavedRecipientsDeliveryCallback cases 0, 16 and default,
        // copied): each opens its error dialog, whose action comes back under
        // "invalid_recipient_address_key".
        viewModel.provinceUpdateEvent.observe(viewLifecycleOwner, EventObserver {
            showAddressError(R.string.recipient_invalid_address_title, R.string.recipient_invalid_address_details, R.string.update_address_button)
        })
        viewModel.provinceUpdateForCartEvent.observe(viewLifecycleOwner, EventObserver {
            showAddressError(R.string.recipient_location_unavailable_title, R.string.recipient_location_unavailable_message, R.string.okay_button)
        })
        viewModel.invalidAddressEvent.observe(viewLifecycleOwner, EventObserver {
            showAddressError(R.string.recipient_invalid_address_title, R.string.recipient_invalid_address_message, R.string.update_address_button)
        })
        // Only ErrorState values show a toast; any other value is ignored.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            (it as? ErrorState)?.error?.showErrorToast(requireContext(), 0)
        })

        // Any result under this key, whatever its value, pops this screen. All three address
        // dialogs set this key.
        getNavigationResult("invalid_recipient_address_key")
            ?.observe(viewLifecycleOwner) {
                viewModel.onBackClick()
            }
    }

    /**
     * Runs before any view exists, so the requests are in place before the observers start. Array
     * elements that are not CartItemRequest are dropped. With no arguments or no array, the value
     * is left unchanged. The cast requires cartItemRequests to be a MutableLiveData at runtime;
     * otherwise it throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { safeArgs ->
            safeArgs.getParcelableArray("cart_item_requests")?.let { array ->
                val requests = array.mapNotNull { it as? CartItemRequest }
                (viewModel.cartItemRequests as MutableLiveData).value = requests.toTypedArray()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment adds the returned root to its container
        // itself.
        binding = FragmentSavedRecipientsDeliveryBinding.inflate(inflater, container, false)
        toolbarAccountBinding = ToolbarSavedRecipientsBinding.bind(binding.root)

        // setup toolbar
        val navController = findNavController()
        // The start destination of the graph is treated as top level. When navigating up cannot be
        // handled, the fallback reports the event as handled.
        val appBarConfiguration = AppBarConfiguration(navController.graph, fallbackOnNavigateUpListener = { true } )
        toolbarAccountBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Read once, at view creation; a null value counts as false.
        val isFromMyAccount = viewModel.isFromMyAccount.value ?: false

        // From the account screen, the toolbar is taller, with its own background and title, and
        // without the help and back buttons.
        if(isFromMyAccount) {
            val heightResourceDimension = resources.getDimensionPixelSize(R.dimen.book_a_party_toolbar_height)
            val heightAppBarResourceDimension = resources.getDimensionPixelSize(R.dimen.deals_and_promos_toolbar_height)
            toolbarAccountBinding.apply {
                appBarLayout.setLayoutHeight(heightAppBarResourceDimension)
                appBarLayout.background = requireContext().getDrawable(R.drawable.background_book_a_party_toolbar)
                toolbar.setToolbarHeight(heightResourceDimension)
                helpButton.visibility = View.GONE
                backButton.visibility = View.GONE
                toolbarTitle.visibility = View.VISIBLE
                toolbarTitle.text = getString(R.string.saved_recipient_label)
                toolbar.setNavigationIcon(R.drawable.ic_chevron_left_brown)
            }
        } else {
            // Otherwise the status bar is set to light and the plain chevron is used as the
            // navigation icon.
            activity?.setLightStatusBar()
            toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        }

        binding.saveButton.setMargins(
            left = binding.saveButton.marginLeft,
            top = binding.saveButton.marginTop,
            right = binding.saveButton.marginRight,
            bottom = binding.saveButton.marginBottom
        )

        binding.continueButton.setMargins(
            left = binding.continueButton.marginLeft,
            top = binding.continueButton.marginTop,
            right = binding.continueButton.marginRight,
            bottom = binding.continueButton.marginBottom
        )
        return binding.root
    }

    fun hideEmptyView() {
        binding.emptyView.visibility = View.GONE
    }

    // What the screen's calls above do.
    private fun phoneUtil(): PhoneNumberUtil = phoneNumberUtil ?: PhoneNumberUtil.createInstance(requireContext())

    /**
     * Each access maps guestRecipients into a new LiveData, so each observer gets its own mapping.
     */
    private val SavedRecipientsDeliveryViewModel.initialized: LiveData<Boolean>
        get() = guestRecipients.map { it !is LoadingState && it !is IdleState }

    private val SavedRecipientsDeliveryViewModel.error get() = message

    /**
     * Null unless the state is a SuccessState with a non-null cart.
     */
    private val ResultState<Cart?>.deliveryAddress get() = (this as? SuccessState<Cart?>)?.data?.deliveryAddress

    /** The delivery address the recipients' orders leave from shows once the cart has one. */
    private fun View.setSelectedAddress(address: Any?) {
        visibility = if (address == null) View.GONE else View.VISIBLE
    }

    /**
     * The position indexes adapter.data directly, so a position outside the list throws.
     */
    private fun SavedRecipientsDeliveryViewModel.onEditRecipientClick(position: Int) =
        onEditRecipientDetailsClick(recipientLocationAdapter.data[position], position)

    private fun SavedRecipientsDeliveryViewModel.onRemoveRecipientClick(position: Int) =
        GuestRecipientRemovedListener(this@SavedRecipientsDeliveryFragment).onRemove(position)

    private fun SavedRecipientsDeliveryViewModel.onBackClick() = navigateBack()

    /**
     * No arguments are passed, so the form opens blank for a new recipient.
     */
    private fun SavedRecipientsDeliveryViewModel.onAddRecipientClick() =
        findNavController().navigate(R.id.addNewRecipientFragment, android.os.Bundle())

    private fun SavedRecipientsDeliveryViewModel.onUpdateRecipient() = populateSendRecipients(false)

    private fun SavedRecipientsDeliveryViewModel.onEditRecipientDetailsClick(recipient: GuestRecipient, pos: Int) =
        findNavController().navigate(R.id.addNewRecipientFragment, android.os.Bundle().apply { putParcelable("guest_recipient", recipient) })

    /**
     * Goes to the map screen with the recipient and a null second argument.
     */
    private fun SavedRecipientsDeliveryViewModel.onEditRecipientDeliveryClick(recipient: GuestRecipient, pos: Int) =
        navigate(AddRecipientToMapLocationAction(recipient, null))

    /** The search of a row's address field looks places up as the user types; this list has none. */
    private fun SavedRecipientsDeliveryViewModel.onAutocompleteSearchTextChange(query: String, recipient: GuestRecipient, type: Int) = Unit

    /**
     * Continue (RecipientListClickListener's default variant, copied): back to the
     * manage-recipients screen with the listed recipients, or (without it) every recipient's
     * address is checked, then the recipients' stores are looked up before the delivery date. A
     * recipient without a valid number stops it.
     */
    private fun SavedRecipientsDeliveryViewModel.onNextRecipientClick() {
        // The selection is logged before any check, so a tap that is stopped later is still
        // logged.
        activityViewModel.logSelectedLocations(savedRecipients.value)
        // In the manage-recipients route, valid numbers send a copy of the list back on the
        // previous entry under "selected_recipient_result" and pop this screen. An invalid number
        // leaves the user here. This branch always returns.
        if (arguments?.get("back_to_previous_screen") == "back_to_manage_recipients") {
            if (!hasInvalidContactNumber(phoneUtil())) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("selected_recipient_result", savedRecipients.value?.toList())
                navigateBack()
            }
            return
        }
        // Read before any check, so the edit-mode branch below uses the state at the time of the
        // tap.
        val isEditing = recipientLocationAdapter.isEditing
        if (hasInvalidContactNumber(phoneUtil())) return
        val recipients = savedRecipients.value
        var hasInvalidAddress = false
        if (recipients != null) {
            // Stops at the first recipient whose address fails a check.
            val invalidRecipient = recipients.firstOrNull {
                // A recipient fails if any of the three checks fails. For example, valid
                // coordinates and an updated province, but a special character in the address,
                // lead to invalidAddressEvent.
                !(it.hasNoSpecialCharacterInAddress() && it.hasValidCoordinates() && it.isProvinceUpdated())
            }
            hasInvalidAddress = invalidRecipient != null
            // A province that was not updated takes precedence over other address problems, so
            // at most one event is sent per click. The cart-specific event is used only when
            // hasExistingCart is exactly TRUE.
            if (invalidRecipient != null && !invalidRecipient.isProvinceUpdated()) {
                (if (hasExistingCart.value == true) provinceUpdateForCartEvent else provinceUpdateEvent).value = Event(Unit)
            } else if (hasInvalidAddress) {
                invalidAddressEvent.value = Event(Unit)
            }
        }
        if (hasInvalidAddress) return
        // In edit mode, Continue only ends processing and signals that editing is done; no request
        // is built.
        if (isEditing) {
            setProcessing(false)
            editDoneEvent.value = Event(Unit)
            return
        }
        if (recipients.isNullOrEmpty()) {
            errorEvent.value = Event(ErrorState(Throwable("")))
            return
        }
        // A missing user throws before any request is built; a null mobile is sent as "".
        val user = user!!
        // ContactInfo takes the last name first and then the first name, in this positional order.
        val contact = ph.ixrabex.shakeysapp.domain.model.cart.ContactInfo(user.lastName, user.firstName, user.mobile ?: "", user.email)
        // isSingleSas is passed through as is, including null (the request's last field).
        val request = CartGuestRequest(orderMode = "send_shakeys", contactInfo = contact,
            sendRecipients = recipients.map { it.toSendRecipient() }, isSingleSas = isSingleSas.value)
        // Processing is set before the store lookup starts, and the result comes back through the
        // loading events.
        setProcessing(true)
        proceedToSelectDeliveryDate(request)
    }

    /**
     * A LoadingState only shows the dialog. Every other state dismisses it first and then acts:
     * success goes on to the delivery-date screen with the single request, the returned guest
     * request and the array.
     */
    private fun loading(state: ResultState<CartGuestRequest>, hideScreen: Boolean) {
        if (state is LoadingState) return loadingDialog.show()
        loadingDialog.dismiss()
        when (state) {
            is SuccessState -> navigate(SavedRecipientsDeliveryDirections(viewModel.cartItemRequest.value, state.data, viewModel.cartItemRequests.value))
            is ErrorState -> state.error.showErrorToast(requireContext(), 0)
            // A failed store lookup: its message, else the fallback text.
            is EmptyError -> android.widget.Toast.makeText(requireContext(), state.throwable.message ?: getString(2132083361), android.widget.Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /** A recipient whose store has on-us delivery suspended: its reason is shown first. */
    private fun navigate(request: CartGuestRequest) {
        // Takes the reason of the first suspended recipient, or an empty string if there is none.
        // For example, with [A not suspended, B suspended with reason R], the reason is R.
        val reason = request.sendRecipients?.firstOrNull { it.isOnUsSuspended }?.onUsSuspendedReason.orEmpty()
        navigate(OnusSuspensionDialogArgs(reason, viewModel.cartItemRequest.value, viewModel.cartItemRequests.value, request, false))
    }

    /**
     * All three address dialogs carry the same action key, so the single result observer in
     * observeViewModel handles each of them.
     */
    private fun showAddressError(title: Int, description: Int, action: Int) =
        findNavController().navigate(R.id.errorDialogFragment, Bundle().apply {
            putString("error_title", getString(title))
            putString("error_description", getString(description))
            putString("error_primary_action_title", getString(action))
            putString("error_primary_action_key", "invalid_recipient_address_key")
        })

    private fun showSnackbar(message: String) = Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()

    /**
     * The Boolean returned by popBackStack is not checked.
     */
    private fun navigateBack() = findNavController().popBackStack()
}
