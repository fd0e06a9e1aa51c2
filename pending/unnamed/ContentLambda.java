/*
 * Holds the arguments for one section so a composer can call it later. invoke takes the composer
 * from its first argument, ignores the second, and calls PanelComposables.Section with the stored
 * content, enabled flag and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda
        implements Function2 {
    public final SectionData content;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public ContentLambda(SectionData content, boolean enabled, int changed, int flags) {
        super();
        this.content = content;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object item1, Object item2) {
        UiComposer composer = (UiComposer) item1;
        // The stored changed mask has bit 0 forced on before ComposeKeys.updateChangedFlags
        // derives the value passed as the change argument.
        int changeId = ComposeKeys.updateChangedFlags(this.changed | 1);
        PanelComposables.Section(this.content, this.enabled, composer, changeId, this.flags);
        return UnitResult.INSTANCE;
    }
}
