/*
 * Adapter whose getViewModelStore returns the bounds reported by the wrapped AndroidPath owner.
 */
package unnamed;

public final class ViewModelStoreOwnerAdapter extends PackedFactory {
    public final AndroidPath owner;

    public ViewModelStoreOwnerAdapter(AndroidPath androidPath) {
        this.owner = androidPath;
    }

    @Override
    public final Bounds2 getViewModelStore() {
        return this.owner.getBounds();
    }
}
