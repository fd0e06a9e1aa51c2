/*
 * Binds a reflective Method to one receiver, so callers pass only the remaining arguments. The
 * declared parameter types drop their first entry. invoke checks the argument count, then puts the
 * receiver in front of the given arguments, so [a, b] becomes [receiver, a, b], and passes that
 * array to callMethod with a null first argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public final class ReflectiveInstanceMethod extends ReflectiveMethod implements Caller {
    public final Object receiver;

    public ReflectiveInstanceMethod(Method method, Object receiver) {
        super(method, false, parameterTypesWithoutReceiver(method.getGenericParameterTypes()));
        this.receiver = receiver;
    }

    // The first parameter is taken by the bound receiver.
    private static Type[] parameterTypesWithoutReceiver(Type[] genericParameterTypes) {
        return genericParameterTypes.length <= 1
                ? new Type[0]
                : (Type[]) ArrayUtils.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException, InvocationTargetException {
        SharedUtils.checkArgumentCount(this, args);
        ArgList argList = new ArgList(2);
        argList.add(this.receiver);
        argList.addSpread(args);
        return callMethod(null, argList.list.toArray(new Object[argList.list.size()]));
    }
}
