package ph.ixrabex.shakeysapp.domain.model.parameter

data class Province(
    val code: String?,
    val name: String?,
    val region: String?,
    val createdAt: String?,
    val updatedAt: String?
) {
    // Dropdown adapters show each province through toString.
    override fun toString(): String = name.orEmpty()
}
