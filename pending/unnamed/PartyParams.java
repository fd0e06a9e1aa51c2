/*
 * Immutable settings for one confetti burst. Only colors, position and emitter come from the
 * caller; every other field is fixed in the constructor: spread 360, max speed 30, damping 0.9,
 * three sizes, two shapes, time to live 2000 and fade-out on. Angle, speed and delay have no
 * fields. equals, hashCode and toString treat them as zero and walk the values in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class PartyParams {

    public final int spread;
    public final float maxSpeed;
    public final float damping;
    public final List size;
    public final List colors;
    public final List shapes;
    public final long timeToLive;
    public final boolean fadeOutEnabled;
    public final BaseOffset position;
    public final ConfettiRotation rotation;
    public final TimedValue emitter;

    public PartyParams(List colors, RelativePosition position, TimedValue emitter) {
        // The size and shape lists are built fresh for each instance but always with the same
        // content, so those two fields never make two instances unequal.
        List listOf = CollectionsKt.listOf(new ConfettiSize[]{ConfettiSize.SMALL, ConfettiSize.MEDIUM, ConfettiSize.LARGE});
        List listOf2 = CollectionsKt.listOf(new ConfettiShape[]{SquareShape.INSTANCE, EmptyRectHolder.INSTANCE});
        ConfettiRotation rotation = new ConfettiRotation();
        this.spread = 360;
        this.maxSpeed = 30.0f;
        this.damping = 0.9f;
        this.size = listOf;
        this.colors = colors;
        this.shapes = listOf2;
        this.timeToLive = 2000L;
        this.fadeOutEnabled = true;
        this.position = position;
        this.rotation = rotation;
        this.emitter = emitter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PartyParams) {
            PartyParams partyParams = (PartyParams) other;
            // The compare of two literal zeros stands for speed, which is always 0, so that term
            // always passes. Float.compare also makes NaN equal NaN and tells 0.0 from -0.0.
            if (this.spread == partyParams.spread && Float.compare(0.0f, 0.0f) == 0 && Float.compare(this.maxSpeed, partyParams.maxSpeed) == 0 && Float.compare(this.damping, partyParams.damping) == 0 && Intrinsics.areEqual(this.size, partyParams.size) && Intrinsics.areEqual(this.colors, partyParams.colors) && Intrinsics.areEqual(this.shapes, partyParams.shapes) && this.timeToLive == partyParams.timeToLive && this.fadeOutEnabled == partyParams.fadeOutEnabled && Intrinsics.areEqual(this.position, partyParams.position) && Intrinsics.areEqual(this.rotation, partyParams.rotation) && Intrinsics.areEqual(this.emitter, partyParams.emitter)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the hash of the zero angle and folds in each value with multiplier 31, in
        // toString's order. The literal zeros stand for speed, after spread, and delay, after
        // position.
        int hashC = Integer.hashCode(0);
        int hashCombine = TextHelper.hashCombine(this.spread, hashC * 31, 31);
        int b = StringAppender.hashCombineFloat(0.0f, hashCombine, 31);
        int maxSpeedHash = StringAppender.hashCombineFloat(this.maxSpeed, b, 31);
        int dampingHash = StringAppender.hashCombineFloat(this.damping, maxSpeedHash, 31);
        int hashD = BuilderAppender.hashCombineObject(dampingHash, 31, this.size);
        int hashD2 = BuilderAppender.hashCombineObject(hashD, 31, this.colors);
        int hashD3 = BuilderAppender.hashCombineObject(hashD2, 31, this.shapes);
        int combineHash = StringFormatter.combineHash(hashD3, 31, this.timeToLive);
        // The flag adds 1 or 0 before the next multiply by 31.
        int fadeHash = (combineHash + (this.fadeOutEnabled ? 1 : 0)) * 31;
        int hashCombine2 = TextHelper.hashCombine(0, (this.position.hashCode() + fadeHash) * 31, 31);
        int combineHash2 = (this.rotation.hashCode() + hashCombine2) * 31;
        return this.emitter.hashCode() + combineHash2;
    }

    public final String toString() {
        // Prints under the name Party, with the constant angle 0, speed 0.0 and delay 0 alongside
        // the stored fields.
        return "Party(angle=0, spread=" + this.spread + ", speed=0.0, maxSpeed=" + this.maxSpeed + ", damping=" + this.damping + ", size=" + this.size + ", colors=" + this.colors + ", shapes=" + this.shapes + ", timeToLive=" + this.timeToLive + ", fadeOutEnabled=" + this.fadeOutEnabled + ", position=" + this.position + ", delay=" + ((Object) (0)) + ", rotation=" + this.rotation + ", emitter=" + this.emitter + ")";
    }
}
