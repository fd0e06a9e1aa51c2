/*
 * Gson model of a cart item sub-option. All five fields are nullable vals that stay null until
 * Gson fills them reflectively from JSON. equals, hashCode and toString compare or print every
 * field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CartItemSubOptionRemoteEntity {
    @SerializedName("name")
    val name: String? = null
    @SerializedName("description")
    val description: String? = null
    @SerializedName("is_supercard_exclusive")
    val isSuperCardExclusive: Boolean? = null
    @SerializedName("suboption_id")
    val suboptionId: Int? = null
    @SerializedName("suboption_values")
    val suboptionValues: List<CartItemSubOptionValueRemoteEntity>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItemSubOptionRemoteEntity) return false

        if (name != other.name) return false
        if (description != other.description) return false
        if (isSuperCardExclusive != other.isSuperCardExclusive) return false
        if (suboptionId != other.suboptionId) return false
        // suboptionValues uses List equality, so element order matters and each
        // CartItemSubOptionValueRemoteEntity's own equals decides a match.
        if (suboptionValues != other.suboptionValues) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash uses the 31-multiplier pattern and counts null as 0, so an instance with every
        // field null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (isSuperCardExclusive?.hashCode() ?: 0)
        result = 31 * result + (suboptionId?.hashCode() ?: 0)
        result = 31 * result + (suboptionValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CartItemSubOptionRemoteEntity(name=$name, description=$description, isSuperCardExclusive=$isSuperCardExclusive, suboptionId=$suboptionId, suboptionValues=$suboptionValues)"
    }

}
