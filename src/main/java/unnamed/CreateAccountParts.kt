package unnamed

import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountFragment
import ph.ixrabex.shakeysapp.presentation.account.registration.FacebookLoginCallback

// The sign-up screen's handlers, as CreateAccountFragment calls them (the login screen's handlers
// do the same for Google and Facebook).

/** Clicks of the sign-up screen: 0 show/hide the passwords, 1 Facebook, 2 Google, 3 back. */
class CreateAccountViewClickListener(private val fragment: CreateAccountFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = fragment.binding ?: return
                // Hidden means a PasswordTransformationMethod is installed; the click shows both fields, or hides both.
                val hidden = binding.passwordInput.editText?.transformationMethod is PasswordTransformationMethod
                for (field in listOf(binding.passwordInput, binding.confirmPasswordInput)) {
                    val editText = field.editText ?: continue
                    val selectionEnd = editText.selectionEnd
                    editText.transformationMethod = if (hidden) null else PasswordTransformationMethod.getInstance()
                    editText.setSelection(selectionEnd)
                }
            }
            // The header's start image is Facebook's, its end image Google's (as on the login screen)
            1 -> {
                val callbackManager = CallbackManager.Factory.create()
                LoginManager.getInstance().registerCallback(callbackManager, FacebookLoginCallback(fragment))
                LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, listOf("public_profile", "email"))
            }
            2 -> fragment.activityResultLauncher.launch(fragment.googleSignInClient.signInIntent)
            else -> fragment.findNavController().popBackStack()
        }
    }
}

/** The links in the sign-up texts: 0 log in, 1 privacy policy, 2 terms (both on the agreement screen). */
class CreateAccountLinkSpan(private val fragment: CreateAccountFragment, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (kind == 0) {
            fragment.findNavController().navigate(ActionCreateAccountToLogin())
        } else {
            // The agreement screen shows the one kind it is given, as the agreement updates' links name them.
            fragment.findNavController().navigate(R.id.agreementFragment, androidx.core.os.bundleOf("agreement_type" to if (kind == 1) "privacy_policy" else "terms_and_conditions"))
        }
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // As AgreementClickableSpan draws its links.
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
        textPaint.color = fragment.requireContext().getColor(R.color.agreement_link)
        textPaint.isFakeBoldText = false
    }
}

/** The password rules under a new-password field, one line each, dimmed until the rule is met. */
class PasswordCriteriaAdapter(val kind: Int) : ListAdapter<PasswordRule, PasswordCriteriaAdapter.RuleHolder>(RuleDiff) {
    class RuleHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RuleHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RuleHolder, position: Int) {
        val rule = getItem(position)
        holder.text.text = rule.text
        holder.text.isEnabled = rule.valid
    }

    private object RuleDiff : DiffUtil.ItemCallback<PasswordRule>() {
        override fun areItemsTheSame(oldItem: PasswordRule, newItem: PasswordRule) = oldItem.text == newItem.text
        override fun areContentsTheSame(oldItem: PasswordRule, newItem: PasswordRule) = oldItem == newItem
    }
}
