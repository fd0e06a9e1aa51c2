/*
 * Draws a QR code image for a data string inside a box in Jetpack Compose. A remembered state
 * holder is replaced whenever data changes. A launched effect, keyed on data and 512, receives the
 * context, the data and that holder, and the box renders the holder's image once it is non-null. A
 * painter built from the image's bitmap stays cached in a slot until the image itself changes.
 * When the body is skipped, the previous modifier is reused for the restart scope.
 */
package ph.ixrabex.shakeysapp.presentation.compose;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.d;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.o;
import androidx.compose.ui.b;
import androidx.compose.ui.node.c;
import androidx.compose.ui.platform.f;

import unnamed.AbstractObserver;
import unnamed.AlignmentValue;
import unnamed.AndroidImage;
import unnamed.BitmapProcessor;
import unnamed.BoxMeasurePolicy;
import unnamed.ComposableContent3;
import unnamed.ComposeConstants;
import unnamed.ComposeScreenLambda;
import unnamed.ComposerBase;
import unnamed.ComposerRuntime;
import unnamed.ContentFunction;
import unnamed.Disposable;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.Image2;
import unnamed.ImagePainter;
import unnamed.InvalidatedCallback;
import unnamed.LocalValuesMap;
import unnamed.MutableStateHolder2;
import unnamed.PackedFactory;
import unnamed.RuntimeChecks;
import unnamed.ScaleModes;
import unnamed.StringBuilderUtils;
import unnamed.ViewModelFactories;

public abstract class QrCodeImageKt {
    public static final void QrCodeImage(int size, int changed, ComposerBase composer, ComposableContent3 modifier, String data) {
        ComposerRuntime runtime = (ComposerRuntime) composer;
        runtime.beginRestartGroup(1178369874);
        // dirty merges the caller's changed flags with a check of data made on each call; 4 marks
        // a changed data value and 2 an unchanged one.
        int dirty = (runtime.hasChanged(data) ? 4 : 2) | changed | 0xc30;
        ComposableContent3 composableContent32;
        // When shouldRun is false, the whole body is skipped and the modifier passed in is kept
        // for the restart lambda.
        if (runtime.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) runtime.readLocal(f.b);
            int dataChanged = dirty & 0xe;
            int dataKeyChanged = dataChanged == 4 ? 1 : 0;
            Object L = runtime.nextSlot();
            EmptyMarker emptyMarker = ComposeConstants.EMPTY;
            // A new holder on changed data means the old data's image is not carried over to the
            // new data.
            if (dataKeyChanged != 0 || L == emptyMarker) {
                L = androidx.compose.runtime.f.h(null);
                runtime.storeSlot(L);
            }
            MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) L;
            // size is overwritten here, so after a run the restart lambda at the end receives 512;
            // on a skipped run it keeps the caller's value.
            size = 512;
            Integer sizeKey = 512;
            // The effect object is rebuilt when data, the holder or the context changes, so it
            // always refers to the current holder and context.
            boolean f2 = dataChanged == 4 | (runtime.hasChanged(mutableStateHolder2) | runtime.hasInstanceChanged(context));
            Object effect = runtime.nextSlot();
            if (f2 || effect == emptyMarker) {
                effect = new QrCodeImageKt$QrCodeImage$1$1(context, data, mutableStateHolder2, null);
                runtime.storeSlot(effect);
            }
            // data and sizeKey are passed as the effect's keys, alongside the effect object taken
            // from the slot.
            AbstractObserver.launchEffect(data, sizeKey, (ContentFunction) effect, runtime);
            composableContent32 = EmptyModifier.INSTANCE;
            ComposableContent3 modifier2 = o.e(composableContent32, 220.0F);
            BoxMeasurePolicy measurePolicy = e.d(BitmapProcessor.boxAlignment, false);
            int keyHash = ViewModelFactories.currentKeyHash(runtime);
            LocalValuesMap locals = runtime.currentLocals();
            ComposableContent3 materialized = b.c(runtime, modifier2);
            InvalidatedCallback invalidatedCallback = c.b;
            // A node is created on first insertion and reused on later passes; the applyUpdate
            // calls that follow set its measure policy, locals and materialized modifier.
            runtime.beginNode();
            if (runtime.inserting) {
                runtime.createNode(invalidatedCallback);
            } else {
                runtime.reuseNode();
            }
            PackedFactory.applyUpdate(runtime, c.e, measurePolicy);
            PackedFactory.applyUpdate(runtime, c.d, locals);
            ContentFunction contentFunction2 = c.f;
            // The key hash is written only when inserting or when the stored value differs from
            // it.
            if (runtime.inserting || !RuntimeChecks.areEqual(runtime.nextSlot(), keyHash)) {
                StringBuilderUtils.applyKeyHash(keyHash, runtime, keyHash, contentFunction2);
            }
            PackedFactory.applyUpdate(runtime, c.c, materialized);
            Image2 image2 = (Image2) mutableStateHolder2.getValue();
            // The empty and image branches use different replace-group keys, so the slot layout
            // changes cleanly when the image arrives; the empty branch emits nothing.
            if (image2 == null) {
                runtime.beginReplaceGroup(1079998045);
                runtime.endGroup(false);
            } else {
                runtime.beginReplaceGroup(1079998046);
                ComposableContent3 imageModifier = o.e(composableContent32, 220.0F);
                AlignmentValue alignment = BitmapProcessor.imageAlignment;
                boolean f3 = runtime.hasChanged(image2);
                Object L2 = runtime.nextSlot();
                // The painter is rebuilt only when the image changes; otherwise the one cached in
                // the slot is reused.
                if (f3 || L2 == emptyMarker) {
                    Bitmap bitmapImage = ((AndroidImage) image2).bitmap;
                    // width in the high 32 bits, height in the low 32 bits
                    long packedSize = (long) bitmapImage.getWidth() << 32 | bitmapImage.getHeight() & 0xffffffffL;
                    // For a 300×200 bitmap, packedSize is (300L << 32) | 200; the mask stops a
                    // sign-extended height from spilling into the width bits.
                    ImagePainter painter = new ImagePainter(image2, packedSize);
                    painter.filterMode = 0;
                    runtime.storeSlot(painter);
                    L2 = painter;
                }
                d.b((ImagePainter) L2, null, imageModifier, alignment, ScaleModes.imageScale, 1.0F, null, runtime, 24624, 0);
                runtime.endGroup(false);
            }
            // Closes the box node opened at beginNode.
            runtime.endGroup(true);
        } else {
            runtime.skipToGroupEnd();
            composableContent32 = modifier;
        }
        Disposable scope = runtime.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ComposeScreenLambda(data, composableContent32, size, changed);
        }
    }
}
