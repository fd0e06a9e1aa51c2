/*
 * Routes ConnectivityManager network callbacks to one of several listeners by kind. Kind 1
 * forwards capability changes and losses to a BranchingFunction. Kind 2 logs availability,
 * capability and loss events and writes a NetworkMonitor's state flow, while kind 4 reports
 * availability and loss through NetworkMonitor.setNetworkAvailable. Kind 3 keeps a
 * NetworkBlockMonitor's ConnectionStatus current, and kinds 0 and 5 post a DelayedCallback with
 * true on availability and false on loss. Callbacks a kind does not handle get the platform
 * default, except onLost, where every unlisted kind posts the false DelayedCallback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

// kind selects what target holds and how each callback is handled
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public static final int DEFAULT_KIND;
    public final int kind;
    /**
     * Its runtime type must suit kind: BranchingFunction for 1, NetworkMonitor for 2 and 4,
     * NetworkBlockMonitor for 3. Otherwise the first callback that casts it throws
     * ClassCastException.
     */
    public final Object target;

    static {
        DEFAULT_KIND = 0;
    }

    public NetworkStateCallback(BranchingFunction function) {
        super();
        this.kind = 1;
        this.target = function;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.kind) {
            // Kind 0 (the app's ConnectionLiveData probe, kept in ConnectionLiveData) posts as kind 5
            // does below, as its onLost does.
            case 2: {
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // getClass() acts as a null check, so a null network throws NullPointerException
                // before anything is logged.
                network.getClass();
                LogHelper.print((String) networkMonitor.tag, "NetworkCallback#onAvailable: network=" + network);
                return;
            }
            case 4: {
                NetworkMonitor.setNetworkAvailable((NetworkMonitor) this.target, network, true);
                return;
            }
            case 0:
            case 5: {
                // Defers the work: the DelayedCallback, given this callback and true, runs when
                // the HandlerProvider handler's looper reaches it, not within this call.
                HandlerProvider.getHandler().post(new DelayedCallback(1, this, true));
                return;
            }
            default: {
                super.onAvailable(network);
                return;
            }
        }
    }

    @Override
    public void onBlockedStatusChanged(Network network, boolean blockedStatus) {
        switch (this.kind) {
            case 3: {
                NetworkBlockMonitor blockMonitor = (NetworkBlockMonitor) this.target;
                network.getClass();
                // Events about any network other than the currently active one are ignored, and
                // the method returns without calling super.
                if (network.equals(blockMonitor.connectivityManager.getActiveNetwork())) {
                    LogHelper.getInstance().log(NetworkLog.TAG, "Network blocked status changed: " + blockedStatus);
                    Object cachedState = blockMonitor.cachedState;
                    // With no cached state yet, createState builds one to supply the four flags
                    // copied below.
                    if (cachedState == null) {
                        cachedState = blockMonitor.createState();
                    }
                    ConnectionStatus state = (ConnectionStatus) cachedState;
                    NetworkBlockMonitor blockMonitor2 = (NetworkBlockMonitor) this.target;
                    // Under the lock, a blocked value equal to the one already recorded stops
                    // here, so duplicate events push no new state.
                    synchronized (blockMonitor2.lock) {
                        if (blockMonitor2.blocked == blockedStatus) {
                            return;
                        }
                        blockMonitor2.blocked = blockedStatus;
                    }
                    StateHolder state2 = ((StateHolder) ((NetworkBlockMonitor) this.target));
                    boolean validated = state.validated;
                    boolean connected = state.connected;
                    boolean notRoaming = state.notRoaming;
                    boolean internet = state.internet;
                    // Keeps validated, connected, notRoaming and internet and swaps in only the
                    // new blocked value. For example, (true, true, false, true, false) with
                    // blockedStatus true becomes (true, true, false, true, true).
                    ConnectionStatus newState = new ConnectionStatus(validated, connected, notRoaming, internet, blockedStatus);
                    state2.updateState(((Object) newState));
                    return;
                }
                return;
            }
        }
        super.onBlockedStatusChanged(network, blockedStatus);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1: {
                network.getClass();
                networkCapabilities.getClass();
                LogHelper.getInstance().log(androidx.work.impl.constraints.b.a, "NetworkRequestConstraintController onCapabilitiesChanged callback");
                ((BranchingFunction) this.target).invoke(ConstraintState.INSTANCE);
                return;
            }
            case 2: {
                NetworkMonitor capabilitiesMonitor = (NetworkMonitor) this.target;
                network.getClass();
                networkCapabilities.getClass();
                LogHelper.print((String) capabilitiesMonitor.tag, "NetworkCallback#onCapabilitiesChanged: network=" + network + ", capabilities=" + networkCapabilities);
                kotlinx.coroutines.flow.l stateFlow = (kotlinx.coroutines.flow.l) capabilitiesMonitor.state;
                // The first argument is true only when the network has both the platform's
                // INTERNET (12) and VALIDATED (16) capabilities. The second argument comes from
                // NetworkMonitor.toCapabilityState.
                CapabilityState newState = new CapabilityState(networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16), NetworkMonitor.toCapabilityState(networkCapabilities));
                stateFlow.getClass();
                stateFlow.m(null, newState);
                LogHelper.print((String) capabilitiesMonitor.tag, "NetworkCallback#onCapabilitiesChanged: updated state=" + stateFlow.getValue());
                return;
            }
            case 3: {
                network.getClass();
                networkCapabilities.getClass();
                LogHelper.getInstance().log(NetworkLog.TAG, "Network capabilities changed: " + networkCapabilities);
                NetworkBlockMonitor monitor3 = (NetworkBlockMonitor) this.target;
                ConnectivityManager manager = monitor3.connectivityManager;
                boolean blocked = monitor3.blocked;
                // Rebuilds the whole status from the ConnectivityManager, passing the monitor's
                // current blocked flag so that a capability change does not clear a recorded
                // block.
                monitor3.updateState(NetworkLog.createNetworkState(manager, blocked));
                return;
            }
        }
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public final void onLost(Network network) {
        switch (this.kind) {
            case 1: {
                network.getClass();
                LogHelper.getInstance().log(androidx.work.impl.constraints.b.a, "NetworkRequestConstraintController onLost callback");
                ((BranchingFunction) this.target).invoke(new ConstraintError(7));
                return;
            }
            case 2: {
                NetworkMonitor lostMonitor = (NetworkMonitor) this.target;
                network.getClass();
                LogHelper.print((String) lostMonitor.tag, "NetworkCallback#onLost: network=" + network);
                kotlinx.coroutines.flow.l stateObj = (kotlinx.coroutines.flow.l) lostMonitor.state;
                CapabilityState newState2 = CapabilityState.DISCONNECTED;
                // Loss overwrites whatever capability state was held with
                // CapabilityState.DISCONNECTED.
                stateObj.l(newState2);
                LogHelper.print((String) lostMonitor.tag, "NetworkCallback#onLost: updated state=" + stateObj.getValue());
                return;
            }
            case 3: {
                network.getClass();
                LogHelper.getInstance().log(NetworkLog.TAG, "Network connection lost");
                StateHolder holder = ((StateHolder) ((NetworkBlockMonitor) this.target));
                // Every flag, including blocked, goes false. The monitor's blocked field is left
                // as it was, so a later blocked event repeating that value is still dropped by the
                // lock check in onBlockedStatusChanged.
                ConnectionStatus newState = new ConnectionStatus(false, false, false, false, false);
                holder.updateState(((Object) newState));
                return;
            }
            case 4: {
                NetworkMonitor.setNetworkAvailable((NetworkMonitor) this.target, network, false);
                return;
            }
            default: {
                // Reached by kinds 0, 5 and every unlisted kind; it posts the loss as a
                // DelayedCallback carrying false.
                HandlerProvider.getHandler().post(new DelayedCallback(1, this, false));
                return;
            }
        }
    }

    /**
     * The caller must pair target with a matching kind; nothing here checks the pair.
     */
    public NetworkStateCallback(Object monitorTarget, int targetKind) {
        super();
        this.kind = targetKind;
        this.target = monitorTarget;
    }
}
