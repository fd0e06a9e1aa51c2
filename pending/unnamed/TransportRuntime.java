/*
 * Holds one process-wide runtime, created lazily. initialize builds the component once under a
 * lock on the class. getInstance reads the runtime from that component, and if initialize has not
 * run it logs an error and returns null. The constructor stores the clocks, scheduler and event
 * store, and queues an initialization task on the uploader's executor. createTransport builds a
 * TransportContext from the backend's name and extra, and returns a TransportImpl bound to this
 * runtime.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
  /**
   * Marked volatile so that the unlocked null check in initialize sees a fully built component.
   */
  public static volatile ResourceHolder component = null;

  public final Clock uptimeClock;
  public final Clock wallClock;
  public final WorkScheduler workScheduler;
  public final BookAPartyBinding eventStore;

  public TransportRuntime(
          Clock uptimeClock,
          Clock wallClock,
          WorkScheduler workScheduler,
          BookAPartyBinding eventStore,
          Refreshable uploader) {
    this.uptimeClock = uptimeClock;
    this.wallClock = wallClock;
    this.workScheduler = workScheduler;
    this.eventStore = eventStore;
    ((Executor) uploader.executor).execute(new InitializeTask(uploader, 9));
  }

  public static TransportRuntime getInstance() {
    ResourceHolder holder = component;
    if (holder != null) {
      // Returns whatever the holder's reference currently contains.
      return (TransportRuntime) holder.reference.get();
    }
    ErrorLogger.logError("Not initialized!");
    return null;
  }

  public static void initialize(Context applicationContext) {
    if (component == null) {
      synchronized (TransportRuntime.class) {
        // The second check inside the lock stops two threads from both building a component.
        if (component == null) {
          TransportRuntimeBuilder builder = new TransportRuntimeBuilder();
          // Throws NullPointerException if the context is null, before any state changes.
          applicationContext.getClass();
          builder.applicationContext = applicationContext;
          component = builder.build();
        }
      }
    }
  }

  public final TransportImpl createTransport(Destination backend) {
    Set<EncodingName> set;
    if (backend instanceof Destination) {
      set = Collections.unmodifiableSet(Destination.SUPPORTED_ENCODINGS);
    } else {
      set = Collections.singleton(new EncodingName("proto"));
    }
    TransportBuilder builder = TransportContext.builder();
    backend.getClass();
    builder.backendName = "cct";
    String name = backend.name;
    String extra = backend.extra;
    // A null extra is replaced with an empty string, and the joined string is encoded as UTF-8
    // bytes.
    builder.extras = Strings.concat("1$", name, "\\", extra == null ? "" : extra).getBytes(Charset.forName("UTF-8"));
    TransportContext authority = builder.build();
    return new TransportImpl(set, authority, this);
  }
}
