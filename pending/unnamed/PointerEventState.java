/*
 * Snapshot of one pointer event, built entirely in the constructor. It keeps the pointer list and
 * event holder, and reads classification, button state and event type from the platform
 * MotionEvent reached through pointerEvent.secondary.secondary. With no MotionEvent,
 * classification and buttons are 0 and the type is inferred from the pointers' down and up
 * changes.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class PointerEventState {
  public final List pointers;
  public final ManagedResource pointerEvent;
  public final int buttonState;
  public final int classification;
  /**
   * Holds a type code that the constructor sets, but it is left non-final so it can be changed
   * later.
   */
  public int eventType;

  public PointerEventState(List pointers, ManagedResource pointerEvent) {
    super();
    this.pointers = pointers;
    this.pointerEvent = pointerEvent;
    int classification;
    // MotionEvent.getClassification exists only from API 29, so older platforms, like a missing
    // event, get 0.
    if (Build.VERSION.SDK_INT >= 29) {
      MotionEvent classificationEvent = pointerEvent != null ? (MotionEvent)((PushOrderStore)pointerEvent.secondary).secondary : null;
      if (classificationEvent != null) {
        classification = classificationEvent.getClassification();
      } else {
        classification = 0;
      }
    } else {
      classification = 0;
    }

    this.classification = classification;
    MotionEvent buttonEvent = pointerEvent != null ? (MotionEvent)((PushOrderStore)pointerEvent.secondary).secondary : null;
    this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;

    MotionEvent metaEvent = pointerEvent != null ? (MotionEvent)((PushOrderStore)pointerEvent.secondary).secondary : null;
    if (metaEvent != null) {
      metaEvent.getMetaState();
    }

    MotionEvent motionEvent = pointerEvent != null ? (MotionEvent)((PushOrderStore)pointerEvent.secondary).secondary : null;

    // Event types: 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll, 0 other.
    int eventType = 0;
    // Without a platform event, the type starts as move (3). The first pointer that changed to up
    // sets release and the first that changed to down sets press; each pointer is checked for up
    // before down.
    if (motionEvent == null) {
      eventType = 3;
      int size = pointers.size();

      for (int index = 0; index < size; ++index) {
        StateSource pointer = (StateSource)pointers.get(index);
        if (ComposeKeys.changedToUp(pointer)) {
          eventType = 2;
          break;
        }

        if (ComposeKeys.changedToDown(pointer)) {
          eventType = 1;
          break;
        }
      }
    } else {
      // Masked actions map as follows: down (0) and pointer-down (5) become press, up (1) and
      // pointer-up (6) become release, and move (2) and hover-move (7) become move. Scroll (8)
      // maps to 6, hover-enter (9) to 4 and hover-exit (10) to 5. Cancel and every other action
      // give 0.
      switch (motionEvent.getActionMasked()) {
         case 0: eventType = 1;
            break;
         case 1: eventType = 2;
            break;
         case 2: eventType = 3;
            break;
         case 5: eventType = 1;
            break;
         case 6: eventType = 2;
            break;
         case 7: eventType = 3;
            break;
         case 8: eventType = 6;
            break;
         case 9: eventType = 4;
            break;
         case 10: eventType = 5;
            break;
         default: eventType = 0;
            break;
      }
    }

    this.eventType = eventType;
  }
}
