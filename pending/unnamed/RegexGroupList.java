/*
 * Read-only list over one of two sources picked by the constructor: the groups of a regex match,
 * or another list. Size, get and the search methods branch on kind. Wrapped lists iterate through
 * SnapshotListIterator, while match groups fall back to the base iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class RegexGroupList extends BaseReadOnlyList {
   // 0: groups of a regex match, 1: a wrapped list
   public final int kind;
   public final Object source;

   public RegexGroupList(List source) {
      super(0);
      this.kind = 1;
      this.source = source;
   }

   public RegexGroupList(RegexMatchResult source) {
      super(0);
      this.kind = 0;
      this.source = source;
   }

   @Override
   public boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            // Groups are always strings, so a non-String element is reported absent without
            // searching.
            return !(element instanceof String) ? false : super.contains((String)element);
         default:
            return super.contains(element);
      }
   }

   @Override
   public final Object get(int index) {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            String group = ((RegexMatchResult)source).matcher.group(index);
            // A group that took no part in the match comes back from the matcher as null and is
            // returned as an empty string.
            return group == null ? "" : group;
         }
         default:
            return ((List)source).get(CollectionUtils.normalizeIndex(index, this));
      }
   }

   @Override
   public final int getSize() {
      int kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            // Group 0, the whole match, is counted as well: a pattern with two capture groups
            // gives a size of 3.
            return ((RegexMatchResult)source).matcher.groupCount() + 1;
         default:
            return ((List)source).size();
      }
   }

   @Override
   public int indexOf(Object element) {
      switch (this.kind) {
         case 0:
            // Same String filter as contains, giving -1 for other types.
            return !(element instanceof String) ? -1 : super.indexOf((String)element);
         default:
            return super.indexOf(element);
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
         case 1:
            return new SnapshotListIterator(this, 0);
         default:
            return super.iterator();
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      switch (this.kind) {
         case 0:
            // As in indexOf, a non-String is never found among match groups.
            return !(element instanceof String) ? -1 : super.lastIndexOf((String)element);
         default:
            return super.lastIndexOf(element);
      }
   }

   @Override
   public ListIterator listIterator() {
      switch (this.kind) {
         case 1:
            return new SnapshotListIterator(this, 0);
         default:
            return super.listIterator();
      }
   }

   @Override
   public ListIterator listIterator(int index) {
      switch (this.kind) {
         case 1:
            // Starts the snapshot iterator at the given index; kind 0 defers to the base class.
            return new SnapshotListIterator(this, index);
         default:
            return super.listIterator(index);
      }
   }
}
