/*
 * Builds a new object on each get(), choosing by kind. Kind 0 assembles a CacheAndJobHelper from a
 * context, an event store and a job config. Any other kind assembles a TransportRuntime from two
 * fresh locks, a scheduler, a binding and a refreshable. Nothing is cached, so repeated calls
 * return distinct instances.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory2 implements Provider4
{
    /**
     * Set at construction; it fixes both the result type and how each provider is cast, so a
     * provider of the wrong type for the kind fails with ClassCastException in get().
     */
    public final int kind;

    public final SourceProvider firstProvider;
    public final SourceProvider secondProvider;
    public final Provider4 thirdProvider;

    public ProviderFactory2(SourceProvider firstProvider, SourceProvider secondProvider, Provider4 thirdProvider, int kind)
    {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
            case 0:
            {
                Context context = ((Context) firstProvider.get());
                EventStore store = (EventStore) (secondProvider.get());
                JobConfig config = (JobConfig) ((JobConfigProvider) thirdProvider).get();
                return new CacheAndJobHelper(context, store, config, 21, false);
            }
            default:
            {
                ScopeLock lock = new ScopeLock(22);
                Lock2 lock1 = new Lock2(21);
                WorkScheduler scheduler = (WorkScheduler) ((WorkSchedulerProvider) firstProvider).get();
                BookAPartyBinding binding = (BookAPartyBinding) ((BindingProvider) secondProvider).get();
                Refreshable refreshable = (Refreshable) ((RefreshableProvider) thirdProvider).get();
                return new TransportRuntime(lock, lock1, scheduler, binding, refreshable);
            }
        }
    }
}
