/*
 * Moves one observer, given as a map entry of key and state entry, toward a state machine's
 * currentState one event at a time. Kind 0 steps down using eventDownFrom; any other kind steps up
 * with ON_CREATE, ON_START or ON_RESUME. Each step dispatches through the state entry with the
 * owner. The walk returns Unit when the states meet, the observer is gone or a newer event
 * arrives; a state with no event is reported through ErrorReporter.throwIllegal.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleStateSync implements Callback {
   public final LifecycleOwnerRef owner;
   public final StateMachine stateMachine;
   public final int kind;

   public LifecycleStateSync(StateMachine stateMachine, LifecycleOwnerRef owner, int kind) {
      this.kind = kind;
      this.stateMachine = stateMachine;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      LifecycleOwnerRef owner = this.owner;
      StateMachine stateMachine = this.stateMachine;
      Map.Entry entry = (Map.Entry)value;
      switch(kind) {
      case 0: {
         entry.getClass();
         ObserverKey key = (ObserverKey)entry.getKey();
         StateEntry stateEntry = (StateEntry)entry.getValue();

         // The condition is re-read after each dispatch, so the walk stops once stateEntry.state
         // no longer exceeds currentState, or as soon as newEventOccurred is set.
         while(stateEntry.state.compareTo(stateMachine.currentState) > 0 && !stateMachine.newEventOccurred) {
            ArrayList parentStates = stateMachine.parentStates;
            ObserverMapHolder observers = stateMachine.observers;
            observers.getClass();
            key.getClass();
            // An observer removed during an earlier dispatch is left alone and the walk ends with
            // Unit.
            if(!((ObserverMap)observers.map).contains(key)) {
               return unit;
            }

            EventCompanion companion = Lifecycle.Event.Companion;
            Lifecycle.State current = stateEntry.state;
            companion.getClass();
            Lifecycle.Event event = EventCompanion.eventDownFrom(current);
            if(event == null) {
               ErrorReporter.throwIllegal(stateEntry.state, "no event down from ");
               return null;
            }

            // The push before dispatch is undone by removeLast after it, so parentStates has the
            // same size after every pass.
            parentStates.add(event.a());
            stateEntry.dispatchEvent(owner, event);
            CollectionUtils.removeLast(parentStates);
         }

         return unit;
      }
      default: {
         entry.getClass();
         ObserverKey key = (ObserverKey)entry.getKey();
         StateEntry stateEntry = (StateEntry)entry.getValue();

         // Example: an observer at ordinal 1 with currentState at ordinal 3 gets ON_CREATE then
         // ON_START, provided each dispatch moves its state up one.
         while(stateEntry.state.compareTo(stateMachine.currentState) < 0 && !stateMachine.newEventOccurred) {
            ArrayList parentStates = stateMachine.parentStates;
            ObserverMapHolder observers = stateMachine.observers;
            observers.getClass();
            key.getClass();
            if(!((ObserverMap)observers.map).contains(key)) {
               return unit;
            }

            parentStates.add(stateEntry.state);
            EventCompanion companion = Lifecycle.Event.Companion;
            Lifecycle.State current = stateEntry.state;
            companion.getClass();
            current.getClass();
            // Event that moves the observer one state up.
            Lifecycle.Event event;
            // Ordinals other than 1, 2 and 3 have no upward event and go to the illegal-state
            // report.
            switch(current.ordinal()) {
            case 1:
               event = Lifecycle.Event.ON_CREATE;
               break;
            case 2:
               event = Lifecycle.Event.ON_START;
               break;
            case 3:
               event = Lifecycle.Event.ON_RESUME;
               break;
            default:
               event = null;
            }

            if(event == null) {
               ErrorReporter.throwIllegal(stateEntry.state, "no event up from ");
               return null;
            }
            stateEntry.dispatchEvent(owner, event);
            CollectionUtils.removeLast(parentStates);
         }

         return unit;
      }
      }
   }
}
