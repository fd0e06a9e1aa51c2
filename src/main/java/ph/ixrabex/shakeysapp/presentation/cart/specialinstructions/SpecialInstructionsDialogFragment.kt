/*
 * Shows a dialog where the user edits either the cart-wide special instruction or one cart item's
 * product instruction, using a CartDetailViewModel obtained through viewModels(). The binding is
 * assigned in onCreateView, so setupListeners and observeViewModel must run after it. cartState
 * and cartItemState each set their own hint, and the item state also prefills the text. The
 * remaining state streams go to SpecialInstructionsObserver. enableSubmitButton and
 * disableSubmitButton change the submit button's label and enabled flag together.
 */
package ph.ixrabex.shakeysapp.presentation.cart.specialinstructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import unnamed.HiltSpecialInstructionsDialogFragment as BaseDialogFragment
import unnamed.CartDetailViewModel
import unnamed.SpecialInstructionsBinding as ContentBinding
import unnamed.EventObserver
import unnamed.EventWrapper
import unnamed.SpecialInstructionsObserver
import unnamed.ScreenButtonClick

class SpecialInstructionsDialogFragment : BaseDialogFragment<CartDetailViewModel>() {

  /**
   * Assigned only in onCreateView; any access before that throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ContentBinding

  /**
   * The JvmName keeps this property's generated getter from clashing on the JVM with the
   * getViewModel() override below.
   */
  @get:JvmName("viewModelByDelegate") private val viewModel: CartDetailViewModel by viewModels()

  override fun getViewModel(): CartDetailViewModel = viewModel

  override fun setupListeners(view: View) {
    (binding.closeButton as TextView).setOnClickListener(ScreenButtonClick(this, 19))

    (binding.submitButton as Button).setOnClickListener(SubmitInstructionClickListener(this))
  }

  override fun observeViewModel(view: View) {
    // cartState and cartItemState set different hints on the same field, so whichever is delivered
    // last decides the hint shown.
    viewModel.cartState.observe(viewLifecycleOwner) { wrapper ->
      wrapper.useContent {
        binding.editText.hint = getString(R.string.special_instructions)
        SpecialInstructionsObserver(this, 0).invoke(it)
      }
    }

    viewModel.cartItemState.observe(viewLifecycleOwner) { wrapper ->
      wrapper.useContent { cartItem ->
        binding.editText.hint = getString(R.string.noodle_instructions_hint)
        // Prefills the field with the item's saved instruction, so the user edits the current text
        // instead of retyping it.
        binding.editText.setText(cartItem.productInstruction)
      }
    }

    viewModel.instructionState.observe(viewLifecycleOwner) { wrapper ->
      wrapper.useContent {
        SpecialInstructionsObserver(this, 2).invoke(it)
        // The state is the instruction itself (never the Disabled state), so it keeps submit usable.
        enableSubmitButton()
      }
    }
    // Update results: loading, the saved cart or item (handed back to the cart), or an error (which comes wrapped).
    viewModel.productInstruction.observe(viewLifecycleOwner) { SpecialInstructionsObserver(this, 3).invoke((it as? EventWrapper<*>)?.content ?: it) }
    // A value wrapped in EventWrapper is unwrapped to its content; any other value is passed
    // through unchanged.
    viewModel.toast.observe(viewLifecycleOwner) { SpecialInstructionsObserver(this, 4).invoke((it as? EventWrapper<*>)?.content ?: it) }
    viewModel.navigation.observe(viewLifecycleOwner) { SpecialInstructionsObserver(this, 5).invoke(it) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs in onCreate because setStyle has no effect once the dialog has been created.
    setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_Material_Dialog_Alert)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The superclass's returned view is discarded; the binding root is used instead. The cast
    // throws ClassCastException if the layout's root is not a NestedScrollView.
    super.onCreateView(inflater, container, savedInstanceState)
    binding = ContentBinding.inflate(inflater, container)
    return binding.root as NestedScrollView
  }

  override fun setupViews(view: View) {}

  fun enableSubmitButton() {
    (binding.submitButton as Button).text = getString(R.string.add)
    (binding.submitButton as Button).isEnabled = true
  }

  /**
   * The error text replaces the button label, so the disabled button also shows the reason.
   */
  fun disableSubmitButton() {
    (binding.submitButton as Button).text = getString(R.string.error_no_instruction)
    (binding.submitButton as Button).isEnabled = false
  }
}
