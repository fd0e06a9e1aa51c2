/*
 * Holds a search keyword, a user id and a creation time in milliseconds as one immutable value.
 */
package ph.ixrabex.shakeysapp.domain.model.searchhistory

data class SearchHistory(
    val keyWord: String,
    val userId: Int,
    val createdAtInMillis: Long
)
