/*
 * Bit-mask filter over six kinds. The static block assigns the single-bit flags, builds shared
 * filter constants, and then reflects over its own public static fields to build two name tables
 * that toString uses. Each instance keeps the requested mask with the bits of every listed
 * exclusion cleared. hasKind tests for overlap, and equals and hashCode compare the exclusion list
 * and the final mask.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class DescriptorKindFilter {

    /**
     * Next free flag bit: it starts at 1 and holds 128 once the static block has run.
     */
    public static int nextFlagBit;

    public static final EventCartMapper DEFAULT_KIND_CHECKER;

    public final List kinds;
    public final int mask;

    public static final int FLAG_A;
    public static final int FLAG_B;
    public static final int FLAG_C;
    public static final int FLAG_D;
    public static final int FLAG_E;
    public static final int FLAG_F;
    public static final int FLAG_MASK;
    public static final int FLAG_ALL;

    public static final DescriptorKindFilter NON_SINGLETON;
    public static final DescriptorKindFilter CLASSES_AND_OBJECTS;
    public static final DescriptorKindFilter ALL_FLAGS;
    public static final DescriptorKindFilter FUNCTIONS_ONLY;
    public static final DescriptorKindFilter PROPERTIES_ONLY;

    public static final ArrayList ALL_SINGLE_KINDS;
    public static final ArrayList ALL_KIND_NAMES;

    static {
        try {
            nextFlagBit = 1;
            DEFAULT_KIND_CHECKER = new EventCartMapper(10);

            // Worked values: A=1, B=2, C=4, D=8, E=16, F=32. FLAG_MASK = 64 - 1 = 63 covers all
            // six, and FLAG_ALL = 7 covers A, B and C.
            int first = nextFlagBit;
            FLAG_A = first;
            FLAG_B = first << 1;

            FLAG_C = FLAG_A << 2;
            FLAG_D = FLAG_A << 3;
            FLAG_E = FLAG_A << 4;
            FLAG_F = FLAG_A << 5;
            nextFlagBit = FLAG_A << 7;
            FLAG_MASK = (FLAG_A << 6) - 1;
            FLAG_ALL = (FLAG_A | FLAG_B) | FLAG_C;
            NON_SINGLETON = new DescriptorKindFilter(FLAG_MASK);

            CLASSES_AND_OBJECTS = new DescriptorKindFilter(FLAG_E | FLAG_F);

            new DescriptorKindFilter(FLAG_A);
            new DescriptorKindFilter(FLAG_B);
            new DescriptorKindFilter(FLAG_C);

            ALL_FLAGS = new DescriptorKindFilter(FLAG_ALL);

            new DescriptorKindFilter(FLAG_D);

            FUNCTIONS_ONLY = new DescriptorKindFilter(FLAG_E);
            PROPERTIES_ONLY = new DescriptorKindFilter(FLAG_F);
            new DescriptorKindFilter(FLAG_B | FLAG_E | FLAG_F);

            // Names of the static filter fields, keyed by their masks.
            Field[] fields = DescriptorKindFilter.class.getFields();
            fields.getClass();
            ArrayList staticFields = new ArrayList();
            for (Field f : fields) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod)) {
                    staticFields.add(f);
                }
            }

            ArrayList allKindNames = new ArrayList();
            Iterator it = staticFields.iterator();
            while (it.hasNext()) {
                Field field = (Field) it.next();
                // Static fields are read with a null receiver. An IllegalAccessException is turned
                // into an ExceptionInInitializerError below.
                Object val = field.get(null);
                DescriptorKindFilter filter = val instanceof DescriptorKindFilter ? (DescriptorKindFilter) val : null;
                KindMaskName record = null;
                if (filter != null) {
                    record = new KindMaskName(filter.mask, Objects.requireNonNull(field.getName()));
                }
                if (record != null) {
                    allKindNames.add(record);
                }
            }
            ALL_KIND_NAMES = allKindNames;

            // Names of the static int fields that hold a single bit.
            Field[] allFields = DescriptorKindFilter.class.getFields();
            allFields.getClass();
            ArrayList allStaticFields = new ArrayList();
            for (Field f : allFields) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod)) {
                    allStaticFields.add(f);
                }
            }

            ArrayList sst = new ArrayList();
            Iterator it2 = allStaticFields.iterator();
            while (it2.hasNext()) {
                Field field = (Field) it2.next();
                Class cls1 = field.getType();
                Class cls2 = Integer.TYPE;
                if (kn2.a(cls1, cls2)) {
                    sst.add(field);
                }
            }

            ArrayList res = new ArrayList();
            for (Object obj2 : sst) {
                Field field = (Field) obj2;
                Object val = field.get(null);
                val.getClass();
                int temp = (Integer) val;
                // -t & t isolates the lowest set bit, so this holds only when at most one bit is
                // set. 63 and 7 are dropped, while 1 through 32 are kept, and so is nextFlagBit,
                // which holds 128 at this point. A value of 0 would also pass.
                KindMaskName record3 = temp == (-temp & temp)
                        ? new KindMaskName(temp, Objects.requireNonNull(field.getName()))
                        : null;
                if (record3 != null) {
                    res.add(record3);
                }
            }

            ALL_SINGLE_KINDS = res;
        } catch (IllegalAccessException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * No exclusions, so the mask is kept as given.
     */
    public DescriptorKindFilter(int mask) {
        this(mask, EmptyList.INSTANCE);
    }

    /**
     * A null list fails at once. Example: mask 63 with an exclusion whose excludedMask is 48 gives
     * 63 & ~48 = 15.
     */
    public DescriptorKindFilter(int mask, List kinds) {
        kinds.getClass();
        this.kinds = kinds;
        Iterator kindsIter = kinds.iterator();
        while (kindsIter.hasNext()) {
            int itemMask = ((KindExclusion) kindsIter.next()).excludedMask();
            int itemMask2 = ~itemMask;
            mask &= itemMask2;
        }
        this.mask = mask;
    }

    /**
     * True if any bit overlaps, e.g. ALL_FLAGS (7) has FLAG_B (2), but not FLAG_D (8).
     */
    public final boolean hasKind(int i) {
        return (this.mask & i) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        Class objClass = obj != null
                ? obj.getClass()
                : null;
        return this == obj || DescriptorKindFilter.class.equals(objClass)
                && kn2.a(this.kinds, ((DescriptorKindFilter) obj).kinds)
                && this.mask == ((DescriptorKindFilter) obj).mask;
    }

    @Override
    public final int hashCode() {
        // Combines the exclusion list's hash with the final mask, which equals also compares.
        return (this.kinds.hashCode() * 31) + this.mask;
    }

    @Override
    public final String toString() {
        Object obj;
        Object obj2;
        String w1;
        String w2;

        // First looks for a named filter constant with exactly this mask, so a mask of 7 prints as
        // ALL_FLAGS.
        Iterator iterator = ALL_KIND_NAMES.iterator();
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            KindMaskName record = (KindMaskName) obj;
            int i = this.mask;
            int i2 = record.mask;
            if (i == i2) {
                break;
            }
        } while (true);

        KindMaskName record2 = (KindMaskName) obj;
        if (record2 != null) {
            w1 = record2.name;
        } else {
            w1 = null;
        }

        if (w1 == null) {
            // With no exact name, lists every single-bit name whose bit overlaps the mask, in
            // table order and joined by " | ". Mask 5 gives FLAG_A and FLAG_C; mask 0 gives an
            // empty string.
            ArrayList allSingleKinds = ALL_SINGLE_KINDS;
            ArrayList arrayList = new ArrayList();
            Iterator it2 = allSingleKinds.iterator();

            String w3;
            while (true) {
                if (!it2.hasNext()) break;
                obj2 = it2.next();
                KindMaskName record3 = (KindMaskName) obj2;
                int i7 = this.mask;
                int i8 = record3.mask;
                boolean bl = ((i7 & i8) != 0) ? true : false;
                if (bl) {
                    w3 = record3.name;
                } else {
                    w3 = null;
                }
                if (w3 != null) {
                    arrayList.add(w3);
                }
            }

            w2 = CollectionUtils.joinToString(arrayList, " | ", null, null, null, 62);
        } else {
            w2 = w1;
        }

        StringBuilder w8;
        StringBuilder w9;
        String w10;
        // The result is the name part followed by the exclusion list, inside
        // "DescriptorKindFilter(...)".
        w8 = StringFormatter.startBuilder("DescriptorKindFilter(", w2, ", ");
        w9 = w8.append(this.kinds);
        w10 = w9.append(')').toString();

        return w10;
    }
}
