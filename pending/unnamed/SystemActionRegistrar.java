/*
 * Configures the CleverTapTemplateBuilder passed to invoke as one of three system templates,
 * chosen by type: 0 gives "ctsystem_openurl" with a string argument, 1 gives "ctsystem_apprating"
 * with no arguments, and any other value gives "ctsystem_pushpermission" with a Boolean argument
 * that defaults to false. Each branch marks the builder as system and installs an IndexedItem
 * presenter built from the same binding.
 */
package unnamed;

import com.clevertap.android.sdk.inapp.customtemplates.TemplateArgumentType;

public final class SystemActionRegistrar implements FragmentAction {
    public final int type;
    public final CardFormBinding binding;

    public SystemActionRegistrar(CardFormBinding cardFormBinding, int type) {
        this.type = type;
        this.binding = cardFormBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.type;
        CardFormBinding binding = this.binding;
        CleverTapTemplateBuilder cleverTap = (CleverTapTemplateBuilder) obj;
        switch (mode) {
            case 0:
                // The getClass() call only null-checks the builder, so a null argument throws
                // NullPointerException before anything is set.
                cleverTap.getClass();
                cleverTap.isSystem = true;
                cleverTap.setName("ctsystem_openurl");
                cleverTap.addArgument("Android", TemplateArgumentType.STRING, "");
                // The presenter receives the shared binding plus this branch's index, which is 0
                // here, 1 for app rating and 2 for the default branch.
                cleverTap.presenter = new IndexedItem(binding, 0);
                return unit;
            case 1:
                cleverTap.getClass();
                cleverTap.isSystem = true;
                cleverTap.setName("ctsystem_apprating");
                cleverTap.presenter = new IndexedItem(binding, 1);
                return unit;
            default:
                cleverTap.getClass();
                cleverTap.isSystem = true;
                cleverTap.setName("ctsystem_pushpermission");
                cleverTap.addArgument("fbSettings", TemplateArgumentType.BOOLEAN, Boolean.FALSE);
                cleverTap.presenter = new IndexedItem(binding, 2);
                return unit;
        }
    }
}
