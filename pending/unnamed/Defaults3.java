package unnamed;

public abstract class Defaults3 {
    /**
     * One shared Results, built with 21, is created when this class loads.
     */
    public static final Results SHARED_INSTANCE = new Results(21);
}
