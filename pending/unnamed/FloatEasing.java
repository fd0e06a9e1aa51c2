/*
 * Default interpolate feeds toTicks(start, end, rate) into evaluateAt with the same arguments, and
 * transform ignores its input and wraps this easing in a FragmentBinding.
 */
package unnamed;

public interface FloatEasing extends ResultMapper {
    default float interpolate(float start, float end, float rate) {
        return evaluateAt(toTicks(start, end, rate), start, end, rate);
    }

    @Override // unnamed.ResultMapper
    default MappedResult transform(MapperInput input) {
        return new FragmentBinding(this);
    }

    long toTicks(float start, float end, float rate);

    float evaluateAt(long time, float start, float end, float rate);

    float evaluateLinear(long time, float start, float end, float rate);
}
