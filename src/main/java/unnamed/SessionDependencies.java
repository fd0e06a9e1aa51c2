/*
 * Holds a session repository and session settings together as two final references set at
 * construction.
 */
package unnamed;

public final class SessionDependencies {
   public final SessionRepository repository;
   public final SessionSettings settings;

   public SessionDependencies(SessionRepository repository, SessionSettings settings) {
      this.repository = repository;
      this.settings = settings;
   }
}
