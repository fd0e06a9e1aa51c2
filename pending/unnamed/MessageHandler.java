/*
 * A Handler whose behaviour is picked by the constructor through mode. Mode 0 forwards dialog
 * button clicks and dismiss requests. Mode 1 drains the records queued on a gj0 and delivers each
 * record's Intent to its receivers. Mode 2 takes one reply message for an s74 client, passes the
 * reply data or null to it, and then unbinds the client. Every mode runs on the looper the Handler
 * was built with.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class MessageHandler extends Handler {
    public final int mode;
    public Object target;

    /**
     * Mode 1 keeps the gj0 in target, and the default messages go to the given looper.
     */
    public MessageHandler(gj0 broadcastManager, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = broadcastManager;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int what = message.what;
                // -1, -2 and -3 are the DialogInterface BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL codes. target must hold a WeakReference to the dialog, and the
                // listener receives null if that dialog has already been collected.
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                    return;
                } else {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
            case 1:
                // Mode 1 only handles what == 1. Any other message falls through to the base
                // Handler.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                gj0 broadcastManager = (gj0) this.target;
                // The loop takes a snapshot of O under the Q lock, clears O, and delivers the
                // snapshot. It repeats until O is found empty, so records queued while receivers
                // run are also delivered before the method returns.
                while (true) {
                    int size;
                    fl1[] records;
                    synchronized ((HashMap) broadcastManager.Q) {
                        size = ((ArrayList) broadcastManager.O).size();
                        if (size <= 0) {
                            return;
                        }
                        records = new fl1[size];
                        ((ArrayList) broadcastManager.O).toArray(records);
                        ((ArrayList) broadcastManager.O).clear();
                    }
                    // Deliver the pending broadcasts outside the lock
                    for (int recordIndex = 0; recordIndex < size; recordIndex++) {
                        fl1 record = records[recordIndex];
                        int receiverCount = ((ArrayList) record.O).size();
                        for (int receiverIndex = 0; receiverIndex < receiverCount; receiverIndex++) {
                            i23 receiver = (i23) ((ArrayList) record.O).get(receiverIndex);
                            // Receivers whose d flag is set are skipped, but they stay in the
                            // record's list.
                            if (!receiver.d) {
                                receiver.b.onReceive((Context) broadcastManager.M, (Intent) record.N);
                            }
                        }
                    }
                }
            default:
                Set set = ut0.a;
                // If ut0.a already contains this handler, the message is dropped. The same check
                // runs again inside the try block.
                if (set.contains(this)) {
                    return;
                }
                try {
                    if (set.contains(this)) {
                        return;
                    }
                    try {
                        message.getClass();
                        s74 client = (s74) this.target;
                        // Only the message whose what equals client.g_2 is acted on. Any other
                        // what is ignored.
                        if (message.what == client.g_2) {
                            Bundle data = message.getData();
                            // If the reply bundle carries an ERROR_TYPE status, the client gets
                            // null instead of the bundle.
                            if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                client.a(null);
                            } else {
                                client.a(data);
                            }
                            try {
                                // unbindService throws IllegalArgumentException when the
                                // connection is not bound, so an unbind that has already happened
                                // is ignored.
                                client.a.unbindService(client);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        ut0.a(this, th);
                        return;
                    }
                } catch (Throwable th2) {
                    ut0.a(this, th2);
                    return;
                }
        }
    }

    /**
     * Mode 0 leaves target null. It has to be set to a WeakReference of the dialog before any
     * button message arrives.
     */
    public MessageHandler() {
        super();
        this.mode = 0;
    }

    public MessageHandler(s74 client) {
        super();
        this.mode = 2;
        this.target = client;
    }
}
