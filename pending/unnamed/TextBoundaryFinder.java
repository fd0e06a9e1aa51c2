/*
 * Computes text ranges that span about one semantics-node height of laid-out lines: backward from
 * an offset in getNextWordOffsets and forward in getPreviousWordOffsets. Both methods read the
 * node's bounds height and the layout held in layoutResult, and both fields must be set before
 * use. They map offsets to lines and vertical positions, then call getLineBoundary to snap the far
 * end to a line edge. Empty text, an offset on the disallowed side, or an IllegalStateException
 * while reading the bounds returns null.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextBoundaryFinder extends TextRangeFinder {
    public static TextBoundaryFinder instance;
    public static final ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection ltr = ResolvedTextDirection.Ltr;
    public LayoutResultHolder layoutResult;
    public androidx.compose.ui.semantics.b node;

    @Override
    public final int[] getNextWordOffsets(int offset) {
        int left;
        if (getText().length() <= 0 || offset <= 0) {
            return null;
        }
        try {
            androidx.compose.ui.semantics.b semanticsNode = node;
            if (semanticsNode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds2 boundsInRoot = semanticsNode.g();
            // The node's bounds height, rounded, is the vertical distance to move.
            left = Math.round(boundsInRoot.bottom - boundsInRoot.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int endBoundary = Math.min(getText().length(), offset);
        LayoutResultHolder layoutResultHolder = layoutResult;
        if (layoutResultHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int endLine = layoutResultHolder.multiParagraph.getLineForOffset(endBoundary);
        float subBoundaryX = layoutResultHolder.multiParagraph.getLineTop(endLine) - left;
        int subBoundaryOffset = 0;
        if (subBoundaryX > 0.0f) {
            subBoundaryOffset = layoutResultHolder.multiParagraph.getLineForVerticalPosition(subBoundaryX);
        }
        // At the very end of the text the start moves down one line, but never past the offset's
        // own line.
        if (endBoundary == getText().length() && subBoundaryOffset < endLine) {
            subBoundaryOffset++;
        }
        // Callers pass a line number to getLineBoundary. Passing rtl makes it return the line
        // start when the paragraph is left-to-right.
        return getRange(getLineBoundary(subBoundaryOffset, rtl), endBoundary);
    }

    @Override
    public final int[] getPreviousWordOffsets(int offset) {
        int right;
        if (getText().length() <= 0 || offset >= getText().length()) {
            return null;
        }
        try {
            androidx.compose.ui.semantics.b semanticsNode = node;
            if (semanticsNode == null) {
                Intrinsics.throwUninitializedPropertyAccessException("node");
                throw null;
            }
            Bounds2 boundsInRoot = semanticsNode.g();
            right = Math.round(boundsInRoot.bottom - boundsInRoot.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int startBoundary = Math.max(0, offset);
        LayoutResultHolder layoutResultHolder = layoutResult;
        if (layoutResultHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        float subBoundaryX = layoutResultHolder.multiParagraph.getLineTop(layoutResultHolder.multiParagraph.getLineForOffset(startBoundary)) + right;
        MultiParagraphLayout paragraph = layoutResultHolder.multiParagraph;
        // A target at or below the top of the last line clamps to lineCount, so the range then
        // runs to the end of the last line.
        int subBoundaryOffset = subBoundaryX < paragraph.getLineTop(paragraph.lineCount - 1) ? paragraph.getLineForVerticalPosition(subBoundaryX) : paragraph.lineCount;
        // Subtracting one leaves out the line at the target position. In a left-to-right
        // paragraph, ltr yields that line's last offset, so the +1 makes the end fall just past
        // it.
        return getRange(startBoundary, getLineBoundary(subBoundaryOffset - 1, ltr) + 1);
    }

    // Picks the line start or the last offset of the line, depending on the paragraph direction.
    public final int getLineBoundary(int offset, ResolvedTextDirection direction) {
        LayoutResultHolder layoutResultHolder = layoutResult;
        if (layoutResultHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        int lineStart = layoutResultHolder.getLineStart(offset);
        return direction != layoutResultHolder.getParagraphDirection(lineStart) ? layoutResultHolder.getLineStart(offset) : layoutResultHolder.multiParagraph.getLineEnd(offset, false) - 1;
    }
}
