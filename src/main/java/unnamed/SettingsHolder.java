/*
 * Groups two j12 values with a SerializerHolder. loaded is volatile, so its writes are seen across
 * threads.
 */
package unnamed;

public final class SettingsHolder{
	public final j12 first;
	public final j12 second;
	public final SerializerHolder store;
	public volatile boolean loaded;

	public SettingsHolder(j12 first, j12 second, SerializerHolder store){
		this.first=first;
		this.second=second;
		this.store=store;
	}
}
