package unnamed;

import android.text.SegmentFinder;

/**
 * Presents a androidx.compose.ui.text.android.selection.SegmentFinder as a platform SegmentFinder. Each query passes the offset
 * unchanged and returns the delegate's answer as is.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

    public SegmentFinderAdapter(androidx.compose.ui.text.android.selection.SegmentFinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return delegate.nextEndBoundary(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return delegate.nextStartBoundary(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return delegate.previousEndBoundary(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return delegate.previousStartBoundary(offset);
    }
}
