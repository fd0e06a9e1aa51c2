package unnamed;

/**
 * Gives both ends of one stream plus cancel().
 */
public interface CancellableStream {
    void cancel();

    WriteEnd getSink();

    ReadEnd getSource();
}
