/*
 * One iterator type serves two traversals, chosen by the constructor. Kind 0 maps each element of
 * a MappedSequence's source through its transform. Kind 1 walks a tree of Views depth first in
 * pre-order, starting from the given iterator. For kind 1, state is a stack of suspended
 * parent-level iterators and current is the level being read. Neither kind supports remove.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTreeIterator implements Iterator, KMappedMarker {
   public final int kind;
   public final Object state;
   public Iterator current;

   public ViewTreeIterator(Iterator iterator) {
      this.kind = 1;
      this.state = new ArrayList();
      this.current = iterator;
   }

   public ViewTreeIterator(MappedSequence sequence) {
      this.kind = 0;
      this.state = sequence;
      this.current = sequence.source.iterator();
   }

   public boolean hasNext() {
      switch(this.kind) {
         case 0:
            return this.current.hasNext();
         default:
            return this.current.hasNext();
      }
   }

   @Override
   public Object next() {
      int kind = this.kind;
      Object state = this.state;
      switch (kind) {
         case 0:
            // Each call pulls one source element and transforms it on demand; no result is cached.
            return ((MappedSequence) state).transform.invoke(this.current.next());
         default: {
            // Depth-first walk: descend into children, resume parents from the stack when exhausted.
            Object item = this.current.next();
            ArrayList stack = (ArrayList) state;
            View view = (View) item;
            ViewGroup group = null;
            if (view instanceof ViewGroup) {
               group = (ViewGroup) view;
            }

            Iterator children;
            if (group != null) {
               children = new ViewGroupIterator(group, 3);
            } else {
               children = null;
            }

            // A group with at least one child suspends the current level on the stack, while an
            // empty group is treated like a leaf.
            if (children != null && children.hasNext()) {
               stack.add(this.current);
               this.current = children;
            } else {
               // Popping every exhausted level here lets hasNext answer from current alone.
               // Example: a root level holding A, where A holds B and C: next returns A and
               // descends, returns B with C still pending, then returns C, which exhausts A's
               // level; the empty root level is popped and the walk ends.
               while(!this.current.hasNext() && !stack.isEmpty()) {
                  this.current = (Iterator)CollectionUtils.last(stack);
                  MutableListUtils.removeLast(stack);
               }
            }

            return item;
         }
      }
   }

   public void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
