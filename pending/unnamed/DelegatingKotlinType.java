/*
 * Wraps a simple type and forwards to it, making a new object only when nullability or the
 * attribute set really changes.
 */
package unnamed;

public abstract class DelegatingKotlinType extends DelegatingType {

    public final KotlinSimpleType delegate;

    public DelegatingKotlinType(KotlinSimpleType delegate) {
        this.delegate = delegate;
    }

    @Override
    public final KotlinSimpleType withNullability(boolean z) {
        // Unchanged nullability returns this. Otherwise the delegate is switched and this type's
        // attributes are put back onto the result.
        if (z == isMarkedNullable()) {
            return this;
        }
        return this.delegate.withNullability(z).withAttributes(getAttributes());
    }

    @Override
    public final KotlinSimpleType withAttributes(TypeAttributeSet attributes) {
        attributes.getClass();
        // The sets are compared by identity, so a different set object, even one with equal
        // content, produces a new ConfigWrapper.
        if (attributes != getAttributes()) {
            return new ConfigWrapper(this, attributes);
        }
        return this;
    }

    @Override
    public final KotlinSimpleType getDelegate() {
        return this.delegate;
    }
}
