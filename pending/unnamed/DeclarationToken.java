/*
 * Token whose string form is "<!...>" once its declaration flag is set and "<?...?>" before that;
 * O() and f() both set the flag through markAsDeclaration, which first runs the superclass O().
 */
package unnamed;

import org.jsoup.parser.Token$TokenType;

public final class DeclarationToken extends at5 {
   /**
    * False until markAsDeclaration runs, since no constructor sets it.
    */
   public boolean declaration;

   @Override
   public final at5 O() {
      markAsDeclaration();
      return this;
   }

   public final void markAsDeclaration() {
      super.O();
      declaration = true;
   }

   @Override
   public final void f() {
      markAsDeclaration();
   }

   @Override
   public final String toString() {
      String prefix = declaration ? "<!" : "<?";
      String suffix = declaration ? ">" : "?>";
      // With a non-empty g the result is prefix, P(), a space, g's text and suffix; otherwise the
      // space and g are left out.
      return this.g != null && this.g.size() > 0 ?
         TextHelper.newBuilderWith(prefix)
            .append(this.P())
            .append(" ")
            .append(this.g.toString())
            .append(suffix)
            .toString()
         : TextHelper.newBuilderWith(prefix).append(this.P()).append(suffix).toString();
   }

   public DeclarationToken(Token$TokenType type, org.jsoup.parser.a reader) {
      super(type, reader);
   }
}
