/*
 * Coroutine context element stored under CoroutineName's key, so it takes the same context slot as
 * a CoroutineName, and combining contexts lets one replace the other. Equality compares names and
 * tolerates null, but hashCode calls name.hashCode directly, so a null name throws there. toString
 * prints "CoroutineName(" + name + ")".
 */
package unnamed;

import kotlinx.coroutines.CoroutineName;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine context element that carries a human-readable name.
 */
public final class NamedContextElement extends AbstractCoroutineContextElement {
   public static final CoroutineName.Key KEY = CoroutineName.Key;
   public final String name;

   public NamedContextElement(String name) {
      super(KEY);
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NamedContextElement)) {
         return false;
      } else {
         NamedContextElement element = (NamedContextElement)other;
         return Intrinsics.areEqual(this.name, element.name);
      }
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return new StringBuilder("CoroutineName(").append(this.name).append(')').toString();
   }
}
