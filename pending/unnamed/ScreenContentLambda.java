/*
 * Composable body callback. invoke takes a composer and a changed-flags integer. It passes seven
 * stored constructor values unchanged to PriceFormatter.renderContent, together with the composer
 * and flags computed from userProperties, then returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ScreenContentLambda implements Function2 {
   public final String manual;
   public final String mode;
   public final List channel;
   public final String hint;
   public final boolean type;
   public final FragmentAction action;
   public final ComposableContent3 content;
   public final int userProperties;

   public ScreenContentLambda(String manual, String mode, List channel, String hint, boolean type, FragmentAction action, ComposableContent3 content, int userProperties) {
      this.manual = manual;
      this.mode = mode;
      this.channel = channel;
      this.hint = hint;
      this.type = type;
      this.action = action;
      this.content = content;
      this.userProperties = userProperties;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ((Integer)changedArg).intValue();
      ComposerHandle composer = (ComposerHandle)composerArg;
      // The flags start from userProperties with bit 0 forced on, so 4 becomes 5 and 5 stays 5,
      // before ComposeKeys.updateFlags adjusts them.
      int flags = ComposeKeys.updateFlags(this.userProperties | 1);
      PriceFormatter.renderContent(this.manual, this.mode, this.channel, this.hint, this.type, this.action, this.content, composer, flags);
      return UnitValue.INSTANCE;
   }
}
