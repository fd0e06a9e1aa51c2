/*
 * Callback that receives one ResultPayload per delivered result.
 */
package unnamed;

public interface Listener3 {
    void onResult(ResultPayload result);
}
