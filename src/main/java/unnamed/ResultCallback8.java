/*
 * Callback that receives one ResultEvent each time a result arrives.
 */
package unnamed;

public interface ResultCallback8 {
    void onResultReceived(ResultEvent result);
}
