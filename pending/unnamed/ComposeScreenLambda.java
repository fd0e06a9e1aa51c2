/*
 * A two-argument composable callback that, depending on mode, renders either an icon label button
 * or a QR code image from the stored description, modifier and change flags, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import ph.ixrabex.shakeysapp.presentation.compose.QrCodeImageKt;

public final class ComposeScreenLambda implements Function2 {
    public final int $$changed;
    public final String $contentDescription;
    public final ComposableContent3 $modifier;
    // 0: icon label button, 1: QR code image
    public final int mode;

    /**
     * Selects mode 1, the QR code image branch of invoke.
     */
    public ComposeScreenLambda(String str, ComposableContent3 modifier, int i, int i2) {
        this.mode = 1;
        this.$contentDescription = str;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    /**
     * Holds the same fields with the change flags given first, and selects mode 0, the icon label
     * button branch.
     */
    public ComposeScreenLambda(int i, String str, ComposableContent3 modifier, int i2) {
        this.mode = 0;
        this.$$changed = i;
        this.$contentDescription = str;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PanelComposables.IconLabelButton(this.$$changed, ComposeKeys.key(1), composer, this.$modifier, this.$contentDescription);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int key = ComposeKeys.key(385);
                QrCodeImageKt.QrCodeImage(this.$$changed, key, composer2, this.$modifier, this.$contentDescription);
                return Unit.INSTANCE;
        }
    }
}
