/*
 * Forwards load-balancer calls to a delegate that a policy provider creates, and replaces that
 * delegate when resolved addresses name a different policy. The constructor starts with the
 * factory's default provider and its balancer. Each handleResolvedAddresses call picks a provider
 * from the address set's config and swaps the delegate if the policy name changed. It then passes
 * the addresses on with that selection's config. Error, connection and shutdown calls go straight
 * to whichever delegate is current.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzbxv;

import java.util.List;
import java.util.Objects;

public final class DelegatingLoadBalancer extends InternalChannelKeys {
  public final BalancerFactory policyProvider;
  public final BalancerHelper helper;
  public PolicyProvider currentProvider;
  public InternalChannelKeys delegate;

  public DelegatingLoadBalancer(BalancerFactory factory, BalancerHelper helper) {
    super();
    Objects.requireNonNull(factory);
    this.policyProvider = factory;
    this.helper = helper;
    this.currentProvider = factory.defaultProvider;
    this.delegate = this.currentProvider.createBalancer(helper);
  }

  @Override
  public StatusResult handleResolvedAddresses(ResolvedAddressSet resolved) {
    PolicySelection selection = (PolicySelection) resolved.loadBalancingConfig;
    // With no config attached, the default provider is used with a null config, so the address set
    // falls back to the default policy.
    if (selection == null) {
      selection = new PolicySelection(this.policyProvider.defaultProvider, null);
    }

    PolicyProvider provider = selection.provider;
    // Providers are compared by policy name rather than by identity, so a new provider object with
    // the same name keeps the existing delegate.
    if (this.currentProvider == null || !provider.getPolicyName().equals(this.currentProvider.getPolicyName())) {
      FixedResultPicker picker = new FixedResultPicker(Result3.EMPTY);
      // The helper is given a CONNECTING state, with a picker built on the empty result, before
      // the old delegate is shut down and its replacement created.
      this.helper.updateBalancingState(zzbxv.CONNECTING, picker);
      this.delegate.shutdown();
      this.currentProvider = provider;
      Object[] names = new Object[2];
      InternalChannelKeys previous = this.delegate;
      // previous holds the old delegate only so that its class name can be logged beside the new
      // one.
      this.delegate = provider.createBalancer(this.helper);
      names[0] = previous.getClass().getSimpleName();
      names[1] = this.delegate.getClass().getSimpleName();
      ((ChannelBalancerHelper) this.helper).channel.logger.log(2, "Load balancer changed from {0} to {1}", names);
    }

    // Logging casts the helper to ChannelBalancerHelper, so this method expects that helper type
    // both here and on a policy change.
    Object config = selection.config;
    if (config != null) {
      Object[] args = new Object[1];
      args[0] = config;
      ((ChannelBalancerHelper) this.helper).channel.logger.log(1, "Load-balancing config: {0}", args);
    }

    InternalChannelKeys target = this.delegate;
    ResolvedAddressBuilder builder = new ResolvedAddressBuilder();
    List addresses = resolved.addresses;
    builder.addresses = addresses;
    ResolutionAttributes attributes = resolved.attributes;
    builder.config = config;
    // The forwarded set keeps the original addresses and attributes but replaces the
    // load-balancing config with the selection's config, which may be null.
    return target.handleResolvedAddresses(new ResolvedAddressSet(addresses, attributes, config));
  }

  @Override
  public void handleNameResolutionError(StatusResult error) {
    this.delegate.handleNameResolutionError(error);
  }

  @Override
  public void requestConnection() {
    this.delegate.requestConnection();
  }

  @Override
  public void shutdown() {
    this.delegate.shutdown();
  }
}
