/*
 * Links a ripple node to a host whose store maps each node to a ripple instance in primary and
 * keys secondary by that instance. G drops the node's own instance reference and invalidates the
 * node; z0, once a host is attached, also disposes the mapped instance, unlinks both map entries
 * and adds it to the host's pendingRipples.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RippleNodeImpl extends androidx.compose.material.ripple.c implements tt4 {
    public RippleHost host;
    public RippleInstance ripple;

    public RippleNodeImpl(hi3 interactionSource, boolean z, float f, n21 colorProducer, mx1 callback) {
        super(interactionSource, z, f, colorProducer, callback);
    }

    @Override
    public final void G() {
        this.ripple = null;
        NodeInvalidator.invalidate(this);
    }

    @Override
    public final void z0() {
        RippleHost rippleHost = this.host;
        if (rippleHost != null) {
            G();
            PushOrderStore pushOrderStore = rippleHost.rippleStore;
            RippleInstance rippleInstance = (RippleInstance) ((LinkedHashMap) pushOrderStore.primary).get(this);
            if (rippleInstance != null) {
                rippleInstance.dispose();
                LinkedHashMap primary = (LinkedHashMap) pushOrderStore.primary;
                RippleInstance mappedRipple = (RippleInstance) primary.get(this);
                if (mappedRipple != null) {
                    ((LinkedHashMap) pushOrderStore.secondary).remove(mappedRipple);
                }
                // Removed only after the secondary entry, whose key is looked up through this
                // primary entry.
                primary.remove(this);
                rippleHost.pendingRipples.add(rippleInstance);
            }
        }
    }
}
