/*
 * Creates calls for one authority and holds them back until a config selector is known. The state
 * starts as UNSET_CONFIG. newCall first tries a configured call; failing that, it drains a task on
 * the owner's serial executor, checks again, and only then returns a shutdown call or a
 * PendingCall queued on that executor. updateConfigSelector stores the selector and, on the first
 * move away from UNSET_CONFIG, reprocesses the owner's pending calls. Configured calls either get
 * a MethodConfig from a DefaultConfigSelector's service config or are wrapped in a
 * ConfigSelectingCall for any other selector.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

public final class AuthorityChannel extends ChannelBase
{
    public final OwnerChannel owner;
    /**
     * Holds UNSET_CONFIG, null or a ConfigSelector; newConfiguredCall treats null as "no config",
     * which differs from unset.
     */
    public final AtomicReference state;
    public final InnerChannel delayedTransport;
    public final String authority;

    public AuthorityChannel(OwnerChannel owner, String authority)
    {
        this.owner = owner;
        this.state = new AtomicReference(OwnerChannel.UNSET_CONFIG);
        this.delayedTransport = new InnerChannel(this);
        SharedUtils.checkNotNull(authority, "authority");
        this.authority = authority;
    }

    @Override
    public final ChannelCall newCall(MethodSpec methodDescriptor, CallSettings callOptions)
    {
        ChannelCall realTransport;
        // Once a selector is stored, calls skip the executor entirely.
        if (state.get() != OwnerChannel.UNSET_CONFIG) return newConfiguredCall(methodDescriptor, callOptions);

        ChannelTask runnable = new ChannelTask(this, 2);
        SerialExecutor channelExecutor = owner.syncContext;
        channelExecutor.enqueue(runnable);
        // Draining runs the queued task now, so a selector it stores is seen by the recheck below.
        channelExecutor.drain();
        if (state.get() != OwnerChannel.UNSET_CONFIG) return newConfiguredCall(methodDescriptor, callOptions);

        if (owner.shutdown.get())
            realTransport = new ShutdownCall();
        else
        {
            final Logger logger = CallContext.LOGGER;
            // The caller's current context is captured here, or ROOT when none is attached, so the
            // pending call keeps it for when it is processed later.
            CallContext loadBalancer = ContextStorage.DEFAULT.current();
            if (null == loadBalancer)
            {
                loadBalancer = CallContext.ROOT;
            }
            PendingCall lazyRequest = new PendingCall(this, loadBalancer, methodDescriptor, callOptions);
            channelExecutor.enqueue(new IndexedRunnable(25, this, lazyRequest, false));
            channelExecutor.drain();
            // The caller gets the pending call at once, before any config exists.
            realTransport = lazyRequest;
        }
        return realTransport;
    }

    @Override
    public final String authority()
    {
        return authority;
    }

    public final void updateConfigSelector(ConfigSelector error)
    {
        ConfigSelector previousError = (ConfigSelector) state.get();
        state.set(error);
        // Only the first move from UNSET_CONFIG reprocesses pending calls; later updates just
        // replace the selector, and a null pendingCalls collection skips the loop.
        if (previousError == OwnerChannel.UNSET_CONFIG)
        {
            Collection streams = owner.pendingCalls;
            if (null != streams)
            {
                for (PendingCall stream : (Collection<PendingCall>) streams)
                {
                    stream.reprocess();
                }
            }
        }
    }

    public final ChannelCall newConfiguredCall(MethodSpec method, CallSettings callOptions)
    {
        InnerChannel transport;
        ConfigSelector prevError = (ConfigSelector) state.get();
        if (prevError == null)
        {
            transport = delayedTransport;
            return transport.newCall(method, callOptions);
        }
        if (!(prevError instanceof DefaultConfigSelector))
        {
            ConfigSelectingCall lazyStream = new ConfigSelectingCall(prevError, delayedTransport, owner.executor, method, callOptions);
            return lazyStream;
        }

        ServiceConfig config = ((DefaultConfigSelector) prevError).config;
        CallSettings finalRqCallOption = callOptions;
        // Lookup falls from the full method name to the service name to the default config. For
        // example, with no entry for the full name but one for its service, the service entry is
        // attached; if all three are null, callOptions pass through unchanged.
        MethodConfig methodConfig = (MethodConfig) config.methodConfigs.get((String) method.fullMethodName);
        if (null == methodConfig)
        {
            methodConfig = (MethodConfig) config.serviceConfigs.get((String) method.serviceName);
        }
        if (null == methodConfig)
        {
            methodConfig = config.defaultConfig;
        }
        if (null != methodConfig)
        {
            finalRqCallOption = callOptions.withOption(MethodConfig.KEY, methodConfig);
        }
        transport = delayedTransport;
        return transport.newCall(method, finalRqCallOption);
    }
}
