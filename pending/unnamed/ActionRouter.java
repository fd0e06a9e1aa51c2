/*
 * Sets one inset type's value on the inherited builder, converting both the type and the insets to
 * platform form first.
 */
package unnamed;

public class ActionRouter extends BaseSerializer {
    public ActionRouter() {
    }

    @Override
    public void dispatch(int type, Insets2 animation) {
        InsetsCompatApi.setInsets(builder, InsetTypes.toPlatformType(type), animation.toPlatformInsets());
    }

    public ActionRouter(WindowInsetsSource source) {
        super(source);
    }
}
