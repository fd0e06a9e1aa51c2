/*
 * Wraps another timeline and reports each of its offsets shifted back by an adjustable amount,
 * then normalized as degrees.
 */
package unnamed;

import java.util.UUID;

public final class VirtualOffsetTimeline
extends BaseTimeline {
    public final String uid;
    public int offset;

    @Override
    public final String getUid() {
        return this.uid;
    }

    @Override
    public final int getFirstOffset() {
        return this.getOffset(0);
    }

    @Override
    public final int getOffset(int n) {
        return DegreeUtils.normalizeDegrees(this.delegate.getOffset(n) - this.offset);
    }

    public VirtualOffsetTimeline(FrameSource frameSource) {
        super(frameSource);
        // The random UUID makes each instance's uid distinct, even for sources with the same name.
        this.uid = "virtual-" + frameSource.getName() + "-" + UUID.randomUUID().toString();
    }
}
