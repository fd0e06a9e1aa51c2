/*
 * Declares one factory method that builds a ResultCallback6 from a source, metadata, options and
 * stream parts.
 */
package unnamed;

public interface SessionFactory extends BaseFactory {
   ResultCallback6 createSession(SessionSource source, Metadata metadata, SessionOptions options, StreamPart[] parts);
}
