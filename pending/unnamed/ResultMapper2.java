/*
 * Adapts one of three targets to TransformFunction, chosen by type. Type 0 passes the input to an
 * InputConsumer and returns null, type 1 returns a ResultFunction's result, and any other type
 * ignores the input and returns mf's g_2.
 */
package unnamed;

import com.google.android.libraries.places.internal.mf;

public final class ResultMapper2 implements TransformFunction {
    public final int type;
    public final Object target;

    public ResultMapper2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object input) {
        Object result;
        switch (type) {
            case 0: {
                ((InputConsumer) target).invoke(input);
                result = null;
                break;
            }
            case 1: {
                result = ((ResultFunction) target).invoke(input);
                break;
            }
            default: {
                String string = null;
                String string2 = ((mf) target).g_2;
                // A null g_2 is logged and null is returned.
                if (string2 != null) {
                    string = string2;
                } else {
                    Logger2.log("Signature not generated.");
                }
                result = string;
                break;
            }
        }
        return result;
    }
}
