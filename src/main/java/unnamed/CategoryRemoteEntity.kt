/*
 * Holds one category as Gson reads it from JSON, with each property bound to the snake_case key
 * named in its annotation. Besides the raw fields, it works out whether the category is offered on
 * a mobile channel, and it defines value equality over every field, so instances from separate
 * responses compare equal when their content matches. toString prints thirteen of the fields,
 * leaving out isActive and isAvailable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class CategoryRemoteEntity {

  @SerializedName("is_active")
  val isActive: Boolean? = null

  /**
   * isAvailable and inMenu start as false and true rather than null. These values stand when the
   * key is missing and Gson builds the object through this no-argument constructor.
   */
  @SerializedName("is_available")
  val isAvailable: Boolean = false

  @SerializedName("updated_at")
  val updatedAt: String? = null

  @SerializedName("image_url")
  val imageUrl: String? = null

  @SerializedName("name")
  val name: String? = null

  @SerializedName("description")
  val description: String? = null

  @SerializedName("created_at")
  val createdAt: String? = null

  @SerializedName("brand_name")
  val brandName: String? = null

  @SerializedName("id")
  val id: Int? = null

  @SerializedName("brand")
  val brand: String? = null

  @SerializedName("sort_order")
  val sortOrder: Int? = null

  @SerializedName("in_menu")
  val inMenu: Boolean? = true

  @SerializedName("code")
  val code: String? = null

  @SerializedName("is_supercard_exclusive")
  val isSuperCardExclusive: Boolean? = null

  @SerializedName("service_channels")
  val serviceChannels: List<ServiceChannel>? = null

  /**
   * True when at least one channel is named exactly "Mobile" or "Android app"; a null list counts
   * as 0 matches and gives false. Example: channels named Web and Mobile give 1 > 0, so true.
   */
  val hasMobileServiceChannel: Boolean
    get() {
      return serviceChannels?.filter { it.name == "Mobile" || it.name == "Android app" }?.size ?: 0 > 0
    }

  /**
   * Equality compares all fifteen fields. hashCode uses the same fields, so a new field must be
   * added to both.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CategoryRemoteEntity) {
      return false
    }
    if (updatedAt != other.updatedAt) {
      return false
    }
    if (imageUrl != other.imageUrl) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (description != other.description) {
      return false
    }
    if (createdAt != other.createdAt) {
      return false
    }
    if (brandName != other.brandName) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (brand != other.brand) {
      return false
    }
    if (sortOrder != other.sortOrder) {
      return false
    }
    if (inMenu != other.inMenu) {
      return false
    }
    if (code != other.code) {
      return false
    }
    if (isSuperCardExclusive != other.isSuperCardExclusive) {
      return false
    }
    // serviceChannels uses List equality, element by element in order, so it depends on
    // ServiceChannel's own equals.
    if (serviceChannels != other.serviceChannels) {
      return false
    }
    if (isActive != other.isActive) {
      return false
    }
    if (isAvailable != other.isAvailable) {
      return false
    }
    return true
  }

  /**
   * Folds the fields in the same order as equals with the usual multiply-by-31 step, and a null
   * field adds 0; isAvailable is not nullable, so its hash is taken directly. Equal instances
   * therefore get equal hashes.
   */
  override fun hashCode(): Int {
    var result = updatedAt?.hashCode() ?: 0
    result = 31 * result + (imageUrl?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    result = 31 * result + (brandName?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (brand?.hashCode() ?: 0)
    result = 31 * result + (sortOrder?.hashCode() ?: 0)
    result = 31 * result + (inMenu?.hashCode() ?: 0)
    result = 31 * result + (code?.hashCode() ?: 0)
    result = 31 * result + (isSuperCardExclusive?.hashCode() ?: 0)
    result = 31 * result + (serviceChannels?.hashCode() ?: 0)
    result = 31 * result + (isActive?.hashCode() ?: 0)
    result = 31 * result + isAvailable.hashCode()
    return result
  }

  /**
   * The output starts with the class name, and absent values print as null.
   */
  override fun toString(): String {
    return buildString {
      append("CategoryRemoteEntity(")
      append("updatedAt=")
      append(updatedAt)
      append(", ")
      append("imageUrl=")
      append(imageUrl)
      append(", ")
      append("name=")
      append(name)
      append(", ")
      append("description=")
      append(description)
      append(", ")
      append("createdAt=")
      append(createdAt)
      append(", ")
      append("brandName=")
      append(brandName)
      append(", ")
      append("id=")
      append(id)
      append(", ")
      append("brand=")
      append(brand)
      append(", ")
      append("sortOrder=")
      append(sortOrder)
      append(", ")
      append("inMenu=")
      append(inMenu)
      append(", ")
      append("code=")
      append(code)
      append(", ")
      append("isSuperCardExclusive=")
      append(isSuperCardExclusive)
      append(", ")
      append("serviceChannels=")
      append(serviceChannels)
      append(")")
    }
  }
}
