package unnamed;

/** A flag of a feature map: whether the feature is on, and whether it is kept out of lists. */
public class FeatureFlag {
    public Boolean enabled;
    public boolean hidden;
}
