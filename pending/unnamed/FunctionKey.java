/*
 * Wraps an integer index and resolves it to one of the shared constants in FunctionKeys, and that
 * constant drives equality and hashing. Indexes 0 through 20 each select their own constant, and
 * any other index falls back to KEY_DEFAULT. Both equals and hashCode go through getKey, so the
 * index matters only through the key it selects. An instance is unequal to anything that is not
 * both Checkable and a FunctionReferenceProvider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements both interfaces that equals tests for, so any two FunctionKeys pass that type test
 * and are compared by their keys alone.
 */
public final class FunctionKey implements Checkable, FunctionReferenceProvider {
   /**
    * Any int is accepted: values outside 0 to 20, negatives included, are not rejected and resolve
    * to KEY_DEFAULT.
    */
   public final int index;

   public FunctionKey(int index) {
      this.index = index;
   }

   /**
    * Every branch, in range or not, sets false, so this returns false for any index and never
    * looks at the key.
    */
   @Override
   public final boolean isUnset() {
      int kind = this.index;
      boolean result;
      // The default branch covers every index the cases do not, so result is always assigned
      // before it is returned.
      switch(kind) {
         case 0:
            result = false;
            break;
         case 1:
            result = false;
            break;
         case 2:
            result = false;
            break;
         case 3:
            result = false;
            break;
         case 4:
            result = false;
            break;
         case 5:
            result = false;
            break;
         case 6:
            result = false;
            break;
         case 7:
            result = false;
            break;
         case 8:
            result = false;
            break;
         case 9:
            result = false;
            break;
         case 10:
            result = false;
            break;
         case 11:
            result = false;
            break;
         case 12:
            result = false;
            break;
         case 13:
            result = false;
            break;
         case 14:
            result = false;
            break;
         case 15:
            result = false;
            break;
         case 16:
            result = false;
            break;
         case 17:
            result = false;
            break;
         case 18:
            result = false;
            break;
         case 19:
            result = false;
            break;
         case 20:
            result = false;
            break;
         default:
            result = false;
      }

      return result;
   }

   /**
    * Resolves the index by direct lookup: index n from 0 to 20 returns KEY_n, so index 7 returns
    * KEY_7, while index 21 or -1 returns KEY_DEFAULT.
    */
   @Override
   public final FunctionBase getKey() {
      int kind = this.index;
      FunctionBase result;
      // The default branch makes the switch cover every int, so result is always assigned and the
      // method never falls through without a key.
      switch(kind) {
         case 0:
            result = FunctionKeys.KEY_0;
            break;
         case 1:
            result = FunctionKeys.KEY_1;
            break;
         case 2:
            result = FunctionKeys.KEY_2;
            break;
         case 3:
            result = FunctionKeys.KEY_3;
            break;
         case 4:
            result = FunctionKeys.KEY_4;
            break;
         case 5:
            result = FunctionKeys.KEY_5;
            break;
         case 6:
            result = FunctionKeys.KEY_6;
            break;
         case 7:
            result = FunctionKeys.KEY_7;
            break;
         case 8:
            result = FunctionKeys.KEY_8;
            break;
         case 9:
            result = FunctionKeys.KEY_9;
            break;
         case 10:
            result = FunctionKeys.KEY_10;
            break;
         case 11:
            result = FunctionKeys.KEY_11;
            break;
         case 12:
            result = FunctionKeys.KEY_12;
            break;
         case 13:
            result = FunctionKeys.KEY_13;
            break;
         case 14:
            result = FunctionKeys.KEY_14;
            break;
         case 15:
            result = FunctionKeys.KEY_15;
            break;
         case 16:
            result = FunctionKeys.KEY_16;
            break;
         case 17:
            result = FunctionKeys.KEY_17;
            break;
         case 18:
            result = FunctionKeys.KEY_18;
            break;
         case 19:
            result = FunctionKeys.KEY_19;
            break;
         case 20:
            result = FunctionKeys.KEY_20;
            break;
         // Every out-of-range index lands here, so FunctionKey(21) and FunctionKey(-5) resolve to
         // the same constant, compare equal and hash alike.
         default:
            result = FunctionKeys.KEY_DEFAULT;
      }

      return result;
   }

   /**
    * Each branch runs the same test, so the index affects the outcome only through getKey. The
    * other object need not be a FunctionKey: any object implementing both Checkable and
    * FunctionReferenceProvider is compared by its own getKey result. Null fails both instanceof
    * checks and is unequal.
    */
   @Override
   public final boolean equals(Object other) {
      int kind = this.index;
      boolean result;

      switch(kind) {
         case 0:
            // Intrinsics.areEqual treats two null keys as equal and otherwise calls equals on this
            // key, so the comparison follows the key type's own equals. FunctionKey(3) equals
            // FunctionKey(3) because both resolve to KEY_3; whether FunctionKey(3) equals
            // FunctionKey(4) depends only on whether KEY_3 equals KEY_4.
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 1:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 2:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 3:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 4:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 5:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 6:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 7:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 8:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 9:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 10:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 11:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 12:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 13:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 14:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 15:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 16:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 17:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 18:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 19:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         case 20:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
            break;
         // Indexes outside 0 to 20 are compared through KEY_DEFAULT, so two such keys with
         // different indexes are equal to each other.
         default:
            if (other instanceof Checkable && other instanceof FunctionReferenceProvider) {
               result = Intrinsics.areEqual(this.getKey(), ((FunctionReferenceProvider)other).getKey());
            } else {
               result = false;
            }
      }

      return result;
   }

   /**
    * Delegates to the resolved key's hashCode for every index. This keeps it in step with equals:
    * two FunctionKeys that compare equal have equal keys, and so equal hashes as far as the key
    * type honors its own contract.
    */
   @Override
   public final int hashCode() {
      int kind = this.index;
      int result;
      switch(kind) {
         case 0:
            result = this.getKey().hashCode();
            break;
         case 1:
            result = this.getKey().hashCode();
            break;
         case 2:
            result = this.getKey().hashCode();
            break;
         case 3:
            result = this.getKey().hashCode();
            break;
         case 4:
            result = this.getKey().hashCode();
            break;
         case 5:
            result = this.getKey().hashCode();
            break;
         case 6:
            result = this.getKey().hashCode();
            break;
         case 7:
            result = this.getKey().hashCode();
            break;
         case 8:
            result = this.getKey().hashCode();
            break;
         case 9:
            result = this.getKey().hashCode();
            break;
         case 10:
            result = this.getKey().hashCode();
            break;
         case 11:
            result = this.getKey().hashCode();
            break;
         case 12:
            result = this.getKey().hashCode();
            break;
         case 13:
            result = this.getKey().hashCode();
            break;
         case 14:
            result = this.getKey().hashCode();
            break;
         case 15:
            result = this.getKey().hashCode();
            break;
         case 16:
            result = this.getKey().hashCode();
            break;
         case 17:
            result = this.getKey().hashCode();
            break;
         case 18:
            result = this.getKey().hashCode();
            break;
         case 19:
            result = this.getKey().hashCode();
            break;
         case 20:
            result = this.getKey().hashCode();
            break;
         // All out-of-range indexes share KEY_DEFAULT's hash, in line with their sharing one key
         // in equals.
         default:
            result = this.getKey().hashCode();
      }

      return result;
   }
}
