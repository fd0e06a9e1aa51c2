package unnamed

/** A subcategory's header row in the menu's product list. */
data class CategoryHeaderItem(val id: Int?, @JvmField val title: String?)
