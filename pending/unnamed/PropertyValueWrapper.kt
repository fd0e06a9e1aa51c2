/*
 * Exposes a no-argument property reference as a long source: getValue reads the property, casts
 * the result to PackedColor and returns packedValue, while equality and hashing follow the wrapped
 * reference.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0

class PropertyValueWrapper(val property: ReadableProperty) :
    ValueSource2, FunctionReferenceProvider {
    override fun getValue(): Long {
        return ((property as PropertyReference0).get() as PackedColor).packedValue
    }

    override fun getReference(): FunctionBase = property

    override fun equals(other: Any?): Boolean =
        other is ValueSource2 && other is FunctionReferenceProvider &&
                property == other.getReference()

    override fun hashCode(): Int = property.hashCode()
}
