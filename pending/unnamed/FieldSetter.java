/*
 * Writes a reflected field on a fixed target, using the caller's single argument as the new value
 * and returning Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import java.lang.reflect.Field;
import java.util.Objects;

public final class FieldSetter extends ReflectiveMethod implements Caller {
    public final Object target;

    public FieldSetter(Field field, boolean flag, Object target) {
        // The requireNonNull call throws NullPointerException for a null field.
        super(Objects.requireNonNull(field), flag, false);
        this.target = target;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException {
        // A null args array fails here with NullPointerException, before checkArguments runs.
        args.getClass();
        checkArguments(args);
        ((Field) this.member).set(this.target, ArrayUtils.single(args));
        return Unit.INSTANCE;
    }
}
