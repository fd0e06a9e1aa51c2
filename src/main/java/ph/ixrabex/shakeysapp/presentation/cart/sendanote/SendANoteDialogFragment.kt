/*
 * Shows a full-screen, frameless dialog for writing a note, driven by RecipientViewModel under the
 * name SendANoteViewModel. The recipient and the state it observes both go to SendANoteCallback,
 * with codes 0 and 1. onCreateView sets binding, which setupViews uses to fill the description and
 * input hint and which setupListeners uses to attach listeners to the text and the send button.
 */
package ph.ixrabex.shakeysapp.presentation.cart.sendanote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import unnamed.BaseDialogFragment
import unnamed.SendANoteBinding as ContentBinding
import androidx.lifecycle.Observer
import unnamed.SendANoteCallback
import unnamed.RecipientViewModel as SendANoteViewModel

class SendANoteDialogFragment : BaseDialogFragment<SendANoteViewModel>() {

    /**
     * The JvmName avoids a JVM clash with the getViewModel() override.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: SendANoteViewModel by viewModels()

    override fun getViewModel(): SendANoteViewModel = viewModel

    lateinit var binding: ContentBinding

    override fun observeViewModel(view: View) {
        viewModel.recipient.observe(viewLifecycleOwner, Observer { SendANoteCallback(this, 0).invoke(it) })
        viewModel.state.observe(viewLifecycleOwner, Observer { SendANoteCallback(this, 1).invoke(it) })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        super.onCreateView(inflater, group, bundle)
        binding = ContentBinding.inflate(inflater, group)
        // The binding's root must be a NestedScrollView, or this cast throws.
        return binding.root as NestedScrollView
    }

    override fun setupListeners(view: View) {
        (binding.noteText as TextView).setOnClickListener(SendANoteCloseListener(this))
        (binding.sendButton as Button).setOnClickListener(SendANoteClickListener(this))
    }

    override fun setupViews(view: View) {
        (binding.noteText as TextView).setText(getString(R.string.send_a_note_description_text))
        (binding.noteInput as EditText).setHint(getString(R.string.edittext_hint_text_send_note))
    }

    /**
     * Restores the send button's label and enables it again.
     */
    fun updateSendButton() {
        (binding.sendButton as Button).setText(getString(R.string.btn_send))
        (binding.sendButton as Button).setEnabled(true)
    }


}
