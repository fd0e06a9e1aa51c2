package unnamed;

import kotlin.Unit;
import java.lang.reflect.Field;

public final class FieldSetter extends ReflectiveMethod implements Caller {
    public final Object target;

    public FieldSetter(Field field, boolean flag, Object target) {
        // The dereference throws NullPointerException for a null field.
        field.getClass();
        super(field, flag, false);
        this.target = target;
    }

    /**
     * Writes the single argument into the field on target, after the argument check.
     */
    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException {
        args.getClass();
        checkArguments(args);
        ((Field) this.member).set(this.target, ArrayUtils.single(args));
        return Unit.INSTANCE;
    }
}
