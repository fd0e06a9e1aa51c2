package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2

/**
 * The promo and news tabs' list (kind 2 promos, kind 1 news): one banner row per [PromoV2]
 * (its app banner image); a tap on a row hands its item to [itemClickListener].
 */
class FreebieAdapter(val kind: Int) :
    ListAdapter<PromoV2, FreebieAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PromoV2>() {
        override fun areItemsTheSame(oldItem: PromoV2, newItem: PromoV2) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PromoV2, newItem: PromoV2) = oldItem == newItem
    }) {

    var itemClickListener: ((Any?) -> Any?)? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.live_fragment_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_news, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        Glide.with(holder.image).load(item.appBanner).into(holder.image)
        holder.itemView.setOnClickListener { itemClickListener?.invoke(item) }
    }
}
