/*
 * Fetches items from the promo API for the app organization and shakeys brand, one slug per
 * method, and keeps only items tagged delivery.
 */
package ph.ixrabex.shakeysapp.platform.remote.promov2

import unnamed.PromoApi
import unnamed.PromoItem

class PromoV2RemoteDataSourceImpl (val api: PromoApi){

    suspend fun getNews(): List<PromoItem> {
        return api.getNews(
            organization = "app",
            brand = "shakeys",
            slug = "news"
        ).filter { item ->
            item.tags?.any {
                it.equals("delivery", ignoreCase = true)
            } == true
        }
    }

    suspend fun getPromos(): List<PromoItem> {
        return api.getPromo(
            organization = "app",
            brand = "shakeys",
            slug = "promo"
        ).filter { item ->
            item.tags?.any {
                it.equals("delivery", ignoreCase = true)
            } == true
        }
    }

    /**
     * The same delivery filter applies to the combined all slug.
     */
    suspend fun getPromosAndNews(): List<PromoItem> {
        return api.getAll(
            organization = "app",
            brand = "shakeys",
            slug = "all"
        ).filter { item ->
            item.tags?.any {
                it.equals("delivery", ignoreCase = true)
            } == true
        }
    }
}
