/*
 * Declares no members of its own, inheriting all behavior from PathSpec.
 */
package unnamed;

public final class EmptyPathSpec extends PathSpec {
}
