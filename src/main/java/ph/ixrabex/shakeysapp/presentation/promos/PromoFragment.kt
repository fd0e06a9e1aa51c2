/*
 * Hosts a two-page pager whose tabs are titled Promos and News, with a PromoTabFragment at index 0
 * and a NewsTabFragment at index 1. A promo from the fragment arguments is forwarded to the promo
 * tab through a fresh bundle. The view model's activeTab LiveData then selects the page to show.
 */
package ph.ixrabex.shakeysapp.presentation.promos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment
import unnamed.BaseFragment
import unnamed.PromoFragmentBinding
import unnamed.PromoPagerAdapter
import unnamed.PromoViewModel

class PromoFragment : BaseFragment<PromoViewModel>() {
    lateinit var binding: PromoFragmentBinding
    private lateinit var pagerAdapter: PromoPagerAdapter

    /**
     * Renames the JVM getter so that this property does not clash with the getViewModel()
     * override.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: PromoViewModel by viewModels()

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PromoFragmentBinding.inflate(inflater, container, false)

        pagerAdapter = PromoPagerAdapter(this)

        // The promo is forwarded only when redirect_to_other_screen is absent or null. If
        // arguments is null, or that key holds any non-null value, the tab receives null.
        val promo: PromoV2? =
            if (arguments?.get("redirect_to_other_screen") == null) {
                arguments?.getParcelable<PromoV2>("promo")
            } else {
                null
            }

        // Pass PromoV2 data to PromoTabFragment
        val promoTabFragment = PromoTabFragment().apply {
            arguments = Bundle().apply {
                putParcelable("promo", promo)
            }
        }

        // The order in which fragments are added sets their pager positions, which the tab titles
        // and activeTab values below rely on.
        pagerAdapter.addFragment(promoTabFragment)
        pagerAdapter.addFragment(NewsTabFragment())

        binding.pager.adapter = pagerAdapter

        // Titles are matched to positions 0 and 1; any further page would get no title.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Promos"
                }

                1 -> {
                    tab.text = "News"
                }
            }
        }.attach()

        return binding.root
    }

    override fun setupViews(view: View) {}

    override fun observeViewModel(view: View) {
        viewModel.apply {
            promo.observe(viewLifecycleOwner) { }
            promoNews.observe(viewLifecycleOwner) {}
            // Only values 0 and 1 change the current page; any other value leaves the pager where
            // it is.
            activeTab.observe(viewLifecycleOwner) { tabEvent ->
                when (tabEvent.peekContent()) {
                    0 -> {
                        binding.pager.currentItem = 0
                    }

                    1 -> {
                        binding.pager.currentItem = 1
                    }
                }
            }

        }
    }

}
