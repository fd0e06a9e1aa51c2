/*
 * Balances over a resolved address list through one delegate listener that is created lazily. A
 * resolution with addresses either builds the delegate, announces CONNECTING with an empty picker
 * and starts it, or passes the new list to the existing delegate. An empty list becomes an
 * UNAVAILABLE error that is handled like a resolution failure. A failure stops and drops the
 * delegate and publishes TRANSIENT_FAILURE with a picker carrying the error.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzbxv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class RandomizingLoadBalancer extends InternalChannelKeys {
    public AbstractListener delegate;
    public final ChannelHelper helper;
    public zzbxv connectivityState = zzbxv.IDLE;

    public RandomizingLoadBalancer(ChannelHelper channelHelper) {
        SharedUtils.checkNotNull(channelHelper, "helper");
        this.helper = channelHelper;
    }

    @Override
    public final StateChange handleResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        List list = resolvedAddresses.addresses;
        if (list.isEmpty()) {
            StateChange unavailable = StateChange.UNAVAILABLE;
            String addressesText = String.valueOf(list);
            String attributesText = String.valueOf(resolvedAddresses.attributes);
            // The initial capacity 55 is the length of the two fixed pieces: 47 characters for the
            // leading text and 8 for ", attrs=". The two rendered values are added on top.
            StateChange error = unavailable.withDescription(StringAppender.appendAll(new StringBuilder(addressesText.length() + 55 + attributesText.length()), "NameResolver returned no usable address. addrs=", addressesText, ", attrs=", attributesText));
            // This also stops any existing delegate and publishes the failure. The error is
            // returned as well, so the caller sees it.
            handleNameResolutionError(error);
            return error;
        }
        Object config = resolvedAddresses.loadBalancingConfig;
        if (config instanceof AddressAttributes) {
            Boolean shuffle = ((AddressAttributes) config).shuffleAddresses;
            // Only an explicit TRUE shuffles; a null or false flag keeps the resolver's order.
            if (shuffle != null && shuffle.booleanValue()) {
                list = AddressShuffler.shuffle(list, new Random());
            }
        }
        AbstractListener current = this.delegate;
        if (current == null) {
            AddressListBuilder builder = new AddressListBuilder();
            SharedUtils.checkArgumentMessage("addrs is empty", !list.isEmpty());
            // Copying into an unmodifiable list keeps the delegate's address list apart from later
            // changes to the resolver's list.
            builder.addresses = Collections.unmodifiableList(new ArrayList(list));
            PendingRequest request = new PendingRequest(builder.addresses, builder.attributes, builder.config);
            AbstractListener created = this.helper.createListener(request);
            created.onEvent(new ResultTaskHandler(4, this, created));
            this.delegate = created;
            FixedResultPicker picker = new FixedResultPicker(PickResult.EMPTY);
            this.connectivityState = zzbxv.CONNECTING;
            this.helper.updateState(zzbxv.CONNECTING, picker);
            created.start();
        } else {
            // An existing delegate receives the new list instead of being rebuilt.
            current.onItems(list);
        }
        return StateChange.OK;
    }

    @Override
    public final void handleNameResolutionError(StateChange error) {
        AbstractListener current = this.delegate;
        if (current != null) {
            current.stop();
            // Dropping the reference makes the next non-empty resolution create a new delegate.
            this.delegate = null;
        }
        FixedResultPicker picker = new FixedResultPicker(PickResult.withError(error));
        this.connectivityState = zzbxv.TRANSIENT_FAILURE;
        this.helper.updateState(zzbxv.TRANSIENT_FAILURE, picker);
    }

    @Override
    public final void requestConnection() {
        AbstractListener current = this.delegate;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public final void shutdown() {
        AbstractListener current = this.delegate;
        // Shutdown stops the delegate but keeps the reference.
        if (current != null) {
            current.stop();
        }
    }
}
