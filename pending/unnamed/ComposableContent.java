/*
 * Packs a label and a kind code into a two-argument composable lambda. invoke receives a Composer
 * and an int of change flags and, depending on kind, either emits the label itself or hands it to
 * one of three composables. Kinds 0 and 1 make their own skip decision. Kinds 2, 3 and any other
 * value forward the label with fresh flags and leave skipping to the callee.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
   public final int kind;
   public final String label;

   public ComposableContent(String label, int kind) {
      this.kind = kind;
      this.label = label;
   }

   public ComposableContent(String label, int marker, int kind) {
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      boolean skipped = false;
      String label = this.label;
      Unit res = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            boolean shouldRender;
            // When the two low bits equal 2 the lambda may skip, so shouldRender is false; any
            // other pattern forces a run. Example: changed 6 gives 6 & 3 = 2, so shouldExecute
            // decides with false.
            if ((changed & 3) == 2) {
               shouldRender = skipped;
            } else {
               shouldRender = true;
            }

            DefaultComposer impl = (DefaultComposer)composer;
            if (impl.shouldExecute(changed & 1, shouldRender)) {
               androidx.compose.material3.r.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 131070);
            } else {
               // On the skip path nothing is emitted, and the composer is moved to the end of this
               // group instead.
               impl.skipToGroupEnd();
            }

            return res;
         }
         case 1: {
            Composer composer = (Composer)p1;
            int changed = (Integer)p2;
            boolean shouldRender;
            if ((changed & 3) == 2) {
               shouldRender = skipped;
            } else {
               shouldRender = true;
            }

            DefaultComposer impl = (DefaultComposer)composer;
            if (impl.shouldExecute(changed & 1, shouldRender)) {
               long fontSize = TextSizes.defaultSize;
               // Kind 1 differs from kind 0 in three ways: it passes a fixed ARGB color, it uses
               // the default text size, and it uses different flag arguments.
               long color = ColorFactory.fromArgb(4290624957L);
               androidx.compose.material3.r.b(label, null, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 3456, 0, 131058);
            } else {
               impl.skipToGroupEnd();
            }

            return res;
         }
         case 2: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            // The callee receives updateChangedFlags(1) as its change flags; p2 is only unboxed
            // and its value is not passed on.
            PanelComposables.Caption(label, composer, ComposeKeys.updateChangedFlags(1));
            return res;
         }
         case 3: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            ProfileComposablesKt.StatusChip(label, composer, ComposeKeys.updateChangedFlags(1));
            return res;
         }
         default: {
            Composer composer = (Composer)p1;
            ((Integer)p2).intValue();
            ProfileComposablesKt.CaptionText(label, composer, ComposeKeys.updateChangedFlags(1));
            return res;
         }
      }
   }
}
