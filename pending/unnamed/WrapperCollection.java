/*
 * Exposes the values of a map builder as a Collection view, with kind choosing the backing type: 0
 * means a kotlin MapBuilder, and anything else means a TrieMapBuilder. size, contains and clear go
 * straight to the backing map, so the view follows its contents. Adding throws for both kinds. For
 * removal, kind 0 calls the builder's d first, while the other kind relies on AbstractCollection's
 * iterator-based defaults.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class WrapperCollection extends AbstractCollection implements Collection, MappedMarker {
    /**
     * Decides how source is cast in every method: 0 means MapBuilder, and any other value means
     * TrieMapBuilder.
     */
    public final int kind;
    public final Object source;

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.source).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                MapBuilder mapBuilder = (MapBuilder) obj;
                mapBuilder.getClass();
                return new MapBuilderIterator(mapBuilder, 2);
            default:
                // Other kinds iterate the trie builder through a WidgetArray given a fresh array
                // of eight TrieValuesIterator objects.
                return new WidgetArray((TrieMapBuilder) obj, new TrieNodeIterator[]{new TrieValuesIterator(2), new TrieValuesIterator(2), new TrieValuesIterator(2), new TrieValuesIterator(2), new TrieValuesIterator(2), new TrieValuesIterator(2), new TrieValuesIterator(2), new TrieValuesIterator(2)});
        }
    }

    @Override // java.util.Collection
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.source).U;
            default:
                return ((TrieMapBuilder) this.source).size;
        }
    }

    public WrapperCollection(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((MapBuilder) this.source).containsValue(obj);
            default:
                return ((TrieMapBuilder) this.source).containsValue(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // The null check runs first, so a null argument throws NullPointerException rather
                // than UnsupportedOperationException.
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, so a non-empty argument
                // throws UnsupportedOperationException here too, and an empty one returns false.
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                MapBuilder mapBuilder = (MapBuilder) this.source;
                mapBuilder.d();
                int j = mapBuilder.j(obj);
                // A negative result from j leaves the map unchanged and reports false; otherwise
                // that result goes to m and true is returned.
                if (j < 0) {
                    return false;
                }
                mapBuilder.m(j);
                return true;
            default:
                // The default finds the first equal value with the iterator and removes it through
                // the iterator's remove.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                MapBuilder mapBuilder = (MapBuilder) this.source;
                mapBuilder.d();
                // After d, the default walks the iterator and removes each value contained in the
                // argument, one at a time.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MapBuilder) this.source).clear();
                return;
            default:
                ((TrieMapBuilder) this.source).clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                ((MapBuilder) this.source).d();
                // Same pattern as removeAll: d first, then the default removes each value not
                // contained in the argument.
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                // The view cannot add a value for either kind, since a value alone gives no key.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
