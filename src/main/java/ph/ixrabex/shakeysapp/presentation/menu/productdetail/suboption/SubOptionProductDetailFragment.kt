/*
 * Shows one sub-product's name, formatted price and image above a list of its sub-options. The
 * binding is made in onCreateView, the options adapter in setupViews, and observeViewModel then
 * fills both from the view model's subProduct and subOptions. The adapter has to exist before
 * subOptions first emits.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import unnamed.FragmentSubOptionProductDetailBinding
import unnamed.HiltSubOptionFragmentBase
import unnamed.PriceFormatter
import unnamed.ProductOptionAdapter
import unnamed.SubOptionConfirmClick as ViewClickDispatcher

/**
 * One sub-product with its own sub-options to choose. Confirming (ViewClickDispatcher 20) hands the
 * sub-options that have a selection back to SubOptionProductsFragment as
 * "selected_product_sub_options".
 */
class SubOptionProductDetailFragment : HiltSubOptionFragmentBase<SubOptionProductDetailViewModel>() {

    /**
     * Set in onCreateView; every !! below assumes the view is still there.
     */
    var binding: FragmentSubOptionProductDetailBinding? = null

    /**
     * Renamed on the JVM so the property's getter does not share a signature with the
     * getViewModel() override.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: SubOptionProductDetailViewModel by viewModels()

    /**
     * Created in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var productOptionAdapter: ProductOptionAdapter

    override fun getViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubOptionProductDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews(view: View) {
        productOptionAdapter = ProductOptionAdapter(Glide.with(this))
        binding!!.optionsList.adapter = productOptionAdapter
    }

    override fun setupListeners(view: View) {
        binding!!.confirmButton.setOnClickListener(ViewClickDispatcher(this, 20))
    }

    override fun observeViewModel(view: View) {
        viewModel.subProduct.observe(viewLifecycleOwner) { optionValue ->
            binding!!.productName.text = optionValue.name
            binding!!.priceText.text = PriceFormatter.format(optionValue.price)
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(optionValue.imageUrl).into(binding!!.productImage)
        }
        // Each emission replaces the adapter's whole list with a fresh ArrayList copy, so every
        // row is rebound.
        viewModel.subOptions.observe(viewLifecycleOwner) { subOptions ->
            productOptionAdapter.options = ArrayList(subOptions)
            productOptionAdapter.notifyDataSetChanged()
        }
    }
}
