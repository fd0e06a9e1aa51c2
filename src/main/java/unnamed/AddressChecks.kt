package unnamed

/** Letters, digits, spaces and the punctuation that addresses use; nothing else. */
private val ADDRESS_TEXT = Regex("^[\\p{L}\\p{N}\\s.,'#/&()\\-]*$")

fun String.hasNoSpecialCharacters(): Boolean = ADDRESS_TEXT.matches(this)

fun String.isValidAddressText(): Boolean = ADDRESS_TEXT.matches(this)

fun Double.isValidLatitude(): Boolean = this in -90.0..90.0

fun Double.isValidLongitude(): Boolean = this in -180.0..180.0
