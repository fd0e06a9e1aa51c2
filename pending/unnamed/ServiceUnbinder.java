/*
 * Runs deferred teardown for a ServiceBinding. Mode 0 drops one pending call and unbinds only once
 * no calls remain. Any other mode unlinks the death recipient of a BinderHolder's binding and
 * marks that binding unbound.
 */
package unnamed;

public final class ServiceUnbinder extends BaseTask {

    public final Object target;
    public final int mode;

    public ServiceUnbinder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                synchronized (((ServiceBinding) this.target).lock) {
                    // Reference count check under the lock. With 2 pending calls the decrement
                    // leaves 1 and the connection stays open. With 1 the count reaches 0, and with
                    // 0 nothing is decremented, so both of these fall through to unbinding.
                    if (((ServiceBinding) this.target).pendingCalls.get() > 0
                            && ((ServiceBinding) this.target).pendingCalls.decrementAndGet() > 0) {
                        ((ServiceBinding) this.target).logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        ServiceBinding serviceBinding = (ServiceBinding) this.target;
                        // Unbinding is skipped when no service is held, but finishUnbind is still
                        // reached on this path.
                        if (serviceBinding.service != null) {
                            serviceBinding.logger.log("Unbind from service.");
                            ServiceBinding serviceBinding2 = (ServiceBinding) this.target;
                            serviceBinding2.context.unbindService(serviceBinding2.connection);
                            ServiceBinding serviceBinding3 = (ServiceBinding) this.target;
                            serviceBinding3.bound = false;
                            serviceBinding3.service = null;
                            serviceBinding3.connection = null;
                        }
                        ((ServiceBinding) this.target).finishUnbind();
                    }
                }
                break;
            default:
                // This path runs without taking the binding's lock.
                ServiceBinding serviceBinding4 = (ServiceBinding) ((BinderHolder) this.target).binding;
                serviceBinding4.logger.log("unlinkToDeath");
                ((RemoteService) serviceBinding4.service).binder.unlinkToDeath(serviceBinding4.deathRecipient, 0);
                serviceBinding4.service = null;
                serviceBinding4.bound = false;
                break;
        }
    }
}
