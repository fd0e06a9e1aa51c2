/*
 * Abstract base whose subclasses carry a single int id, fixed at construction.
 */
package unnamed;

public abstract class ResourceIdHolder
{
    public final int id;

    public ResourceIdHolder(int id)
    {
        this.id = id;
    }
}
