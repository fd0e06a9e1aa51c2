/*
 * Holds two flags and three collaborators that must be non-null at construction, plus an
 * ArrayDeque and a CompactObjectSet that c creates lazily and a empties. c has to run before a,
 * because a calls getClass on both collections and throws on a null one. b accepts every pair, d
 * hands the declaration to collaborator d, and e checks e is non-null and returns its argument
 * cast.
 */
package unnamed;

import java.util.ArrayDeque;

public class dx5 {
    public final boolean a;
    public int f;
    public final ph0 c;
    public final kotlin.reflect.jvm.internal.impl.types.checker.b d;
    public final boolean b;
    public ArrayDeque g;
    public CompactObjectSet h;
    public final nu2 e;

    public dx5(boolean a, boolean b, ph0 c, kotlin.reflect.jvm.internal.impl.types.checker.b d, nu2 e) {
        // These calls throw a NullPointerException on a null argument, before any field is
        // assigned.
        c.getClass();
        d.getClass();
        e.getClass();
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public boolean b(Declaration declaration, Declaration otherDeclaration) {
        return true;
    }

    public final void a() {
        ArrayDeque arrayDeque = this.g;
        arrayDeque.getClass();
        arrayDeque.clear();
        CompactObjectSet compactObjectSet = this.h;
        compactObjectSet.getClass();
        compactObjectSet.clear();
    }

    public final void c() {
        if (this.g == null) {
            // Created only once, so calling c repeatedly keeps the existing collections and their
            // contents.
            this.g = new ArrayDeque<>(4);
        }
        if (this.h == null) {
            this.h = new CompactObjectSet();
        }
    }

    public final RefinedType d(Declaration declaration) {
        declaration.getClass();
        return this.d.a(declaration);
    }

    public final AbstractCallableDescriptor e(Declaration declaration) {
        declaration.getClass();
        this.e.getClass();
        return (AbstractCallableDescriptor) declaration;
    }
}
