package unnamed

/** One of a card's full-year benefits on the benefits screen: its title, description and an optional note. */
data class BenefitItem(val title: String, val description: String, val note: String?)
