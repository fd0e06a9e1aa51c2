/*
 * Immutable width-and-height pair of coil Dimension values with value equality over both fields,
 * plus a shared constant whose two dimensions are both Undefined.
 */
package unnamed;

public final class b85 {
    public final coil.size.Dimension a;
    public final coil.size.Dimension b;
    public static final b85 c;

    public b85(coil.size.Dimension a, coil.size.Dimension b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof b85)) {
            return false;
        } else {
            return this.a.equals(((b85) object).a) && this.b.equals(((b85) object).b);
        }
    }

    @Override
    public int hashCode() {
        // Hash is 31 times the width hash plus the height hash, consistent with equals comparing
        // both fields.
        return this.b.hashCode() + this.a.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Size(width=" + this.a + ", height=" + this.b + ')';
    }

    static {
        coil.size.Dimension undefined = coil.size.Dimension.Undefined.INSTANCE;
        c = new b85(undefined, undefined);
    }
}
