package unnamed

/** A two-argument callback (a product and a flag, mostly); the Java handlers implement invoke. */
interface BinaryFunction : Function2<Any?, Any?, Any?>
