package unnamed

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment

/**
 * Runs once after the promo tab's first list, when the tab was opened for one promo ("promo"):
 * the loaded item of that promo goes to PromoTabCallback of [kind] (2 opens its details).
 */
class DispatchRunnable(val kind: Int, val list: List<*>, val fragment: PromoTabFragment) : Runnable {
    override fun run() {
        val promo = fragment.getViewModel().isPromoAccessed.value as? PromoV2 ?: return
        val item = list.firstOrNull { (it as? PromoV2)?.id == promo.id } ?: return
        PromoTabCallback(fragment, kind).invoke(item)
    }
}
