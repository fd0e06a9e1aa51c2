/*
 * Single-method interface mapping one Frame to another.
 */
package unnamed;

public interface Transformer {

   Frame transform(Frame projection);
}
