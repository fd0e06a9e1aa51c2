package unnamed;

/**
 * Position and velocity of a spring at one moment, as SpringSimulation.advance returns them.
 */
public final class SpringState {
    public float position;
    public float velocity;
}
