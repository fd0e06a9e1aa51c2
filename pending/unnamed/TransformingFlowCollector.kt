/*
 * Applies action to each value before handing it on to the downstream collector, in a mode picked
 * by kind.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException

class TransformingFlowCollector @JvmOverloads constructor(
    val collector: ValueTransformer,
    val action: Function2<Any?, Any?, Any?>,
    val kind: Int = 0
) : ValueTransformer {
    override suspend fun transform(value: Any?) {
        when (kind) {
            // Acts as a take-while: values pass while action returns true, and the first false
            // throws AbortFlowException owned by this collector, which ends the flow.
            0 -> {
                if (action(value) as Boolean)
                    collector.transform(value)
                else
                    throw AbortFlowException(this)
            }
            1 -> {
                action(value)
                collector.transform(value)
            }
            // Modes 2 and above require the value to be a TransformOperator and forward the
            // filtered or mapped result.
            2 -> {
                val source = (value as TransformOperator).filter(action)
                collector.transform(source)

            }
            else -> {
                val source = (value as TransformOperator).map(action)
                collector.transform(source)

            }
        }
    }
}
