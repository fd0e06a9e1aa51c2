/*
 * Builds the FAQ screen's pieces: a binding that gives its list a vertical layout manager, small
 * window-inset and error helpers, and an adapter whose rows expand on tap. The adapter keeps the
 * open rows as a set of positions. Each tap toggles one position and rebinds only that row, and
 * onBindViewHolder reads the set to show or hide the answer.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail.faq

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.applyBottomInsetPadding

/** The FAQ screen's view binding (fragment_faq): its root and the list. */
class FaqBinding(kind: Int, val root: CoordinatorLayout, val rvChangeDeliveryDate: RecyclerView) {
    init {
        // Set once at construction, so the list can lay out rows as soon as an adapter is
        // attached.
        rvChangeDeliveryDate.layoutManager = LinearLayoutManager(root.context)
    }
}

object ErrorUtils {
    /**
     * Always throws; the Nothing return type lets a caller use it in place of any value.
     */
    fun fail(message: String): Nothing = throw NullPointerException(message)
}

object ViewUtils {
    /** Keeps the app bar below the status bar. */
    fun applyEdgeToEdgeBehavior(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
    }

    fun applyBottomInsetPadding(view: View, base: Int) = view.applyBottomInsetPadding(base)
}

/** One question and its answer. */
data class FaqItem(val question: String, val answer: String)

/** The questions; a tap on one shows or hides its answer. */
class FaqAdapter : RecyclerView.Adapter<FaqAdapter.Holder>() {
    var items: MutableList<FaqItem> = mutableListOf()
    /**
     * Holds the positions whose answer is showing, kept by position and not by item.
     */
    private val expanded = mutableSetOf<Int>()

    class Holder(val view: LinearLayout) : RecyclerView.ViewHolder(view)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        // Child 0 holds the question and child 1 the answer; onBindViewHolder reads them by that
        // index.
        row.addView(TextView(parent.context))
        row.addView(TextView(parent.context))
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        (holder.view.getChildAt(0) as TextView).text = item.question
        (holder.view.getChildAt(1) as TextView).apply {
            text = item.answer
            visibility = if (position in expanded) View.VISIBLE else View.GONE
        }
        holder.view.setOnClickListener {
            // Read at tap time, because the row may have moved since it was bound. Example: row 2
            // is closed, so remove(2) returns false, 2 is added, and row 2 rebinds with its answer
            // visible; a second tap removes 2 and hides it.
            val at = holder.bindingAdapterPosition
            if (!expanded.remove(at)) expanded.add(at)
            notifyItemChanged(at)
        }
    }
}
