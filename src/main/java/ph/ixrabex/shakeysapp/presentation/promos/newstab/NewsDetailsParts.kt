package ph.ixrabex.shakeysapp.presentation.promos.newstab

// The news view model's members under the names the details screen observes: the news item
// itself and the order button's next screen.
val NewsTabViewModel.requestState get() = promoNews
val NewsTabViewModel.nextScreen get() = newsList
