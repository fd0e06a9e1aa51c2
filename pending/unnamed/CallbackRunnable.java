/*
 * Defers one int-valued call to a target chosen by kind, so a single Runnable type can be posted
 * for several callback shapes. Each constructor fixes kind, target and value once, and run() casts
 * target to the type that kind implies before passing value on.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
   /**
    * Picks the branch in run(); 0 to 5 have their own cases and any other value treats target as a
    * RequestDispatcher.
    */
   public final int kind;
   public final Object target;
   public final int value;

    public CallbackRunnable(int value, ViewPagerRecyclerView pagerRecyclerView) {
        this.kind = 4;
        this.value = value;
        this.target = pagerRecyclerView;
    }

    /**
     * The error argument is not stored, so only value decides success or failure in run(). The
     * list is copied, so later changes to the caller's list do not change which listeners are
     * called.
     */
    public CallbackRunnable(int value, Throwable error, List callbacks) {
        this.kind = 1;
        PackedFactory.checkNotNull(callbacks, "initCallbacks cannot be null");
        this.target = new ArrayList<>(callbacks);
        this.value = value;
    }

    public CallbackRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

   @Override
   public void run() {
      switch(this.kind) {
      case 0:
    	  final ActivityCallback callback = (ActivityCallback)this.target;
          final LogUtil listener;
          if ((listener = (LogUtil)callback.listener) != null) {
              listener.dispatch(this.value);
          }
         break;
      case 1:
    	  ArrayList callbacks = (ArrayList)this.target;
          int size = callbacks.size();
          // Only a value of exactly 1 reports onLoaded to every listener; any other value, such as
          // 0 or 2, reports onLoadFailed.
          if (this.value != 1) {
              for(int i = 0; i < size; ++i) {
            	  ((InitListener)callbacks.get(i)).onLoadFailed();
              }
          } else {
              for(int j = 0; j < size; ++j) {
                  ((InitListener)callbacks.get(j)).onLoaded();
              }
          }
         break;
      case 2:
         ((MaterialCalendar)this.target).U.l0(this.value);
         break;
      case 3:
    	  ((ScrollTarget)this.target).scrollTo(this.value);
         break;
      case 4:
    	  ((RecyclerView)this.target).l0(this.value);
         break;
      case 5:
    	  final PendingRequestTracker tracker = (PendingRequestTracker)this.target;
          // A closed tracker drops the value. In mode 4 the value is requested at once; in any
          // other mode it is added to pendingCount.
          if (!tracker.closed) {
              if (tracker.settings.mode == 4) {
                  tracker.target.request(this.value);
              } else {
                  tracker.pendingCount += this.value;
              }
          }
          break;
      default:
    	  ((RequestDispatcher)this.target).target.request(this.value);
      }

   }
}
