/*
 * Draw scope that forwards drawing primitives and most unit conversions to one owned
 * CanvasScopeImpl while tracking which node is being drawn. drawWithLayer points the shared draw
 * context at a node's canvas, size, density, layout direction and layer. It runs that node's
 * content with this scope, then restores the prior context. Inside that content, drawContent walks
 * the node chain for the next draw node and draws it the same way, or falls back to the node
 * AppInfo.requireNode returns. drawContent needs currentNode, which drawWithLayer sets for the
 * duration of the content.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingDrawScope implements DrawScopeApi {
    /**
     * Owns all drawing state; the draw context reached through it is rewritten and then restored
     * by drawWithLayer.
     */
    public final CanvasScopeImpl delegate;
    /**
     * Node whose content is being drawn; it starts null, and drawWithLayer sets it and puts the
     * previous value back when the content returns.
     */
    public StateConsumer currentNode;

    public DelegatingDrawScope() {
        CanvasScopeImpl canvasDrawScope = new CanvasScopeImpl();
        this.delegate = canvasDrawScope;
    }

    @Override
    public final void drawCircle(long j, long j2, long j3, float f) {
        this.delegate.drawCircle(j, j2, j3, f);
    }

    @Override
    public final long pxToSpPacked(float f) {
        return this.delegate.pxToSpPacked(f);
    }

    @Override
    public final void drawImage(Image2 image2, long j, long j2, long j3, float f, ImageFilterSpec imageFilter, int i) {
        this.delegate.drawImage(image2, j, j2, j3, f, imageFilter, i);
    }

    @Override
    public final float intPxToDp(int i) {
        return this.delegate.intPxToDp(i);
    }

    /**
     * Divides by the delegate's font scale rather than its density: with a font scale of 1.5, 12
     * gives 8.
     */
    @Override
    public final float pxToDp(float f) {
        return f / this.delegate.getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final void drawSizedRect(float f, long j, long j2) {
        this.delegate.drawSizedRect(f, j, j2);
    }

    /**
     * Multiplies by the font scale, the inverse of pxToDp: 8 with a scale of 1.5 gives 12.
     */
    @Override
    public final float dpToPx(float f) {
        return this.delegate.getFontScale() * f;
    }

    @Override
    public final void drawArc(long j, float f, float f2, long j2, long j3, float f3, DrawStyleSpec drawStyle) {
        this.delegate.drawArc(j, f, f2, j2, j3, f3, drawStyle);
    }

    @Override
    public final ProductRecyclerBinding getDrawContext() {
        return this.delegate.drawContext;
    }

    /**
     * Draws whatever follows the current node in its chain: either the next draw node and the draw
     * delegates under it, or, when the chain has none, the node found through AppInfo.requireNode.
     */
    public final void drawContent() {
        androidx.compose.ui.node.l next;
        CanvasScopeImpl delegate = this.delegate;
        CanvasApi canvas = delegate.drawContext.getCanvas();
        StateConsumer currentNode = this.currentNode;
        // currentNode is set only while drawWithLayer runs, so a scope captured in a lambda and
        // called later ends up here.
        if (currentNode == null) {
            throw StringFormatter.throwUnreachable(
                    "Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured " +
                            "inside a lambda, and is " + "being invoked outside " +
                            "of the draw pass. Capturing the scope this way is " +
                            "unsupported - " +
                            "if you are trying to " +
                            "record drawContent with " +
                            "graphicsLayer.record(), " +
                            "make sure you are using " +
                            "the GraphicsLayer#record function within " +
                            "DrawScope, instead of the " +
                            "member function on " +
                            "GraphicsLayer."
            );
        }
        BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) currentNode;
        // The search starts at the head's child, so the current node itself is not drawn again.
        BaseBottomSheetFragment baseBottomSheetFragment2 = baseBottomSheetFragment.head.child;
        // Find the next draw node that comes before the next layout node
        findDrawNode:
        {
            // Without aggregateMask bit 4 no later node has kind bit 4 and the walk is skipped;
            // during the walk a node with kind bit 2 ends the search with nothing found, and one
            // with kind bit 4 is the result.
            if (baseBottomSheetFragment2 != null && (baseBottomSheetFragment2.aggregateMask & 4) != 0x0) {
                for (; baseBottomSheetFragment2 != null; baseBottomSheetFragment2 = baseBottomSheetFragment2.child) {
                    int kindMask = baseBottomSheetFragment2.kindMask;
                    if ((kindMask & 0x2) != 0x0) {
                        break;
                    }
                    if ((kindMask & 0x4) != 0x0) {
                        break findDrawNode;
                    }
                }
            }
            baseBottomSheetFragment2 = null;
        }
        if (baseBottomSheetFragment2 != null) {
            // Created lazily, so a chain of single delegates never allocates it.
            EventSink stack = null;
            while (baseBottomSheetFragment2 != null) {
                // A StateConsumer is drawn at its own packed size with the current layer through
                // the shared draw scope's drawWithLayer, which runs that node's content.
                if (baseBottomSheetFragment2 instanceof StateConsumer) {
                    StateConsumer state = (StateConsumer) baseBottomSheetFragment2;
                    androidx.compose.ui.graphics.layer.a layer = (androidx.compose.ui.graphics.layer.a) delegate.drawContext.layer;
                    final androidx.compose.ui.node.l requireNode = AppInfo.requireNode(state, 4);
                    final long packedSize = CursorUtil.packedSize(requireNode.O);
                    final androidx.compose.ui.node.g a0 = requireNode.a0;
                    a0.getClass();
                    NodeLookup.find(a0)
                            .getSharedDrawScope()
                            .drawWithLayer(canvas, packedSize, requireNode, state, layer);
                } else if ((baseBottomSheetFragment2.kindMask & 0x4) != 0x0 && baseBottomSheetFragment2 instanceof NodeDelegator) {
                    // Only child delegates with kind bit 4 count. Example: with children A (bit
                    // 4), B (no bit 4) and C (bit 4), A becomes the next node at size 1; at C, A
                    // is pushed and then C, so C is popped first and A after it.
                    BaseBottomSheetFragment headNode = ((NodeDelegator) baseBottomSheetFragment2).headNode;
                    int size = 0;
                    // A single draw delegate is visited next; several are pushed onto the stack
                    for (; headNode != null; headNode = headNode.child) {
                        if ((headNode.kindMask & 0x4) != 0x0) {
                            size += 1;
                            if (size == 1) {
                                baseBottomSheetFragment2 = headNode;
                            } else {
                                if (stack == null) {
                                    stack = new EventSink(new BaseBottomSheetFragment[16]);
                                }
                                if (baseBottomSheetFragment2 != null) {
                                    stack.add(baseBottomSheetFragment2);
                                    baseBottomSheetFragment2 = null;
                                }
                                stack.add(headNode);
                            }
                        }
                    }
                    // With exactly one draw delegate the loop goes straight to it without touching
                    // the stack; with none or several, the next node comes from the stack.
                    if (size == 1) {
                        continue;
                    }
                }
                // AppInfo.removeLast takes the most recently pushed node, and the loop ends once
                // it yields null.
                baseBottomSheetFragment2 = AppInfo.removeLast(stack);
            }
            return;
        }
        // No draw node was found before the boundary, so drawing passes to the node
        // AppInfo.requireNode returns for kind 4; when its R0() is this node's head, its b0 is
        // drawn instead.
        next = AppInfo.requireNode(currentNode, 4);
        if (next.R0() == baseBottomSheetFragment.head) {
            next = next.b0;
            next.getClass();
        }
        next.g1(canvas, (androidx.compose.ui.graphics.layer.a) delegate.drawContext.layer);
    }

    @Override
    public final void drawPath(PathHandle path, BrushSpec brush, float f, SharedUtils sharedUtils, int i) {
        this.delegate.drawPath(path, brush, f, sharedUtils, i);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    /**
     * Runs stateConsumer's content with this scope against canvasApi, packedSize and
     * graphicsLayer, using lVar as the density and the layout direction read from lVar; saving the
     * previous currentNode lets a nested call on this scope restore the outer node when it
     * finishes.
     */
    public final void drawWithLayer(CanvasApi canvasApi, long packedSize, androidx.compose.ui.node.l lVar, StateConsumer stateConsumer, androidx.compose.ui.graphics.layer.a graphicsLayer) {
        LayoutDirection nodeLayoutDirection;
        CanvasScopeImpl canvasDrawScope;
        ProductRecyclerBinding productRecyclerBinding;
        DensityScope density;
        LayoutDirection layoutDirection;
        CanvasApi canvas;
        long size;
        androidx.compose.ui.graphics.layer.a layer;
        // Kept so that currentNode can be put back once the content has drawn.
        final StateConsumer stateConsumer2 = this.currentNode;
        this.currentNode = stateConsumer;
        nodeLayoutDirection = lVar.a0.k0;
        canvasDrawScope = this.delegate;
        // The five context values are saved before they are overwritten, so the finally block can
        // restore the caller's draw context even when setContent throws.
        productRecyclerBinding = canvasDrawScope.drawContext;
        density = ((CanvasScopeImpl) productRecyclerBinding.owner).state.density;
        layoutDirection = ((CanvasScopeImpl) productRecyclerBinding.owner).state.layoutDirection;
        canvas = productRecyclerBinding.getCanvas();
        size = productRecyclerBinding.getSize();
        layer = (androidx.compose.ui.graphics.layer.a) productRecyclerBinding.layer;
        productRecyclerBinding.setDensity(lVar);
        productRecyclerBinding.setLayoutDirection(nodeLayoutDirection);
        productRecyclerBinding.setCanvas(canvasApi);
        productRecyclerBinding.setSize(packedSize);
        productRecyclerBinding.layer = graphicsLayer;
        // This canvas save is paired with the flush in the finally block.
        canvasApi.save();
        try {
            // The content may call drawContent, which reads currentNode and the context set above.
            stateConsumer.setContent(this);
        } finally {
            canvasApi.flush();
            productRecyclerBinding.setDensity(density);
            productRecyclerBinding.setLayoutDirection(layoutDirection);
            productRecyclerBinding.setCanvas(canvas);
            productRecyclerBinding.setSize(size);
            productRecyclerBinding.layer = layer;
        }
        this.currentNode = stateConsumer2;
    }

    @Override
    public final int dpToRoundedPx(float f) {
        return this.delegate.dpToRoundedPx(f);
    }

    @Override
    public final void drawFilledRect(long color, long topLeft, long size, long cornerRadius, SharedUtils style, int blendMode) {
        this.delegate.drawFilledRect(color, topLeft, size, cornerRadius, style, blendMode);
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.state.layoutDirection;
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public final long dpSizeToPx(long j) {
        return this.delegate.dpSizeToPx(j);
    }

    @Override
    public final float spToDpFloat(long j) {
        return this.delegate.spToDpFloat(j);
    }

    @Override
    public final long dpToSpPacked(float f) {
        return this.delegate.dpToSpPacked(f);
    }

    @Override
    public final long pxSizeToDp(long j) {
        return this.delegate.pxSizeToDp(j);
    }

    @Override
    public final void drawPathWithStyle(PathHandle path, long color, float width, SharedUtils style) {
        this.delegate.drawPathWithStyle(path, color, width, style);
    }

    @Override
    public final void drawRectStyled(int i, long color, long topLeft, long size) {
        this.delegate.drawRectStyled(i, color, topLeft, size);
    }

    @Override
    public final float spToPx(long j) {
        return this.delegate.spToPx(j);
    }
}
