/*
 * Insets builder whose setInsets converts the type index and the insets value to their platform
 * forms and writes both into the inherited platform builder.
 */
package unnamed;

public class EventReporter extends InsetsBuilderBase {
   public EventReporter() {
   }

   @Override
   public void setInsets(int type, Insets2 insets) {
      InsetsApiHelper.setInsets(this.platformBuilder, InsetsTypeMapper.toPlatformType(type), insets.toPlatformInsets());
   }

   public EventReporter(InsetsSource source) {
      super(source);
   }
}
