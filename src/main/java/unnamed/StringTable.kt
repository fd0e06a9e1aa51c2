package unnamed

/**
 * Numbered event keys for the "Select Locations" CleverTap event: one set of keys per location,
 * numbered from 1 (the key format is not shown by the code; "name_1", "city_2", ... is assumed).
 */
object StringTable {
    @JvmStatic
    fun formatKey(index: Int, name: String): String = name + "_" + index
}
