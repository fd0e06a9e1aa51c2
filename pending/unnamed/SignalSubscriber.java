/*
 * Observer tied to a CallbackHolder's LoadController. Errors go to the source's onLoadFailed.
 * onSubscribed stores the callback and builds a TransportContextBuilder from the source's
 * processor, config and binding. It then marks the load finished, moves the queued callbacks into
 * a local list and posts them to the main handler in one CallbackRunnable.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class SignalSubscriber extends AbstractObserver {
   public final CallbackHolder owner;

   public SignalSubscriber(CallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onError(Throwable e) {
      this.owner.source.onLoadFailed(e);
   }

   @Override
   public final void onSubscribed(ActivityBinding callback) {
       CallbackHolder holder = this.owner;
       holder.callback = callback;

       ActivityBinding binding = owner.callback;

       LoadController source = holder.source;
       BitmapProcessor processor = source.processor;
       ProcessorConfig config = source.config;
       Set set;
       // The set of code-point arrays comes from EmptySets.emptyIntArraySet on SDK 34 and above,
       // and from TraceUtils.defaultSet below that.
       if (Build.VERSION.SDK_INT >= 34) {
           set = EmptySets.emptyIntArraySet();
       } else {
           set = TraceUtils.defaultSet();
       }

       TransportContextBuilder builder = new TransportContextBuilder();
       builder.processor = processor;
       builder.binding = binding;
       builder.config = config;

       if (!set.isEmpty()) {
           // Each element is an int array of code points. It becomes a string that is fed to the
           // builder whole, from 0 to its length.
           for (int[] cp : (Set<int[]>) set) {
               int length = cp.length;
               String s = new String(cp, 0, length);
               KeyPrefixFilter filter = new KeyPrefixFilter(s, 0);
               builder.process(s, 0, s.length(), 1, true, filter);
           }
       }

       // The listener is stored before loadState changes, so it is already in place when the
       // posted callbacks run.
       holder.listener = builder;

       // Mark as loaded and hand the pending callbacks to the main handler
       LoadController loader = holder.source;
       ArrayList list = new ArrayList();
       ReadWriteLock rw = (ReadWriteLock) loader.lock;
       // Setting the state and draining the queue happen under one write lock, so no reader
       // holding the same lock sees one step without the other.
       rw.writeLock().lock();
       try {
           loader.loadState = 1;
           list.addAll(loader.pendingCallbacks);
           loader.pendingCallbacks.clear();
       } finally {
           ((ReadWriteLock) loader.lock).writeLock().unlock();
       }
       Handler handler = loader.mainHandler;
       // loadState is read after the unlock and passed on with the copied list.
       int state = loader.loadState;
       handler.post(new CallbackRunnable(state, null, list));
   }
}
