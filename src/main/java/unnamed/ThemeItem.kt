package unnamed

/** One row of the supercard guest card's benefit list (ThemeChooserAdapter): icon, title, subtitle, badge shown. */
class ThemeItem(
    @JvmField val iconRes: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val visible: Boolean
)
