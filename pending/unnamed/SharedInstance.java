package unnamed;

public final class SharedInstance extends AppUtils {

    /**
     * Single shared instance, created when the class is first initialized.
     */
    public static final SharedInstance instance = new SharedInstance();

}
