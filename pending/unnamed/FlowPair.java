/*
 * Immutable pair of a ProfileRepository and a NetworkMonitor, kept as one value.
 */
package unnamed;

public final class FlowPair {
	public final ProfileRepository one;
	public final NetworkMonitor two;

	public FlowPair(ProfileRepository one, NetworkMonitor two) {
		this.one = one;
		this.two = two;
	}
}
