/*
 * Adapts BenefitItem rows for a RecyclerView, building each row's text views in code when it is
 * bound. setItems replaces the list and redraws all rows.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.BenefitItem

/**
 * The card's full-year benefits (BenefitItem rows: title, description and an optional note), one
 * row of texts each. The mode is the one BenefitsFragment passes.
 */
class BenefitsAdapter(val mode: Int) : RecyclerView.Adapter<BenefitsAdapter.Holder>(), unnamed.BenefitsAdapter {
    private var items: List<BenefitItem> = emptyList()

    class Holder(val view: LinearLayout) : RecyclerView.ViewHolder(view)

    /**
     * The cast is unchecked, so elements are not checked here. A list of another type fails only
     * when onBindViewHolder reads an item as BenefitItem, and a null list becomes empty.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setItems(items: List<*>?) {
        this.items = (items as List<BenefitItem>?).orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        // Layout params are set here because the row is created without a parent; the row fills
        // the width and wraps its texts.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A recycled row still holds the previous item's texts, so they are cleared first.
        holder.view.removeAllViews()
        // Null fields are skipped: an item with a title and description but no note gets two
        // TextViews.
        listOfNotNull(item.title, item.description, item.note).forEach { text ->
            holder.view.addView(TextView(holder.view.context).apply { this.text = text })
        }
    }
}
