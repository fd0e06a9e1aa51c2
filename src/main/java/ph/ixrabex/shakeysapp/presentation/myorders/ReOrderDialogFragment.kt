/*
 * Shows a dialog with a bottom sheet theme that lists a past order's cart items for re-ordering,
 * titled with the user's first name. The items come from a parcelable array argument and are
 * stored in ReOrderViewModel, and its observed list is handed to ReOrderDialogCallback. Clicks on
 * the list, the image and the done button, plus navigation results from other destinations, drive
 * the view model's reorder, replace-cart and keep-cart steps. A reorder event marks the chosen
 * item, shows a snackbar and navigates on. setupListeners relies on the adapter that setupViews
 * creates.
 */
package ph.ixrabex.shakeysapp.presentation.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.domain.model.User
import unnamed.SuccessState
import unnamed.glide
import unnamed.onReOrderResult
import unnamed.BaseDialogFragment
import unnamed.FragmentReOrderBinding
import unnamed.CommonUtils
import unnamed.EventObserver
import unnamed.FragmentNavUtils
import unnamed.MultiViewAdapter
import unnamed.ReOrderSuccessAction
import unnamed.AnimationCallbackHelper as UiHelpers

class ReOrderDialogFragment : BaseDialogFragment<ReOrderViewModel>() {
  lateinit var binding: FragmentReOrderBinding
  lateinit var layoutManager: GridLayoutManager
  lateinit var reOrderAdapter: MultiViewAdapter
  val activityViewModel by activityViewModels<MainViewModel>()
  val viewModel: ReOrderViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheetDialogTheme)
    // Only CartItem entries of recent_orders are kept, so three entries with one foreign type give
    // two items. If the argument or the array is missing, pastOrderItems is not set.
    arguments?.let { args ->
      args.getParcelableArray(
        "recent_orders"
      )?.mapNotNull {
        it as? CartItem
      }?.let {
        viewModel.pastOrderItems.value = it
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    val view = inflater.inflate(R.layout.fragment_re_order, container, false)
    val resId = intArrayOf(
      R.id.btn_done,
      R.id.view_divider,
      R.id.iv_re_order,
      R.id.iv_header,
      R.id.rv_re_order,
      R.id.tv_title,
      R.id.tv_subtitle,
      R.id.tv_description,
      R.id.tv_items_label,
      R.id.tv_footer
    )
    // All ten ids must exist in the inflated layout, including the six not kept in the binding.
    // The first missing id throws with its resource name.
    for (id in resId) {
      if (ViewBindings.findChildViewById<View>(view, id) == null) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
      }
    }
    // The binding holds only the done button, the image, the list and the title. The root must be
    // a NestedScrollView, or the cast throws.
    binding = FragmentReOrderBinding(
      view as NestedScrollView,
      ViewBindings.findChildViewById<Button>(view, R.id.btn_done),
      ViewBindings.findChildViewById<ImageView>(view, R.id.iv_re_order),
      ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_re_order),
      ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
    )
    return binding.root as NestedScrollView
  }

  override fun onDestroy() {
    activityViewModel
    super.onDestroy()
  }

  override fun setupViews(view: View) {
    reOrderAdapter = MultiViewAdapter(glide, 1)
    (binding.recyclerView as RecyclerView).adapter = reOrderAdapter
    layoutManager = (binding.recyclerView as RecyclerView).layoutManager as GridLayoutManager
  }

  override fun setupListeners(view: View) {
    // List item clicks and list updates both go through ReOrderDialogCallback, passing 1 here and
    // 0 for the observed items.
    reOrderAdapter.callback = { item: Any? ->
      ReOrderDialogCallback(this, 1).invoke(item)
    }
    (binding.button as Button).setOnClickListener {
      dismissAllowingStateLoss()
    }
    (binding.image as ImageView).setOnClickListener {
      viewModel.startReOrdering()
    }
  }

  override fun observeViewModel(view: View) {
    activityViewModel.userState.observe(viewLifecycleOwner) {
      // Without a SuccessState holding a User, the title shows an empty name followed by the
      // exclamation mark.
      showTitle(((it as? SuccessState<*>)?.data as? User)?.firstName.orEmpty())
    }
    viewModel.pastOrderItems.observe(viewLifecycleOwner) {
      ReOrderDialogCallback(this, 0).invoke(it)
    }
    viewModel.reOrderResult.observe(viewLifecycleOwner, EventObserver {
      onReOrderResult(it)
    })
    viewModel.events.observe(viewLifecycleOwner, EventObserver {
      showReOrderedSnackbar()
    })
    // Results posted under these keys by other destinations trigger the view model calls; the
    // posted values themselves are ignored.
    FragmentNavUtils.getResultLiveData<Any>(this, "success_cart_created")
      ?.observe(viewLifecycleOwner) {
        viewModel.reOrderSelectedItem()
      }
    FragmentNavUtils.getResultLiveData<Boolean>(
      this,
      "success_primary_action_add_to_cart"
    )
      ?.observe(viewLifecycleOwner) {
        viewModel.replaceCart()
      }
    FragmentNavUtils.getResultLiveData<Boolean>(
      this,
      "success_secondary_action_add_to_cart"
    )
      ?.observe(viewLifecycleOwner) {
        viewModel.keepCart()
      }
  }

  fun showTitle(title: String) {
    // The fixed title text is dark, while the name is red and ends with an exclamation mark.
    val htmlTitle = CommonUtils.htmlToSpanned(
      "<font color='#1A1824'>${
        resources.getString(
          R.string.re_order_dialog_title
        )
      }</font> <font color='#C21110'>$title!</font>"
    )
    (binding.textView as TextView).text = htmlTitle
  }

  fun showReOrderedSnackbar() {
    val selectedId = viewModel.reOrderItemId.value
    // Marks the re-ordered item and redraws only its row, passing the item as the payload. The
    // selected id must be in the adapter's current list, or first throws.
    if (selectedId != null) {
      val currentList = reOrderAdapter.currentList
      val index = currentList.indexOfFirst { (it as CartItem).id == selectedId }
      val item = currentList.first { (it as CartItem).id == selectedId } as CartItem
      item.isReOrdered = true
      reOrderAdapter.notifyItemChanged(index, item)
    }
    UiHelpers.showSnackbar(
      requireContext(),
      (activity?.findViewById<View>(R.id.snackbar_container) ?: binding.root as NestedScrollView),
      getString(R.string.re_order_snackbar_message),
      activity?.findViewById<View>(R.id.snackbar_anchor)
    )
    // Navigation happens after the snackbar, whether or not an item was selected.
    navigate(ReOrderSuccessAction())
  }
}
