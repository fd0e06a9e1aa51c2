package ph.ixrabex.shakeysapp.presentation.promos.newstab

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.FreebieAdapter
import unnamed.FragmentNewsTabBinding
import unnamed.NewsTabCallback
import unnamed.RefreshHandler
import unnamed.ScreenButtonClick as ViewClickDispatcher
import androidx.navigation.ActionOnlyNavDirections
import unnamed.BaseFragment
import unnamed.applyBottomInsetPadding as applyTopPaddingLayoutChange

/**
 * ## NewsTabFragment
 *
 * Shows the list of news of the promo screen.
 *
 */
internal class NewsTabFragment :
	BaseFragment<NewsTabViewModel>( ) {
	
	/**
	 * ## ViewModel
	 *
	 * The [NewsTabViewModel] of this screen, scoped to the fragment itself.
	 */
	@get:JvmName("viewModelInstance")
	private val viewModel : NewsTabViewModel by viewModels( )
	override fun getViewModel() = viewModel
	
	/**
	 * ## MainViewModel
	 *
	 * Lazy instantiation of [MainViewModel], initialized upon access and delegated via
	 * [activityViewModels]. Tied to the parent activity's ViewModelStore.
	 */
	private val mainViewModel : MainViewModel by activityViewModels( )
	
	/**
	 * ## Binding
	 *
	 * This represents a lateinit; it is set in [onCreateView].
	 */
	lateinit var binding : FragmentNewsTabBinding
	
	/**
	 * ## NewsAdapter
	 *
	 * This represents a lateinit; it is set in [initViews].
	 */
	lateinit var newsAdapter : FreebieAdapter
	
	override fun onCreateView( inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle? ) : View? {
		super.onCreateView( inflater, container, savedInstanceState )
		
		// Unlike the details screen, a new binding replaces the previous one on every view
		// creation.
		binding = FragmentNewsTabBinding.inflate( inflater, container, false )
		binding.scrollView.applyTopPaddingLayoutChange(
			binding.scrollView.paddingBottom,
		)
		return binding.root
	}
	
	override fun setupListeners(
		root : View,
	) {
		binding.swipeRefreshLayout.setOnRefreshListener( RefreshHandler( this, 29 ) )
		// newsAdapter is set in initViews; if this runs first, it throws
		// UninitializedPropertyAccessException.
		newsAdapter.itemClickListener = NewsTabCallback( this, 2 )
		binding.button.setOnClickListener( ViewClickDispatcher( this, 2 ) )
	}
	
	override fun observeViewModel(
		root : View,
	) {
		viewModel.newsList.observe( viewLifecycleOwner, Observer<Any?> { NewsTabCallback( this, 0 ).invoke(it) } )
		// cartState comes from the activity-scoped MainViewModel, so it is shared across this
		// activity's fragments, but this observer lives only as long as this view.
		mainViewModel.cartState.observe( viewLifecycleOwner, Observer<Any?> { NewsTabCallback( this, 1 ).invoke(it) } )
	}
	
	
	override fun setupViews(
		root : View,
	) {
		// A fresh adapter on each call, so items from an earlier view are not kept.
		newsAdapter = FreebieAdapter( 1 )
		binding.recyclerView.adapter = newsAdapter
		viewModel.loadNews( )
	}
	
	/**
	 * Replaces the loading placeholder with the list; GONE also removes the shimmer from layout.
	 */
	fun hideShimmer( ) {
		binding.shimmerLayout.stopShimmer( )
		binding.shimmerLayout.visibility = View.GONE
		binding.recyclerView.visibility = View.VISIBLE
	}
}
