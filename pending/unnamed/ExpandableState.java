/*
 * Holds one state field, made by passing Boolean.FALSE to f.h.
 */
package unnamed;

public final class ExpandableState implements StateModel {

    public final ComponentProviderBase expandedState = androidx.compose.runtime.f.h(Boolean.FALSE);

    public ExpandableState() {
    }
}
