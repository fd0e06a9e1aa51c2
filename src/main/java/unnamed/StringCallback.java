/*
 * Single-method callback that delivers one String result.
 */
package unnamed;

public interface StringCallback {
    void onResult(String str);
}
