package unnamed;

public class ClassBasedViewModelFactory implements ViewModelProviderFactory {

    public static ClassBasedViewModelFactory instance;

    @Override
    public ViewModelCleaner create(Class modelClass) {
        return CoreHelpers.instantiate(modelClass);
    }

    @Override
    public ViewModelCleaner createWithContext(Class modelClass, ViewModelExtras extras) {
        // The extras are ignored, so every class goes through the no-argument create.
        return create(modelClass);
    }

    @Override
    public final ViewModelCleaner createFromClassRef(ClassReference modelClassRef, ViewModelExtras extras) {
        // A null reference throws here, before conversion to a Java class.
        modelClassRef.getClass();
        return createWithContext(BaseOffset.toJavaClass(modelClassRef), extras);
    }
}
