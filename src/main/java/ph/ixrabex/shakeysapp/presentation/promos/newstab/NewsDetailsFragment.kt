/*
 * Shows the details of one news item: the fragment inflates its binding once and keeps it, wires
 * the order button to a click listener, and sends three view-model streams to separate
 * ObserverCallback instances. The binding getter is non-null, so onCreateView must run before any
 * other method here touches the views.
 */
package ph.ixrabex.shakeysapp.presentation.promos.newstab

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R as LR
import unnamed.FragmentNewsDetailsBinding
import unnamed.HiltNewsDetailsFragment
import unnamed.ObserverCallback
import unnamed.applyBottomInsetPadding as applyTopPaddingLayoutChange

/**
 * ## NewsDetailsFragment
 *
 * This is used to show the detailed view of the selected news screen.
 *
 */
internal class NewsDetailsFragment :
	HiltNewsDetailsFragment() {

	/**
	 * ## ViewModel
	 *
	 * The [NewsTabViewModel] of this screen, scoped to the fragment itself.
	 */
	@get:JvmName("viewModelInstance")
	private val viewModel : NewsTabViewModel by viewModels()
	override fun getViewModel() = viewModel
	
	private var _binding : FragmentNewsDetailsBinding? = null
	/**
	 * Throws a NullPointerException if read before onCreateView has set _binding.
	 */
	private val binding : FragmentNewsDetailsBinding
		get( ) = _binding !!

	override fun onCreateView( inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle? ) : View? {
		super.onCreateView( inflater, container, savedInstanceState )

		// The binding is created once and kept for later view creations
		if ( _binding == null ) {
			_binding = FragmentNewsDetailsBinding.inflate( inflater, container, false )

			// Each view's current bottom padding is passed to the inset padding helper as its base
			// value.
			binding.scrollView.applyTopPaddingLayoutChange( binding.scrollView.paddingBottom )
			binding.contentLayout.applyTopPaddingLayoutChange( binding.contentLayout.paddingBottom )
		}

		return binding.root
	}

	override fun setupListeners(
		root : View,
	) {
		binding.button.setOnClickListener( NewsDetailsOrderClickListener( this ) )
	}

	override fun observeViewModel(
		root : View,
	) {
		// The three observers differ only in the integer, 0, 1 or 2, given to ObserverCallback.
		viewModel.newsDetail.observe( viewLifecycleOwner, Observer<Any?> { ObserverCallback( this, 0 ).invoke(it) } )
		viewModel.requestState.observe( viewLifecycleOwner, Observer<Any?> { ObserverCallback( this, 1 ).invoke(it) } )
		viewModel.nextScreen.observe( viewLifecycleOwner, Observer<Any?> { ObserverCallback( this, 2 ).invoke(it) } )
	}

	override fun setupViews(
		root : View,
	) {
		// no-op
	}

	/**
	 * Re-enables the order button and puts back its order_now label.
	 */
	fun resetButton( ) {
		binding.button.isEnabled = true
		binding.button.text = getString( LR.string.order_now )
	}

	fun orderButton( ) = binding.button
}
