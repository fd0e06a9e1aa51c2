/*
 * Computes the closed-form state of a damped spring after a time step. advance takes a start
 * position, a start velocity and elapsed milliseconds. It returns the position and velocity after
 * that time, measured around finalPosition. The roots or the damped frequency are derived only on
 * the first advance, so dampingRatio and stiffness must be set before that call to take effect.
 * Every call overwrites and returns the same SpringState object.
 */
package unnamed;

public final class SpringSimulation {
    public double startPosition;
    public double startVelocity;
    public double finalPosition;
    public double dampingRatio;
    /**
     * The formulas use this as the undamped angular frequency, not as a spring constant. The
     * default sqrt(1500) is about 38.73.
     */
    public double stiffness;
    public boolean initialized;
    public double overdampedRootPos;
    public double overdampedRootNeg;
    public double dampedFrequency;
    /**
     * One shared result object, so a caller that keeps it sees it change on the next advance.
     */
    public final SpringState velocity;

    public SpringSimulation(float finalPosition) {
        this.dampingRatio = 0.5;
        this.stiffness = Math.sqrt(1500.0);
        this.initialized = false;
        this.velocity = new SpringState();
        this.finalPosition = (double) finalPosition;
    }

    public SpringSimulation() {
        this.dampingRatio = 0.5;
        this.stiffness = Math.sqrt(1500.0);
        this.initialized = false;
        // Double.MAX_VALUE marks finalPosition as unset, and advance throws IllegalStateException
        // while it stays unset.
        this.finalPosition = Double.MAX_VALUE;
        this.velocity = new SpringState();
    }
    public final SpringState advance(double startPosition, double startVelocity, long elapsedMillis) {
        if (!this.initialized) {
            if (this.finalPosition != Double.MAX_VALUE) {
                double dampingRatio = this.dampingRatio;
                // Overdamped roots are ω(−ζ ± sqrt(ζ²−1)). For example, ζ=2 and ω=10 give about
                // −2.68 and −37.32.
                if (dampingRatio > (double)1.0f) {
                    this.overdampedRootPos = (dampingRatio * -this.stiffness) + (Math.sqrt((dampingRatio * dampingRatio) - (double)1.0f) * this.stiffness);
                    this.overdampedRootNeg = (-this.dampingRatio * this.stiffness) - (Math.sqrt((this.dampingRatio * this.dampingRatio) - (double)1.0f) * this.stiffness);
                } else if (dampingRatio >= (double)0.0f && dampingRatio < (double)1.0f) {
                    this.dampedFrequency = this.stiffness * Math.sqrt((double)1.0f - (dampingRatio * dampingRatio));
                }
                this.initialized = true;
            } else {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
        }
        // Converts milliseconds to seconds, so 16 ms becomes 0.016.
        double deltaT = elapsedMillis / 1000.0;
        // The work is done in displacement from the rest point, and finalPosition is added back at
        // the end.
        double displacement = startPosition - this.finalPosition;
        double dampingRatio = this.dampingRatio;
        double newPosition;
        double newVelocity;
        if (dampingRatio > 1.0) {
            // Overdamped
            double rootNeg = this.overdampedRootNeg;
            // The coefficients are solved so that coeffPos+coeffNeg equals the displacement and
            // coeffPos·rootPos+coeffNeg·rootNeg equals startVelocity. Math.pow with e here equals
            // Math.exp.
            double coeffPos = (rootNeg * displacement - startVelocity) / (rootNeg - this.overdampedRootPos);
            double coeffNeg = displacement - coeffPos;
            double negTerm = Math.pow(2.718281828459045, rootNeg * deltaT) * coeffNeg;
            newPosition = Math.pow(2.718281828459045, this.overdampedRootPos * deltaT) * coeffPos + negTerm;
            double negVelocityTerm = Math.pow(2.718281828459045, rootNeg * deltaT) * (coeffNeg * rootNeg);
            double rootPos = this.overdampedRootPos;
            newVelocity = Math.pow(2.718281828459045, rootPos * deltaT) * (coeffPos * rootPos) + negVelocityTerm;
        } else if (dampingRatio == 1.0) {
            // Critically damped
            double stiffness = this.stiffness;
            // Critical damping gives x(t) = (x0 + (ω·x0 + v0)·t)·e^(−ωt). The velocity is its
            // derivative, decay·coeffB − ω·x(t). This branch is taken only when ζ is exactly 1.0.
            double coeffB = stiffness * displacement + startVelocity;
            double envelope = coeffB * deltaT + displacement;
            double decay = Math.pow(2.718281828459045, -stiffness * deltaT);
            newPosition = decay * envelope;
            newVelocity = decay * coeffB + newPosition * -stiffness;
        } else {
            // Underdamped
            double invFrequency = 1.0 / this.dampedFrequency;
            double stiffness = this.stiffness;
            // Underdamped: x(t) = e^(−ζωt)·(x0·cos ωd·t + ((ζω·x0 + v0)/ωd)·sin ωd·t). At t=0 this
            // gives x0, and the velocity reduces to v0.
            double coeffSin = (dampingRatio * stiffness * displacement + startVelocity) * invFrequency;
            double decay = Math.pow(2.718281828459045, -dampingRatio * stiffness * deltaT);
            double frequency = this.dampedFrequency;
            newPosition = (Math.sin(frequency * deltaT) * coeffSin + Math.cos(frequency * deltaT) * displacement) * decay;
            double sinTerm = Math.sin(frequency * deltaT) * (-frequency * displacement);
            newVelocity = (Math.cos(frequency * deltaT) * (coeffSin * frequency) + sinTerm) * decay + -stiffness * newPosition * dampingRatio;
        }
        // Position and velocity are narrowed to float for SpringState.
        float position = (float) (newPosition + this.finalPosition);
        SpringState state = this.velocity;
        state.position = position;
        state.velocity = (float) newVelocity;
        return state;
    }
}
