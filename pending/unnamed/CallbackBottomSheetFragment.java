/*
 * Bottom sheet that builds its content by handing each draw scope to sheetListener, which must be
 * set before setContent runs.
 */
package unnamed;

public final class CallbackBottomSheetFragment extends BaseBottomSheetFragment implements StateConsumer {
    public FragmentAction sheetListener;

    @Override
    public final void setContent(DelegatingDrawScope scope) {
        this.sheetListener.invoke(scope);
    }
}
