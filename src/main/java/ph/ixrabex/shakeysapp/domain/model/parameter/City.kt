package ph.ixrabex.shakeysapp.domain.model.parameter

data class City(
    val code: String?,
    val name: String?,
    val province: String?,
    val provinceName: String?,
    val updatedAt: String?,
    val createdAt: String?
) {
    // Dropdown adapters show each city through toString.
    override fun toString(): String = name.orEmpty()
}
