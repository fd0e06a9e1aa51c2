package unnamed

/** BaseListAdapter under the name the Java adapters extend; their row layout is getLayoutRes(). */
abstract class ListAdapterBase(
    itemsSame: (Any, Any) -> Boolean,
    contentsSame: (Any, Any) -> Boolean,
) : BaseListAdapter(itemsSame, contentsSame), BenefitsAdapter {
    abstract fun getLayoutRes(): Int

    override fun setItems(items: List<*>?) = submitList(items?.filterNotNull())

    override fun getLayoutId(): Int = getLayoutRes()
}
