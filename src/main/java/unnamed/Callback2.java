package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name the screens' small actions implement: invoke takes nothing
 * and returns an untyped value.
 */
public interface Callback2 extends Function0 {
    Object invoke();
}
