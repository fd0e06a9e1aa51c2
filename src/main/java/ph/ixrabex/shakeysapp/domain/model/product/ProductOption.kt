/*
 * Models one selectable option of a product, its possible values and the user's current choice,
 * and moves it between components as a Parcelable. The primary constructor sets the starting
 * choice. For "checkbox" and "multiple_product" options, selectedValues holds every value marked
 * default and selectedValue starts null. For any other type, selectedValue is the first default
 * value. writeToParcel and the private Parcel constructor must handle the fields in the same order
 * and format, and CREATOR builds instances only through that constructor.
 */
package ph.ixrabex.shakeysapp.domain.model.product

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductOption(
    val id: Int,
    val name: String,
    val product: Int? = null,
    val quantity: Int? = null,
    val itemCode: String? = null,
    val createdAt: String,
    val isFreeBee: Boolean? = null,
    val inFreeBies: Boolean? = null,
    val sortOrder: Int? = null,
    val updatedAt: String? = null,
    val description: String? = null,
    val freebiesOf: List<Int>? = null,
    val isRequired: Boolean,
    val optionType: String,
    val optionDisplayType: String,
    /**
     * This property is true if the product option is exclusive for the Super Card only.
     */
    val isSuperCardExclusive: Boolean,

    val productOptionValueId: Int? = null,
    var optionValues: List<OptionValue>? = null,
    val subOptionValues: List<OptionValue>? = null,
    var selectedValue: OptionValue? = if (optionType in listOf("checkbox", "multiple_product")) null
    else optionValues?.firstOrNull { it.isDefault },
    var selectedValues: List<OptionValue> = if (optionType in listOf("checkbox", "multiple_product")) ArrayList(
        optionValues.orEmpty().filter { it.isDefault }) else ArrayList(),
) : Parcelable {

    // Not written to the parcel, so an instance recreated from a parcel always starts with false
    // here.
    var initValue: Boolean = false

    fun isB1t1SelectDrinks(): Boolean {
        // The prefix match is exact and case-sensitive. "Select Drinks + Fries" returns true,
        // while "select drinks + fries" returns false.
        return name.startsWith("Select Drinks +")
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOption> = object : Parcelable.Creator<ProductOption> {
            // Reads fields back in exactly the sequence writeToParcel wrote them; any mismatch
            // shifts every later read.
            override fun createFromParcel(source: Parcel): ProductOption = ProductOption(source)
            override fun newArray(size: Int): Array<ProductOption?> = arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a presence flag, lists by their size.
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        product = if (parcel.readInt() == 0) null else parcel.readInt(),
        quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
        itemCode = parcel.readString(),
        createdAt = parcel.readString()!!,
        isFreeBee = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        inFreeBies = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        sortOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
        updatedAt = parcel.readString(),
        description = parcel.readString(),
        freebiesOf = parcel.readInt().takeIf { it != 0 }?.run {
            // Reached only when the presence flag was nonzero. The next int is the element count,
            // so the list [4, 7] arrives as 1, 2, 4, 7.
            ArrayList<Int>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            }
        },
        isRequired = parcel.readInt() != 0,
        optionType = parcel.readString()!!,
        optionDisplayType = parcel.readString()!!,
        isSuperCardExclusive = parcel.readInt() != 0,
        productOptionValueId = if (parcel.readInt() == 0) null else parcel.readInt(),
        optionValues = parcel.readInt().takeIf { it != 0 }?.run {
            ArrayList<OptionValue>().apply {
                repeat(parcel.readInt()) {
                    // Each element is rebuilt by the OptionValue creator. It consumes exactly what
                    // OptionValue.writeToParcel wrote, which keeps the stream aligned for the next
                    // field.
                    add(parcelableCreator<OptionValue>().createFromParcel(parcel))
                }
            }
        },
        subOptionValues = parcel.readInt().takeIf { it != 0 }?.run {
            ArrayList<OptionValue>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<OptionValue>().createFromParcel(parcel))
                }
            }
        },
        selectedValue = parcel.readInt().takeIf { it != 0 }?.let {
            parcelableCreator<OptionValue>().createFromParcel(parcel)
        },
        selectedValues = parcel.readInt().let { size ->
            ArrayList<OptionValue>(size).apply {
                repeat(size) {
                    add(parcelableCreator<OptionValue>().createFromParcel(parcel))
                }
            }
        }
    )


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Each nullable Int is written as flag 1 followed by the value, or as flag 0 alone.
        // product = 12 gives 1, 12, and null gives 0.
        if (product != null) {
            dest.writeInt(1)
            dest.writeInt(product)
        } else {
            dest.writeInt(0)
        }
        if (quantity != null) {
            dest.writeInt(1)
            dest.writeInt(quantity)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(itemCode)
        dest.writeString(createdAt)
        if (isFreeBee != null) {
            dest.writeInt(1)
            // Nullable booleans take one or two ints: null is 0, false is 1, 0 and true is 1, 1.
            dest.writeInt((if (isFreeBee) 1 else 0))
        } else {
            dest.writeInt(0)
        }
        if (inFreeBies != null) {
            dest.writeInt(1)
            dest.writeInt((if (inFreeBies) 1 else 0))
        } else {
            dest.writeInt(0)
        }
        if (sortOrder != null) {
            dest.writeInt(1)
            dest.writeInt(sortOrder)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(updatedAt)
        dest.writeString(description)
        if (freebiesOf != null) {
            dest.writeInt(1)
            dest.writeInt(freebiesOf.size)
            freebiesOf.forEach {
                dest.writeInt(it)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt((if (isRequired) 1 else 0))
        dest.writeString(optionType)
        dest.writeString(optionDisplayType)
        dest.writeInt((if (isSuperCardExclusive) 1 else 0))
        if (productOptionValueId != null) {
            dest.writeInt(1)
            dest.writeInt(productOptionValueId)
        } else {
            dest.writeInt(0)
        }
        // optionValues is a var, so it is copied into a local val to allow the smart cast and to
        // size and iterate one stable list.
        val optionValues = optionValues
        if (optionValues != null) {
            dest.writeInt(1)
            dest.writeInt(optionValues.size)
            optionValues.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        if (subOptionValues != null) {
            dest.writeInt(1)
            dest.writeInt(subOptionValues.size)
            subOptionValues.forEach {
                it.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }

        if (selectedValue != null) {
            dest.writeInt(1)
            // selectedValue is also a var, so the safe call is still needed after the null check.
            selectedValue?.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }


        val selectedValuesSize: Int = selectedValues.size
        // The size is written without a flag, matching the read side, which always expects a count
        // for this list.
        dest.writeInt(selectedValuesSize)
        selectedValues.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    // Returns 0 because no special contents, such as file descriptors, are written.
    override fun describeContents(): Int = 0

}
