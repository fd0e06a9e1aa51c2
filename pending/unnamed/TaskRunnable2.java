/*
 * A single Runnable whose kind field picks one of four jobs, with payload and target typed per
 * kind and done used as a flag. Kind 0 hands a follow-up task to the completion executor, and kind
 * 1 delivers a lifecycle event to a state machine once. Kind 2 drives a swipe-dismiss settle frame
 * by frame, and any other kind reports a connection change with done as its value.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle$Event;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.concurrent.Executor;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    /**
     * Kind 1 sets it after the first run so later runs do nothing, kind 2 reads it to decide
     * whether to notify the dismiss listener, and other kinds pass it on.
     */
    public boolean done;

    public TaskRunnable2(androidx.camera.camera2.internal.h task, androidx.camera.core.impl.utils.executor.b completionExecutor) {
        this.kind = 0;
        this.payload = task;
        this.done = false;
        this.target = completionExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    ConnectionHandle connectionHandle = (ConnectionHandle) this.target;
                    ConnectionManager manager = (ConnectionManager) this.payload;
                    manager.callbacks.onConnectionChanged(connectionHandle, this.done);
                    return;
                }
                View view = (View) this.target;
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.payload;
                DragHelper dragHelper = swipeDismissBehavior.viewDragHelper;
                // Keep posting while the view is still settling
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // Posting this same runnable again repeats the settle check on the next
                    // animation frame.
                    view.postOnAnimation(this);
                    return;
                } else {
                    // The listener is notified only after settling ends, and only when done is
                    // true.
                    if (!this.done) {
                        return;
                    }
                    MessagingHolder messagingHolder = swipeDismissBehavior.listener;
                    if (messagingHolder != null) {
                        messagingHolder.onDismiss(view);
                        return;
                    }
                    return;
                }
            }
            if (this.done) {
                return;
            }
            StateMachine stateMachine = (StateMachine) this.target;
            Lifecycle$Event lifecycle$Event = (Lifecycle$Event) this.payload;
            stateMachine.handleLifecycleEvent(lifecycle$Event);
            this.done = true;
            return;
        }
        ((Executor) this.target).execute(new androidx.camera.camera2.internal.g(this, 1));
    }

    /**
     * done keeps its default of false here, so the first run delivers the event.
     */
    public TaskRunnable2(StateMachine provider, Lifecycle$Event event) {
        this.kind = 1;
        this.target = provider;
        this.payload = event;
    }

    public TaskRunnable2(int kind, Object payload, Object target, boolean done) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.done = done;
    }
}
