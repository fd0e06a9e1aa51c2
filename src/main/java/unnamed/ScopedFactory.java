/*
 * Factory contract that creates a DurationTiming for a given ScopedTarget.
 */
package unnamed;

public interface ScopedFactory extends FactoryBase {

    DurationTiming create(ScopedTarget fragment);
}
