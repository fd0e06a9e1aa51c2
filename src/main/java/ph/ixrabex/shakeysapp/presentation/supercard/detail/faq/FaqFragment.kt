/*
 * Shows a fixed FAQ list under a navigation-linked toolbar, with no data from the view model.
 * onCreateView inflates the layout, builds the bindings around the CoordinatorLayout root and the
 * RecyclerView, sets up the toolbar and title, and pads the list for the bottom inset. setupViews
 * then attaches an empty FaqAdapter and fills it in one step with six sections of question and
 * answer pairs read from string resources. observeViewModel and setupListeners do nothing, so all
 * content is fixed when setupViews runs.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.supercard.detail.faq.FaqBinding as ChangeDeliveryDateBinding
import unnamed.EmptyViewModel
import unnamed.FaqHiltFragmentBase as BaseFragment
import unnamed.ToolbarBinding
import androidx.viewbinding.ViewBindings

class FaqFragment : BaseFragment<EmptyViewModel>() {

    val viewModel: EmptyViewModel by viewModels()

    private lateinit var toolbarSuperCardBinding: ToolbarBinding

    private lateinit var binding: ChangeDeliveryDateBinding

    /**
     * Assigned only in setupViews; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var faqAdapter: FaqAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = inflater.inflate(R.layout.fragment_faq, container, false)
        // A null result means the layout has no rv_faq child, and the failure branch below runs
        // instead of building the bindings.
        val recyclerView = ViewBindings.findChildViewById(root, R.id.rv_faq) as RecyclerView?
        if (recyclerView != null) {
            val layout = root as CoordinatorLayout
            this.binding = ChangeDeliveryDateBinding(10, layout, recyclerView)
            this.toolbarSuperCardBinding = ToolbarBinding.bind(layout)
            val navController = findNavController()
            // Only the graph's start destination is treated as top level
            val appBarConfig = AppBarConfiguration(navController.graph)
            toolbarSuperCardBinding.toolbar.setupWithNavController(navController, appBarConfig)
            ViewUtils.applyEdgeToEdgeBehavior(toolbarSuperCardBinding.appBar)
            // Set after setupWithNavController so it replaces the icon that call applies for the
            // current destination.
            toolbarSuperCardBinding.toolbar.setNavigationIcon(
                R.drawable.ic_hamburger
            )
            // The title is set during view creation, so it is in place before setupViews runs.
            toolbarSuperCardBinding.title.text = getString(R.string.faqs_dekor_text)

            // Typed as View to match the inset helper; paddingBottom is read on the newly inflated
            // view, so it holds the layout's own padding.
            val faqList: View = binding.rvChangeDeliveryDate as RecyclerView
            ViewUtils.applyBottomInsetPadding(faqList, faqList.paddingBottom)

            return binding.root as CoordinatorLayout
        }
        // Reached only when rv_faq is missing; the message names the missing id by its full
        // resource name.
        ErrorUtils.fail("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rv_faq)))
        return null
    }

    /**
     * Nothing to observe; all content comes from string resources in setupViews.
     */
    override fun observeViewModel(view: View) {
    }

    override fun setupViews(view: View) {

        // The adapter starts with an empty mutable list and is attached before any FAQ content
        // exists; its real items are assigned once at the end.
        val adapter = FaqAdapter()
        adapter.items = mutableListOf()
        faqAdapter = adapter
        (binding.rvChangeDeliveryDate as RecyclerView).adapter = adapter

        // Each FaqItem pairs the question and answer with the same section and number; getString
        // resolves through the fragment's context and throws IllegalStateException if the fragment
        // is not attached.
        val firstSection = listOf(
            FaqItem(getString(R.string.faq_section_1_question_1), getString(R.string.faq_section_1_answer_1)),
            FaqItem(getString(R.string.faq_section_1_question_2), getString(R.string.faq_section_1_answer_2)),
            FaqItem(getString(R.string.faq_section_1_question_3), getString(R.string.faq_section_1_answer_3)),
            FaqItem(getString(R.string.faq_section_1_question_4), getString(R.string.faq_section_1_answer_4)),
            FaqItem(getString(R.string.faq_section_1_question_5), getString(R.string.faq_section_1_answer_5)),
            FaqItem(getString(R.string.faq_section_1_question_6), getString(R.string.faq_section_1_answer_6)),
            FaqItem(getString(R.string.faq_section_1_question_7), getString(R.string.faq_section_1_answer_7))
        )

        // The second section's 4 items follow the first's 7, so they take indices 7 to 10 in the
        // joined list.
        val secondSection = listOf(
            FaqItem(getString(R.string.faq_section_2_question_1), getString(R.string.faq_section_2_answer_1)),
            FaqItem(getString(R.string.faq_section_2_question_2), getString(R.string.faq_section_2_answer_2)),
            FaqItem(getString(R.string.faq_section_2_question_3), getString(R.string.faq_section_2_answer_3)),
            FaqItem(getString(R.string.faq_section_2_question_4), getString(R.string.faq_section_2_answer_4))
        )

        // After 7 + 4 = 11 earlier items, these 9 take indices 11 to 19.
        val thirdSection = listOf(
            FaqItem(getString(R.string.faq_section_3_question_1), getString(R.string.faq_section_3_answer_1)),
            FaqItem(getString(R.string.faq_section_3_question_2), getString(R.string.faq_section_3_answer_2)),
            FaqItem(getString(R.string.faq_section_3_question_3), getString(R.string.faq_section_3_answer_3)),
            FaqItem(getString(R.string.faq_section_3_question_4), getString(R.string.faq_section_3_answer_4)),
            FaqItem(getString(R.string.faq_section_3_question_5), getString(R.string.faq_section_3_answer_5)),
            FaqItem(getString(R.string.faq_section_3_question_6), getString(R.string.faq_section_3_answer_6)),
            FaqItem(getString(R.string.faq_section_3_question_7), getString(R.string.faq_section_3_answer_7)),
            FaqItem(getString(R.string.faq_section_3_question_8), getString(R.string.faq_section_3_answer_8)),
            FaqItem(getString(R.string.faq_section_3_question_9), getString(R.string.faq_section_3_answer_9))
        )

        // These 2 items follow 20 earlier ones, at indices 20 and 21.
        val fourthSection = listOf(
            FaqItem(getString(R.string.faq_section_4_question_1), getString(R.string.faq_section_4_answer_1)),
            FaqItem(getString(R.string.faq_section_4_question_2), getString(R.string.faq_section_4_answer_2))
        )

        // These 5 items take indices 22 to 26.
        val fifthSection = listOf(
            FaqItem(getString(R.string.faq_section_5_question_1), getString(R.string.faq_section_5_answer_1)),
            FaqItem(getString(R.string.faq_section_5_question_2), getString(R.string.faq_section_5_answer_2)),
            FaqItem(getString(R.string.faq_section_5_question_3), getString(R.string.faq_section_5_answer_3)),
            FaqItem(getString(R.string.faq_section_5_question_4), getString(R.string.faq_section_5_answer_4)),
            FaqItem(getString(R.string.faq_section_5_question_5), getString(R.string.faq_section_5_answer_5))
        )

        // The last 4 items take indices 27 to 30, so the list ends with 31 entries.
        val sixthSection = listOf(
            FaqItem(getString(R.string.faq_section_6_question_1), getString(R.string.faq_section_6_answer_1)),
            FaqItem(getString(R.string.faq_section_6_question_2), getString(R.string.faq_section_6_answer_2)),
            FaqItem(getString(R.string.faq_section_6_question_3), getString(R.string.faq_section_6_answer_3)),
            FaqItem(getString(R.string.faq_section_6_question_4), getString(R.string.faq_section_6_answer_4))
        )

        // Sections are joined in order, first first and sixth last. The 31 items run from
        // section 1 question 1 at index 0 to section 6 question 4 at index 30. The nested
        // parentheses do not change this order.
        faqAdapter.items = (
                firstSection
                + (secondSection + (thirdSection + (fourthSection + (fifthSection + sixthSection))))
                ).toMutableList()
        // Called once, after the whole list is assigned, rather than once per section.
        faqAdapter.refresh()
    }

    /**
     * No listeners are added; any row interaction is left to FaqAdapter.
     */
    override fun setupListeners(view: View) {
    }

}
