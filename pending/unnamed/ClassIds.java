/*
 * Builds Kotlin ClassId values and inverts a map. Each factory pairs a package taken from
 * StandardNames with a short Name made by Name.identifier. arrayClassId and unsignedClassId derive
 * the new short name from an existing name by adding a suffix or a prefix.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ClassIds {
    static {
        new FqName("java.lang").child(Name.identifier("annotation"));
    }

    /**
     * Places the given short name in the kotlin package, so "Int" gives kotlin.Int.
     */
    public static final ClassId kotlinClassId(String name) {
        FqName builtInsPackage = StandardNames.KOTLIN_PACKAGE;
        FqName kotlinPackage = StandardNames.KOTLIN_PACKAGE;
        Name shortName = Name.identifier(name);
        return new ClassId(kotlinPackage, shortName);
    }

    /**
     * Same as kotlinClassId, but the class goes into StandardNames.STANDARD_PACKAGE.
     */
    public static final ClassId standardClassId(String name) {
        FqName builtInsPackage = StandardNames.KOTLIN_PACKAGE;
        FqName standardPackage = StandardNames.STANDARD_PACKAGE;
        Name shortName = Name.identifier(name);
        return new ClassId(standardPackage, shortName);
    }

    /**
     * Swaps keys and values into a new LinkedHashMap in the source's iteration order; when two
     * keys share a value the later entry wins, because put overwrites the earlier one.
     */
    public static final Map invertMap(LinkedHashMap linkedHashMap) {
        Iterable entries = linkedHashMap.entrySet();
        // The size from CollectionSizing.collectionSizeOrDefault (given a default of 10) is passed
        // to H, and any result below 16 is raised to 16.
        int capacity = kotlin.collections.a.H(CollectionSizing.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map linkedHashMap2 = new LinkedHashMap(initialCapacity);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            linkedHashMap2.put(entry.getValue(), key);
        }
        return linkedHashMap2;
    }

    public static final ClassId arrayClassId(Name primitiveType) {
        FqName builtInsPackage = StandardNames.KOTLIN_PACKAGE;
        ClassId elementClassId = StandardNames.ARRAY_CLASS_ID;
        FqName packageName = elementClassId.getPackageFqName();
        Name typeName = elementClassId.getShortClassName();
        // The new name is the primitive name followed by the short name of ARRAY_CLASS_ID, placed
        // in that class's package; for a primitive named Int with short name Array this gives
        // IntArray.
        Name arrayName = Name.identifier(primitiveType.asString() + typeName.asString());
        return new ClassId(packageName, arrayName);
    }

    /**
     * Same pattern as kotlinClassId, but the class goes into StandardNames.BUILT_IN_PACKAGE.
     */
    public static final ClassId kotlinBuiltinClassId(String name) {
        FqName builtInsPackage = StandardNames.KOTLIN_PACKAGE;
        FqName builtInPackage = StandardNames.BUILT_IN_PACKAGE;
        Name shortName = Name.identifier(name);
        return new ClassId(builtInPackage, shortName);
    }

    public static final ClassId unsignedClassId(ClassId classId) {
        FqName builtInsPackage = StandardNames.KOTLIN_PACKAGE;
        FqName unsignedPackage = StandardNames.KOTLIN_PACKAGE;
        Name typeName = classId.getShortClassName();
        // Prefixes "U" to the short name and places it in the kotlin package whatever the input's
        // package is, so kotlin.Int becomes kotlin.UInt.
        Name shortName = Name.identifier("U" + typeName.asString());
        return new ClassId(unsignedPackage, shortName);
    }
}
