/*
 * ViewModel factory that builds through NewInstanceFactory, which needs a public no-argument
 * constructor. The KClass overload converts to a Java class and, like the CreationExtras overload,
 * ends in create(Class) without using the extras.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public class ClassBasedViewModelFactory implements ViewModelProvider.Factory {

    public static ClassBasedViewModelFactory instance;

    @Override
    public ViewModel create(Class modelClass) {
        return new ViewModelProvider.NewInstanceFactory().create(modelClass);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public final ViewModel create(KClass modelClassRef, CreationExtras extras) {
        // A null modelClassRef throws NullPointerException here.
        modelClassRef.getClass();
        return create(JvmClassMappingKt.getJavaClass(modelClassRef), extras);
    }
}
