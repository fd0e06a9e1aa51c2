/*
 * Abstract factory that turns a SourceRequest into a SourceHandle, leaving how to subclasses.
 */
package unnamed;

public abstract class SourceFactory {

    public abstract SourceHandle createSource(SourceRequest request);

}
