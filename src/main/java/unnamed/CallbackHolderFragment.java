/*
 * Extends BaseBottomSheetFragment with only a public, settable FragmentAction callback field.
 */
package unnamed;

public final class CallbackHolderFragment extends BaseBottomSheetFragment {
    public FragmentAction callback;

}
