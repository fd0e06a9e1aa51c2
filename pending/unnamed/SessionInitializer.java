/*
 * Timeline built from a frame source that keeps that source and a session block. Construction
 * calls prepare on the block and then reads two boolean options, each defaulting to false;
 * getConfig returns the stored source.
 */
package unnamed;

public final class SessionInitializer extends BaseTimeline {
    public final FrameSource config;
    public final LazyProvider2 session;

    public SessionInitializer(FrameSource frameSource, LazyProvider2 sessionBlock) {
        super(frameSource);
        this.config = frameSource;
        this.session = sessionBlock;
        // prepare is called before either option is read.
        sessionBlock.prepare();
        ((Boolean) sessionBlock.getOption(SessionOptionKeys.FIRST_FLAG, Boolean.FALSE)).booleanValue();
        ((Boolean) sessionBlock.getOption(SessionOptionKeys.SECOND_FLAG, Boolean.FALSE)).booleanValue();
    }

    @Override
    public final FrameSource getConfig() {
        return this.config;
    }
}
