/*
 * A context element that records which DataStore an updateData call is working on. It chains to
 * the scope of any enclosing call through parent, so that a nested update on the same store
 * instance can be detected. The context operations are delegated to shared helpers, and every
 * instance carries the same key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DataStoreUpdateScope implements ContextElement2 {
    public final DataStoreUpdateScope parent;
    public final androidx.datastore.core.d dataStore;

    public DataStoreUpdateScope(DataStoreUpdateScope scope, androidx.datastore.core.d dataStore) {
        this.parent = scope;
        this.dataStore = dataStore;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return DensityHelpers.minusKeyOf(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return DensityHelpers.plusContext(this, context);
    }

    /**
     * Checks this scope and then each parent in turn. A match at any level is reported as an
     * illegal state, and a store found in no scope returns without effect.
     */
    public final void updateData(androidx.datastore.core.d dataStore) {
        if (dataStore != this.dataStore) {
            DataStoreUpdateScope scope = this.parent;
            if (scope != null) {
                scope.updateData(dataStore);
                return;
            }
            return;
        }
        ErrorReporter.reportIllegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final ContextElement2 get(ContextKey key) {
        return DensityHelpers.getElement(this, key);
    }

    @Override
    public final Object fold(Function2 binaryFunction, Object obj) {
        // As a single element, it folds by applying the function once to the initial value and
        // this element.
        return binaryFunction.invoke(obj, this);
    }

    @Override
    public final ContextKey getKey() {
        // Every instance shares this one key.
        return AppSupport.KIND_FIVE;
    }
}
