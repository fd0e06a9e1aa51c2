/*
 * Wraps an address group's addresses so they compare independently of order, and equality and
 * hashing treat the addresses as a set. The hash is the sum of the addresses' hash codes, computed
 * once in the constructor, so the same addresses in another order give the same value.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class SocketAddressSet {
    public final Collection addresses;
    public final int hash;

    public SocketAddressSet(AddressGroup eag) {
        Collection hashSet;
        ArgumentChecks.checkNotNull(eag, "eag");
        int totalHash = 0;
        List list = eag.addresses;
        // Small groups stay as a list; larger ones get a set for faster lookups
        if (list.size() < 10) {
            hashSet = list;
        } else {
            hashSet = new HashSet(list);
        }
        this.addresses = hashSet;
        for (SocketAddress address : (List<SocketAddress>) list) {
            totalHash += address.hashCode();
        }
        this.hash = totalHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SocketAddressSet)) {
            return false;
        }
        SocketAddressSet otherGroup = (SocketAddressSet) other;
        // Hash and size are cheap rejections before containsAll; [a,b] and [b,a] pass both checks
        // and then match by containment.
        if (otherGroup.hash != this.hash || otherGroup.addresses.size() != this.addresses.size()) {
            return false;
        }
        return otherGroup.addresses.containsAll(this.addresses);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.addresses.toString();
    }
}
