package unnamed;

import java.util.Collection;

/**
 * Lookups by owner. findMatchesWithFilter also narrows them by a member name.
 */
public interface SearchCollector {
    Collection findAll(OwnerDescriptor owner);

    Collection findMatchesWithFilter(MemberName filter, OwnerDescriptor owner);

    Collection findMatches(OwnerDescriptor owner);

    Collection findRelated(OwnerDescriptor owner);
}
