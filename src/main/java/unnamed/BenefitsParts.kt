package unnamed

import android.view.View

/** The benefits screen's toolbar clears the status bar, as the card's product page does. */
fun adjustToolbar(view: View) = applyTopInset(view)

/** Keeps [view]'s own bottom padding plus the navigation bar's inset. */
fun adjustBottomPadding(view: View, base: Int) = applyBottomInset(view, base)

/** A view binding's report of a required view that the layout lacks. */
fun reportMissingView(message: String): Nothing = throw NullPointerException(message)

/** Loads the signed-in user's cards again (the benefits screen's refresh; the freebies follow the cards). */
fun ph.ixrabex.shakeysapp.presentation.MainViewModel.reloadSuperCards() {
    mutableSupercardListTrigger.value = Unit
}
