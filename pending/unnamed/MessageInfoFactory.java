/*
 * Contract for a source that says which message classes it handles and supplies a MessageInfo for
 * each one.
 */
package unnamed;

public interface MessageInfoFactory {
   boolean isSupported(Class messageType);

   MessageInfo messageInfoFor(Class messageType);
}
