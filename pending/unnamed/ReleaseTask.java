/*
 * Releases one tracked call, chosen by kind. Kind 0 runs the call's cleanup; any other kind drops
 * the call from its owner's usage registry and frees the shared resource once no users remain.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class ReleaseTask implements Runnable {
   public final TrackedCall call;
   public final int kind;

   public ReleaseTask(TrackedCall call, int kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         Objects.requireNonNull(call);
         this.call = call;
         return;
      default:
         this.call = call;
      }
   }

   @Override
   public final void run() {
      TrackedCall call;
      UsageRegistry registry;
      switch(this.kind) {
      case 0:
         call = this.call;
         call.cleanup.execute();
         break;
      default:
         call = this.call;
         registry = call.owner.registry;
         Collection users = registry.users;
         // A null users collection means the resource was already released, so later releases do
         // nothing.
         if(users != null) {
            users.remove(call);
            if(registry.users.isEmpty()) {
               Object resource = registry.resource;
               registry.resourceHolder.release(resource, false);
               // Clearing users marks the resource as released; termination is reported only if
               // shutdown was already requested.
               registry.users = null;
               if(registry.shutdown.get()) {
                  registry.listener.onTerminated(UsageRegistry.TERMINATED_STATUS);
               }
            }
         }
      }

   }
}
