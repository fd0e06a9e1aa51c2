/*
 * Calls a reflected constructor with a fixed receiver placed before the caller's arguments,
 * through the Caller interface. The mode, set once at construction, decides two things: the
 * parameter types handed to CallerBase and the argument layout passed to newInstance. Mode 0 also
 * appends a trailing null after the arguments, while any other mode passes only the receiver and
 * the arguments.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorInvoker extends CallerBase implements Caller {
    public final int mode;
    public final Object receiver;

    public ConstructorInvoker(Constructor constructor, Object receiver, int mode) {
        super(constructor, constructor.getDeclaringClass(), null, parameterTypes(constructor, mode));
        this.mode = mode;
        this.receiver = receiver;
    }

    // Mode 1 keeps every generic parameter type; other modes take a sub-range of them.
    private static Type[] parameterTypes(Constructor constructor, int mode) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        if (mode == 1) {
            return genericParameterTypes;
        }
        // Trimming the first and last type leaves nothing when there are two or fewer, so an empty
        // array is returned instead of asking copyOfRange for an inverted range; four types give
        // the middle two, indices 1 and 2.
        if (genericParameterTypes.length <= 2) {
            return new Type[0];
        }
        return (Type[]) ArrayUtils.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length - 1);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Member member = this.member;
        switch (this.mode) {
            case 0: {
                // Argument count is checked before anything is built or constructed.
                CollectionsHelper.checkArgumentCount(this, args);
                // Arguments [a, b] become [receiver, a, b, null] for newInstance.
                ArgumentListBuilder builder = new ArgumentListBuilder(3);
                builder.add(this.receiver);
                builder.addAll(args);
                builder.add(null);
                ArrayList items = builder.items;
                return ((Constructor) member).newInstance(items.toArray(new Object[items.size()]));
            }
            default: {
                CollectionsHelper.checkArgumentCount(this, args);
                // Same as mode 0 without the trailing null: [a, b] becomes [receiver, a, b].
                ArgumentListBuilder builder = new ArgumentListBuilder(2);
                builder.add(this.receiver);
                builder.addAll(args);
                ArrayList items = builder.items;
                return ((Constructor) member).newInstance(items.toArray(new Object[items.size()]));
            }
        }
    }
}
