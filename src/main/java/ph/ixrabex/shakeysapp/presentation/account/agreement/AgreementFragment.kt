/*
 * Shows one legal agreement as a full-height, cancelable bottom sheet whose text comes from the
 * view model's terms LiveData. onCreateView inflates the binding, binds the toolbar from the same
 * root and wires it to the navigation controller. setupListeners and observeViewModel both use
 * that binding and toolbar, so they depend on onCreateView having run first. A success state
 * renders the HTML content or a fallback string. A shimmer placeholder stays visible until
 * showContent swaps it for the scroll view.
 */
package ph.ixrabex.shakeysapp.presentation.account.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.R
import unnamed.BaseBottomSheetFragment
import unnamed.FragmentAgreementBinding
import unnamed.SuccessState
import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTerms
import unnamed.ToolbarAccountBinding
import android.text.method.LinkMovementMethod
import androidx.core.text.HtmlCompat

@AndroidEntryPoint
class AgreementFragment : BaseBottomSheetFragment<AgreementViewModel>() {

    @get:JvmName("viewModelInstance")

    private val viewModel: AgreementViewModel by viewModels()
    override fun getViewModel() = viewModel

    private var binding: FragmentAgreementBinding? = null
    private lateinit var toolBarAgreementBinding: ToolbarAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A ratio of 1.0 and a peek height of -1 are passed to the base sheet so it opens at full
        // height.
        heightRatio = 1.0
        peekHeight = -1

        isCancelable = true
        // The layout is inflated only once and reused when the view is recreated
        if (binding == null) {
            binding = FragmentAgreementBinding.inflate(inflater, container, false)
        }

        // The toolbar layout is part of the agreement layout, so it is bound from the same root
        // view rather than inflated separately.
        toolBarAgreementBinding = ToolbarAccountBinding.bind(binding!!.root)
        val navController = findNavController()
        // Built from the graph, the start destination counts as top level; the fallback returns
        // false, so navigating up with nothing to pop does nothing further.
        val appBarConfiguration = AppBarConfiguration(navController.graph, null) {
            return@AppBarConfiguration false
        }

        toolBarAgreementBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        toolBarAgreementBinding.toolbar.setNavigationIcon(R.drawable.ic_close_black)

        return binding!!.root
    }

    override fun setupListeners(view: View) {
        // This replaces the click listener installed by setupWithNavController, so the close icon
        // pops the back stack instead of navigating up.
        toolBarAgreementBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Scoped to the view lifecycle, so the back callback is removed when the sheet's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun setupViews(view: View) {

    }

    override fun observeViewModel(view: View) {
        viewModel.legalComplianceTerm.observe(viewLifecycleOwner) {
            when (it) {
                is SuccessState<*> -> {
                    // Null data or null content become an empty string; for example, content of "
                    // " trims to "" and takes the fallback branch.
                    val content = (it.data as LegalComplianceTerms?)?.content.orEmpty().trim()
                    if (content.isEmpty()) {
                        binding!!.textContent.text = getString(R.string.agreement_no_content)
                        return@observe
                    } else {
                        binding!!.textContent.movementMethod = LinkMovementMethod.getInstance()
                        binding!!.textContent.linksClickable = false
                        // Legacy mode puts block elements such as paragraphs on separate lines
                        // with blank space between them.
                        val spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding!!.textContent.text = spanned
                        showContent()
                    }
                }
                else -> showContent()
            }
        }
    }

    fun showContent() {
        binding!!.shimmer.visibility = View.GONE
        binding!!.scrollView.visibility = View.VISIBLE
    }

}
