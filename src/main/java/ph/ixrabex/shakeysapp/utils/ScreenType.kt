package ph.ixrabex.shakeysapp.utils

// screenName is matched against a campaign's screen names
enum class ScreenType(val screenName: String) {
    MENU("show_menu"),
    SUPERCARD_LIST("show_supercard_list"),
    SUPERCARD_DETAIL("show_supercard_detail")
}
