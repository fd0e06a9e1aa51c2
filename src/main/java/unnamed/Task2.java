/*
 * Interface for one action that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task2 {
    void run();
}
