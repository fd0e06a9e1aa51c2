/*
 * Presents a Java Class as a Kotlin KClass without full Kotlin reflection. Names and instance
 * checks are answered from jClass, while supertypes, modifiers, type parameters and the object
 * instance throw KotlinReflectionNotSupportedError via throwNotSupported. A table built once at
 * class load maps Function0 to Function22 to their arity for use by isInstance. Equality and
 * hashing both go through BaseOffset.javaObjectType, which keeps the two consistent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.reflect.KClass;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.KotlinReflectionNotSupportedError;

public final class ClassReference implements KClass, JClassContainer {
    /**
     * Keys are the FunctionN interface classes and values their Integer arity; isInstance treats a
     * missing key as an ordinary class.
     */
    public static final Map functionClassArities;
    public final Class jClass;

    static {
        // Function interfaces mapped to their position in this list, used as the arity
        Iterable classes = SharedUtils.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class,
                Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class,
                Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList pairs = new ArrayList(CollectionSizing.collectionSizeOrDefault(classes, 10));
        int index = 0;
        for (Object next : classes) {
            int index2 = index + 1;
            // An int overflow to a negative index goes to throwIndexOverflow instead of storing a
            // wrong arity; the throw null after it is never reached.
            if (index >= 0) {
                // Position becomes arity, so Function3.class pairs with 3 and Function22.class
                // with 22.
                pairs.add(new Pair((Class) next, index));
                index = index2;
            } else {
                SharedUtils.throwIndexOverflow();
                throw null;
            }
        }
        functionClassArities = kotlin.collections.a.M(pairs);
    }

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    public static void throwNotSupported() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final String getQualifiedName() {
        Class cls = this.jClass;
        // Called only so that a null jClass fails here with NullPointerException.
        cls.getClass();
        String str = null;
        boolean isAnonymousClass = cls.isAnonymousClass();
        // Anonymous and local classes have no qualified name, so both give null.
        if (isAnonymousClass) {
            return null;
        }
        if (cls.isLocalClass()) {
            return null;
        }
        if (!cls.isArray()) {
            String f = ComposeKeys.qualifiedNameOf(cls.getName());
            // For non-array names the ComposeKeys mapping wins, and the Java canonical name is
            // used only when that mapping returns null.
            return f == null ? cls.getCanonicalName() : f;
        }
        Class componentType = cls.getComponentType();
        // A primitive component type whose name the mapping knows yields that mapped name with
        // Array appended. Reference components and unmapped primitives leave str null and fall
        // through to kotlin.Array.
        if (componentType.isPrimitive() && (str = ComposeKeys.qualifiedNameOf(componentType.getName())) != null) {
            str = str.concat("Array");
        }
        if (str == null) {
            return "kotlin.Array";
        }
        return str;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any argument that is not a ClassReference, null included, is unequal; otherwise the
        // javaObjectType results decide, as in hashCode.
        return (obj instanceof ClassReference) && BaseOffset.javaObjectType(this).equals(BaseOffset.javaObjectType((KClass) obj));
    }

    @Override
    public final List getSupertypes() {
        throwNotSupported();
        // Never reached, because throwNotSupported always throws; it only ends the method without
        // a return value.
        throw null;
    }

    @Override
    public final int hashCode() {
        return BaseOffset.javaObjectType(this).hashCode();
    }

    @Override
    public final boolean isAbstract() {
        throwNotSupported();
        throw null;
    }

    @Override
    public final String getSimpleName() {
        String str;
        String str2;
        Class cls = this.jClass;
        cls.getClass();
        boolean isAnonymousClass = cls.isAnonymousClass();
        if (isAnonymousClass) {
            return null;
        }
        if (cls.isLocalClass()) {
            // A local class's name is trimmed using its enclosing method's or constructor's name,
            // and stripEnclosingName is used when neither exists.
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                str2 = enclosingMethod.getName();
            } else {
                Constructor enclosingConstructor = cls.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    str2 = enclosingConstructor.getName();
                } else {
                    return StringSearch.stripEnclosingName(simpleName);
                }
            }
            return StringSearch.substringAfter(simpleName, str2 + "$", simpleName);
        } else if (!cls.isArray()) {
            String v = ComposeKeys.simpleNameOf(cls.getName());
            return v == null ? cls.getSimpleName() : v;
        } else {
            Class componentType = cls.getComponentType();
            // Mirrors the array case of getQualifiedName with simple names: a mapped primitive
            // name plus Array, otherwise plain Array.
            if (!componentType.isPrimitive() || (str = ComposeKeys.simpleNameOf(componentType.getName())) == null || (str = str.concat("Array")) == null) {
                return "Array";
            }
            return str;
        }
    }

    @Override
    public final Object getObjectInstance() {
        throwNotSupported();
        throw null;
    }

    @Override
    public final boolean isSealed() {
        throwNotSupported();
        throw null;
    }

    @Override
    public final boolean isInstance(Object obj) {
        Class<?> cls = this.jClass;
        cls.getClass();
        functionClassArities.getClass();
        // A hit means jClass is one of Function0 to Function22, so the object is tested by arity
        // through isFunctionOfArity.
        Number number = (Integer) functionClassArities.get(cls);
        // Class.isInstance returns false for every object when the class is primitive, so a
        // primitive jClass is first replaced by the javaObjectType of its KClass from
        // Reflection.factory.
        return number != null ? Snapshots.isFunctionOfArity(number.intValue(), obj) : (cls.isPrimitive() ? BaseOffset.javaObjectType(Reflection.factory.getOrCreateKotlinClass(cls)) : cls).isInstance(obj);
    }

    @Override
    public final boolean isFinal() {
        throwNotSupported();
        throw null;
    }

    @Override
    public final List getTypeParameters() {
        throwNotSupported();
        throw null;
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
