package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.R
import unnamed.EventWrapper
import unnamed.FragmentNavUtils
import unnamed.RegistrationNavigationAction

/** The registration page's binding: its root, its tab row and its compose content ([kind], [flag] not kept). */
class RegistrationMainPageBinding(val primary: View, val tertiary: View, val secondary: ScTabsBinding, kind: Int, flag: Boolean)

/** layout_sc_tabs: the tab row's container and its list. */
class ScTabsBinding(val container: View, val root: RecyclerView) {
    companion object {
        fun bind(view: View) = ScTabsBinding(view, view.findViewById(R.id.rv_sc_tabs))
    }
}

/** Shows a view. */
object RegistrationViews {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}

/** The card kinds as tabs; a tap selects the tab and tells [listener] its position. */
class SuperCardTabAdapter : RecyclerView.Adapter<SuperCardTabAdapter.Holder>() {
    var listener: ((Any?) -> Unit)? = null
    var selectedPosition = 0
    private var items: List<String> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun updateItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]
        holder.text.isSelected = position == selectedPosition
        holder.text.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
            listener?.invoke(selectedPosition)
        }
    }
}

/**
 * The registration page's callbacks: 0 a tab was chosen (the physical card's opens its verify screen); 1 and 2 a digital activation or a
 * card registration succeeded, which goes back to the screen that opened this one with the
 * result; 3 a cart reset not yet handled, which leaves the page.
 */
class SuperCardRegistrationCallbacks(private val fragment: SuperCardRegistrationMainPageFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                fragment.superCardTabAdapter.selectedPosition = value as Int
                // The physical card's tab: its card is verified first.
                if (value == 0) RegistrationNavigationAction(fragment, 0).invoke()
            }
            1, 2 -> if (value == true) {
                // A digital activation is handed on as a registered card, the key the card tab reads.
                FragmentNavUtils.setNavigationResult(fragment, "success_register_super_card", true)
                fragment.findNavController().popBackStack()
            }
            else -> if ((value as? EventWrapper<*>)?.getContentIfNotHandled() != null) fragment.findNavController().popBackStack()
        }
    }
}

/** The page's offers: a physical card is verified first (its button on the page's fragment); a digital card's button starts its activation. */
@Composable
fun DigitalSuperCardComposeAlternative(onActivateClick: () -> Unit) {
    val view = LocalView.current
    Column(modifier = Modifier.padding(16.dp)) {
        Button(onClick = { RegistrationNavigationAction(FragmentManager.findFragment<SuperCardRegistrationMainPageFragment>(view), 0).invoke() }) {
            Text(stringResource(R.string.physical_supercard))
        }
        Text(stringResource(R.string.digital_supercard))
        Button(onClick = onActivateClick) { Text(stringResource(R.string.register_super_card)) }
    }
}
