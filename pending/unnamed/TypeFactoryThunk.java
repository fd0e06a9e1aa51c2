/*
 * A Function0 thunk over a class descriptor, whose kind picks what invoke builds. Kind 0 builds
 * the class's default simple type, kind 1 a ScopeWrapper over its member scope, and any other
 * value a ClassReceiver. For kind 0, an error class yields an error type of kind
 * UNABLE_TO_SUBSTITUTE_TYPE. Otherwise the type is built from the type constructor, each
 * parameter's default projection, the member scope and a ScopeRefiner that refers back to this
 * thunk.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorBase;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class TypeFactoryThunk implements Function0 {
    public final int kind;
    public final ClassDescriptorBase owner;

    public TypeFactoryThunk(ClassDescriptorBase classDescriptor, int i) {
        this.kind = i;
        this.owner = classDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SimpleKotlinType defaultType;
        int i = this.kind;
        ClassDescriptorBase jClass = this.owner;
        switch (i) {
            case 0:
                MemberScope memberScope = jClass.getMemberScope();
                // The refiner is built with this thunk and kind 0, and is handed to the type
                // factory below.
                ScopeRefiner substitutor = new ScopeRefiner(this, 0);
                MarkerType annotations = TypeUtilities.MARKER;
                if (ErrorTypes.isError(jClass)) {
                    String[] strArr = {jClass.toString()};
                    defaultType = ErrorTypes.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, strArr);
                } else {
                    TypeConstructor typeConstructor = jClass.getTypeConstructor();
                    if (typeConstructor == null) {
                        // A missing type constructor is reported with code 12 and then aborts. If
                        // reportNull returns, throw null raises a NullPointerException.
                        TypeUtilities.reportNull(12);
                        throw null;
                    } else if (memberScope != null) {
                        List list = TypeUtilities.toDefaultProjections(typeConstructor.getParameters());
                        // This line only dereferences COMPANION; its result is unused.
                        TypeAttributes.COMPANION.getClass();
                        defaultType = kotlin.reflect.jvm.internal.impl.types.d.e(TypeAttributes.EMPTY, typeConstructor, list, false, memberScope, substitutor);
                    } else {
                        // A null member scope takes the same path as a missing constructor, but
                        // with code 13.
                        TypeUtilities.reportNull(13);
                        throw null;
                    }
                }
                return defaultType;
            case 1:
                return new ScopeWrapper(jClass.getMemberScope());
            default:
                return new ClassReceiver(jClass);
        }
    }
}
