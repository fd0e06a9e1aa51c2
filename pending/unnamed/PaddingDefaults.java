package unnamed;

public abstract class PaddingDefaults {

    public static final int zeroPadding;



    static {
        zeroPadding = 0;
        ColorFactory.color(4284900966L);
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            RequireHelper.fail("Padding must be non-negative");
        }
    }
}
