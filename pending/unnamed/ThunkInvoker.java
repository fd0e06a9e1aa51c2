/*
 * Runs a wrapped Function0 in a way picked by caseIndex: index 0 passes it to Handshake.a and
 * returns that call's result, while every other index invokes it and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/**
 * No-argument function whose behaviour is selected by {@link #caseIndex}.
 */
public final class ThunkInvoker implements Function0 {

    public final int caseIndex;
    public final Function0 function;

    public ThunkInvoker(int caseIndex, Function0 function) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        Object a = Unit.INSTANCE;

        switch (this.caseIndex) {
            case 0:
                Function0 callback2 = this.function;

                return Handshake.a(callback2);

            case 1:
                Function0 callback21 = this.function;
                // Only index 1 null-checks the function first; the other indices still throw
                // NullPointerException at invoke on a null function.
                callback21.getClass();
                callback21.invoke();
                return a;

            case 2:
                this.function.invoke();
                return a;

            case 3:
                this.function.invoke();
                return a;

            default:
                this.function.invoke();
                return a;
        }
    }
}
