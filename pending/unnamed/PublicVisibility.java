package unnamed;

public final class PublicVisibility extends VisibilityBase {
    public static final PublicVisibility PUBLIC = new PublicVisibility("public", true);

    public PublicVisibility(String str, boolean z) {
        super(str, z);
    }
}
