/*
 * Serves as several callback kinds at once, namely task continuations, a cancellation listener,
 * channel transport hooks and message writers, with a type code fixed at construction choosing the
 * branch wherever a method switches on it. Each branch casts the target to the type it needs, so
 * the type code and target must match or a ClassCastException follows. The channel hooks and the
 * writers cast the target without looking at the code at all.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;

public final class TaskAdapter implements TransportStateListener, SuccessContinuation, OnTokenCanceledListener, Continuation {
    public final int type;
    public final Object target;

    public TaskAdapter(ReceiverValue receiverValue) {
        this.type = 3;
        this.target = receiverValue;
        receiverValue.adapter = this;
    }

    @Override
    public final void onShutdown(StateChange stateChange, TransportStatus transportStatus) {
        // Only asserts that the channel's shutdown flag is set; no state changes.
        boolean z = ((ChannelImpl) this.target).shutdown.get();
        CollectionsHelper.checkStateMessage("Channel must have been shut down", z);
    }

    public void writeMessage(int i, Object obj, MessageSchema messageSchema) {
        ReceiverValue receiverValue = (ReceiverValue) this.target;
        com.google.android.libraries.places.internal.rc rcVar = (com.google.android.libraries.places.internal.rc) obj;
        // Tag with wire type 2, the length-delimited kind, then the body length, then the body
        // written by the schema through this adapter.
        receiverValue.writeTag(i, 2);
        receiverValue.writeLength(rcVar.b(messageSchema));
        messageSchema.writeTo(rcVar, this);
    }

    public void writeGroup(int i, Object obj, MessageSchema messageSchema) {
        ReceiverValue receiverValue = (ReceiverValue) this.target;
        com.google.android.libraries.places.internal.rc rcVar = (com.google.android.libraries.places.internal.rc) obj;
        // Wire types 3 and 4 put start and end tags of the same field number around the body, so
        // no length is written.
        receiverValue.writeTag(i, 3);
        messageSchema.writeTo(rcVar, this);
        receiverValue.writeTag(i, 4);
    }

    @Override
    public void onCanceled() {
        switch (this.type) {
            // Type 8 cancels the target future; every other type treats the target as a Places
            // JSON request.
            case 8:
                ((CancellableFuture) this.target).cancel(true);
                return;
            default:
                PlacesApiJsonRequest placesApiJsonRequest = (PlacesApiJsonRequest) this.target;
                // The canceled flag and the callback change together under one lock, then the
                // pending request is cleared under the other, never holding both.
                synchronized (placesApiJsonRequest.callbackLock) {
                    placesApiJsonRequest.canceled = true;
                    placesApiJsonRequest.callback = null;
                }
                synchronized (placesApiJsonRequest.lock) {
                    placesApiJsonRequest.pendingRequest = null;
                }
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Type 10 copies a success result or a failure's exception into the source; a
            // cancellation, or a failure without an exception, leaves the source unset.
            case 10:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj;
                Exception exception = task.getException();
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                } else if (!task.isCanceled() && exception != null) {
                    taskCompletionSource.setException(exception);
                }
                return taskCompletionSource.getTask();
            default:
                ImmutableList immutableList = com.google.android.libraries.places.internal.wf.g;
                // If the target's token has requested cancellation, a new canceled task replaces
                // the incoming one; otherwise that task passes through unchanged.
                return ((CancelableTask) obj).cancellationSource.getToken().isCancellationRequested() ? Tasks.forCanceled() : task;
        }
    }

    @Override
    public final Task then(Object obj) throws ApiException {
        com.google.android.libraries.places.internal.kf kfVar = (com.google.android.libraries.places.internal.kf) this.target;
        com.google.android.libraries.places.internal.ob obVar = (com.google.android.libraries.places.internal.ob) obj;
        // Returns an already-completed task holding a new PlaceResult built from the argument.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        taskCompletionSource.setResult(new PlaceResult(kfVar.g_2.a(obVar)));
        return taskCompletionSource.getTask();
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 2:
                return ((com.google.android.libraries.places.internal.ag) this.target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onInUseChanged(boolean z) {
        ChannelImpl channelImpl = (ChannelImpl) this.target;
        channelImpl.inUseAggregator.update(channelImpl.delayedTransport, z);
        if (z) {
            channelImpl.exitIdleMode();
        }
    }

    @Override
    public final void onTerminated() {
        ChannelImpl channelImpl = (ChannelImpl) this.target;
        boolean z = channelImpl.shutdown.get();
        CollectionsHelper.checkStateMessage("Channel must have been shut down", z);
        // The channel is marked terminating first; the resolver and then the subchannels are shut
        // down before termination is attempted.
        channelImpl.terminating = true;
        channelImpl.shutdownResolver(false);
        channelImpl.shutdownSubchannels();
        channelImpl.maybeTerminate();
    }

    public TaskAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
