/*
 * Listens for updates from one subchannel of a pick-first balancer and moves the balancer's state
 * along. The one-argument constructor makes a health listener (kind 0), which records health on
 * its subchannel and republishes it when that subchannel is the current one. The two-argument form
 * (kind 1) handles connectivity changes. Both read and change the balancer's shared subchannel
 * map, address index, current state and scheduled tasks.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzbxv;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

public final class HealthListener implements SubchannelStateListener {
    public final int kind;
    public final PickFirstBalancer balancer;
    /**
     * The one-argument constructor leaves this null, and case 0 dereferences it, so it has to be
     * set before the first health update.
     */
    public BalancingState subchannel;

    public HealthListener(PickFirstBalancer balancer, BalancingState data) {
        this.kind = 1;
        this.balancer = balancer;
        this.subchannel = data;
    }

    public HealthListener(PickFirstBalancer balancer) {
        this.kind = 0;
        this.balancer = balancer;
    }

    @Override
    public final void onSubchannelState(SubchannelState state) {
        switch (this.kind) {
            case 0:
                PickFirstBalancer balancer = this.balancer;
                // Health updates are dropped with a warning while the balancer ignores health.
                if (balancer.ignoreHealth) {
                    PickFirstBalancer.LOGGER.logp(Level.WARNING, "io.grpc.internal.PickFirstLeafLoadBalancer$HealthListener", "onSubchannelState", "Ignoring health status {0} for subchannel {1} as this is not under a petiole policy", new Object[]{state, this.subchannel.listener});
                    return;
                }
                PickFirstBalancer.LOGGER.logp(Level.FINE, "io.grpc.internal.PickFirstLeafLoadBalancer$HealthListener", "onSubchannelState", "Received health status {0} for subchannel {1}", new Object[]{state, this.subchannel.listener});
                BalancingState data = this.subchannel;
                data.health = state;
                AddressIndex index = balancer.addressIndex;
                // The new health is republished only when the index is valid and points at this
                // subchannel; otherwise it is just recorded.
                if (index.isValid() && data == balancer.subchannels.get(index.getCurrent())) {
                    balancer.useSubchannel(data);
                    return;
                }
                return;
            default:
                BalancingState data2 = this.subchannel;
                BackoffPolicy backoffPolicy = this.balancer.backoff;
                AddressIndex index2 = this.balancer.addressIndex;
                AbstractListener listener = data2.listener;
                zzbxv newState = state.connectivityState;
                HashMap subchannels = this.balancer.subchannels;
                // Updates from a subchannel that is no longer tracked, or shutdown notices, are ignored
                if (data2 != subchannels.get(PickFirstBalancer.keyOf(listener)) || newState == zzbxv.SHUTDOWN) {
                    return;
                }
                // Falling from READY to IDLE resets the backoff, so the next failure starts
                // backoff over.
                if (newState == zzbxv.IDLE && data2.state == zzbxv.READY) {
                    backoffPolicy.reset();
                }
                data2.setState(newState);
                // While the balancer is in TRANSIENT_FAILURE, CONNECTING is not published, so the
                // failing picker stays in place, and IDLE asks for a new connection at once.
                if (this.balancer.currentState == zzbxv.TRANSIENT_FAILURE || this.balancer.aggregateState == zzbxv.TRANSIENT_FAILURE) {
                    if (newState == zzbxv.CONNECTING) {
                        return;
                    }
                    if (newState == zzbxv.IDLE) {
                        this.balancer.requestConnection();
                        return;
                    }
                }
                if (newState == zzbxv.CONNECTING) {
                    this.balancer.currentState = zzbxv.CONNECTING;
                    // Read this as (not the first update and index invalid) or (index valid but
                    // its current address has no subchannel); in either case the index moves to
                    // this subchannel's address.
                    if (!this.balancer.isFirstUpdate && !index2.isValid() || index2.isValid() && !subchannels.containsKey(index2.getCurrent())) {
                        index2.moveTo(PickFirstBalancer.keyOf(listener));
                    }
                    // Picks made while connecting get an empty result.
                    this.balancer.updateBalancingState(zzbxv.CONNECTING, new FixedResultPicker(Result3.EMPTY));
                } else if (newState == zzbxv.READY) {
                    // A READY subchannel cancels any pending reconnect and connection tasks and
                    // clears the reconnect policy.
                    ScheduledHandle reconnectTask = this.balancer.reconnectTask;
                    if (reconnectTask != null) {
                        reconnectTask.cancel();
                        this.balancer.reconnectTask = null;
                    }
                    this.balancer.reconnectPolicy = null;
                    ScheduledHandle connectionTask = this.balancer.scheduleConnectionTask;
                    if (connectionTask != null) {
                        connectionTask.cancel();
                        this.balancer.scheduleConnectionTask = null;
                    }
                    // After one subchannel turns READY, stop() is called on every other tracked
                    // listener. The map is then rebuilt to hold only the winner, so later lookups
                    // see just it.
                    for (BalancingState sc : (Collection<BalancingState>) subchannels.values()) {
                        if (!sc.listener.equals(listener)) {
                            sc.listener.stop();
                        }
                    }
                    subchannels.clear();
                    data2.setState(zzbxv.READY);
                    subchannels.put(PickFirstBalancer.keyOf(listener), data2);
                    index2.moveTo(PickFirstBalancer.keyOf(listener));
                    this.balancer.currentState = zzbxv.READY;
                    this.balancer.useSubchannel(data2);
                } else if (newState == zzbxv.TRANSIENT_FAILURE) {
                    if (index2.isValid() && subchannels.get(index2.getCurrent()) == data2) {
                        // There are three outcomes here. When the index advances to a further
                        // address, any scheduled connection task is cancelled and a connection
                        // is requested. When every
                        // address already has a subchannel, backoff starts. Otherwise the index
                        // rewinds to 0 and a connection is requested.
                        if (++index2.position < ((List) index2.addresses).size()) {
                            ScheduledHandle connectionTask = this.balancer.scheduleConnectionTask;
                            if (connectionTask != null) {
                                connectionTask.cancel();
                                this.balancer.scheduleConnectionTask = null;
                            }
                            this.balancer.requestConnection();
                        } else if (subchannels.size() >= ((List) index2.addresses).size()) {
                            this.balancer.startBackoff();
                        } else {
                            index2.position = 0;
                            this.balancer.requestConnection();
                        }
                    }
                    // A pass counts as complete only when every address has a subchannel and each
                    // one has reported.
                    if (subchannels.size() >= ((List) index2.addresses).size()) {
                        boolean isPassComplete = true;
                        for (BalancingState sc : (Collection<BalancingState>) subchannels.values()) {
                            if (!sc.reported) {
                                isPassComplete = false;
                                break;
                            }
                        }
                        if (isPassComplete) {
                            this.balancer.currentState = zzbxv.TRANSIENT_FAILURE;
                            this.balancer.updateBalancingState(zzbxv.TRANSIENT_FAILURE, new FixedResultPicker(Result3.of(state.status)));
                            // failureCount rises once per complete pass. With two addresses and no
                            // retry loop, the first pass returns here, and the second resets the
                            // count, the loop flag and the backoff.
                            if (++this.balancer.failureCount < ((List) index2.addresses).size() && !this.balancer.inRetryLoop) {
                                return;
                            }
                            this.balancer.inRetryLoop = false;
                            this.balancer.failureCount = 0;
                            backoffPolicy.reset();
                        }
                    }
                } else if (newState == zzbxv.IDLE) {
                    // IDLE rewinds the index to the first address and installs an idle picker
                    // built on the balancer.
                    index2.position = 0;
                    this.balancer.currentState = zzbxv.IDLE;
                    this.balancer.updateBalancingState(zzbxv.IDLE, new IdlePicker(this.balancer, this.balancer));
                } else {
                    // Any other state is only logged.
                    Logger2.logError("Unsupported state:".concat(String.valueOf(newState)));
                }
                return;
        }
    }
}
