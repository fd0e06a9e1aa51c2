package ph.ixrabex.shakeysapp.presentation.myfavorites

import android.view.View
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView

// The names the favourites screen reads that the tree lacks.

/** The screens the empty view's action opens: Category is the Menu tab. */
object FavoritesNavigation {
    sealed class ScreenFlow(val destination: Int) {
        class Category : ScreenFlow(R.id.nav_menu)
    }
}

/** The empty view's texts for a failed load. */
class ErrorMessage(val title: String, val message: String, val action: String)

fun ShakeysEmptyView.setDescription(description: String) {
    descriptionView.text = description
    descriptionView.visibility = View.VISIBLE
}

fun ShakeysEmptyView.setActionText(text: String) {
    actionButton.text = text
    actionButton.visibility = View.VISIBLE
}
