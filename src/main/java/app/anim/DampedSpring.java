/*
 * Models a damped spring on one shared, mutable SpringSolver whose angular frequency is the square
 * root of stiffness. The constructor rejects negative damping ratios through Errors.fail. The
 * value and velocity methods hand the solver the end value and the elapsed milliseconds, then
 * unpack its packed result. getDurationNanos estimates the settle time from the roots of r² + 2ζωr
 * + ω², with displacement and velocity scaled by mass. It uses a closed form when underdamped, and
 * Newton's method from a starting guess when overdamped or critically damped.
 */
package app.anim;

/**
 * Damped spring animation specification.
 *
 * <p>Wraps a {@link SpringSolver} configured with a damping ratio and
 * stiffness.</p>
 */
public final class DampedSpring implements VectorizedSpring {

    public final float mass;
    public final SpringSolver solver;

    public DampedSpring(float dampingRatio, float stiffness, float mass) {
        this.mass = mass;
        SpringSolver solver = new SpringSolver();

        solver.finalPosition = 1.0f;
        solver.naturalFrequency = Math.sqrt(50.0);         // angular frequency = sqrt(stiffness)
        solver.dampingRatio = 1.0f;                        // damping ratio

        // Apply requested damping ratio
        if (dampingRatio < 0.0f) {
            Errors.fail("Damping ratio must be non-negative");
        }
        solver.dampingRatio = dampingRatio;

        // Checks the stiffness already set, then sets the angular frequency
        if ((float)(solver.naturalFrequency * solver.naturalFrequency) <= 0.0f) {
            Errors.fail("Spring stiffness constant must be positive.");
        }
        solver.naturalFrequency = Math.sqrt(stiffness);

        this.solver = solver;
    }

    @Override
    public float getValueAtTime(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        // Integer division truncates, so 1_999_999 ns becomes 1 ms.
        long playTimeMillis = playTimeNanos / 1_000_000L;
        SpringSolver s = this.solver;
        // finalPosition is overwritten on the shared solver before every evaluation, so the end
        // value of the most recent call applies.
        s.finalPosition = endValue;
        long result = s.updateValues(startValue, startVelocity, playTimeMillis);
        // updateValues packs two floats into one long, and the low 32 bits are read back as the
        // position.
        return Float.intBitsToFloat((int) (result & 0xFFFFFFFFL));
    }

    @Override
    public float getVelocityAtTime(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long playTimeMillis = playTimeNanos / 1_000_000L;
        SpringSolver s = this.solver;
        s.finalPosition = endValue;
        long result = s.updateValues(startValue, startVelocity, playTimeMillis);
        return Float.intBitsToFloat((int) (result >> 32));
    }

    @Override
    public float getValue(float startValue, float endValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public long getDurationNanos(float startValue, float endValue, float initialVelocity) {
        SpringSolver s = this.solver;
        float stiffness = (float)(s.naturalFrequency * s.naturalFrequency);
        float dampingRatio = s.dampingRatio;
        // Displacement is measured from the end value, and both it and the velocity are divided by
        // mass. The threshold of 1.0 below applies in these scaled units.
        float normalizedTarget = (startValue - endValue) / this.mass;
        float normalizedVelocity = initialVelocity / this.mass;

        // Special case: no damping → runs forever
        if (dampingRatio == 0.0f) {
            // 9_223_372_036_854 is Long.MAX_VALUE divided by 1_000_000, so the product stays in
            // range.
            return 9_223_372_036_854L * 1_000_000L; // close to Long.MAX_VALUE nanos
        }

        double wn = Math.sqrt((double) stiffness);
        double disc = dampingRatio * 2.0 * wn;
        double discSq = disc * disc - 4.0 * (double) stiffness;

        double sqrtDisc = discSq < 0.0 ? 0.0 : Math.sqrt(discSq);
        double sqrtNegDisc = discSq < 0.0 ? Math.sqrt(Math.abs(discSq)) : 0.0;

        // When overdamped, root1 is the slower-decaying root. Otherwise both roots equal -ζω, and
        // eigenA works out to the damped frequency ω√(1-ζ²).
        double root1 = (-disc + sqrtDisc) * 0.5;
        double root2 = (-disc - sqrtDisc) * 0.5;
        double eigenA = sqrtNegDisc * 0.5; // imaginary part for underdamped

        // Already at rest?
        if (normalizedTarget == 0.0 && normalizedVelocity == 0.0) {
            return 0L;
        }

        // Canonicalize: treat the displacement as positive
        double v0 = normalizedVelocity;
        // Mirroring the motion when the displacement is negative lets every branch assume x0 ≥ 0,
        // while the velocity keeps its direction relative to the displacement.
        if (normalizedTarget < 0.0) {
            v0 = -v0;
        }
        double x0 = Math.abs((double) normalizedTarget);

        double threshold = 1.0;
        double change = Double.MAX_VALUE;
        double duration;

        if (dampingRatio > 1.0) {
            // Overdamped: x(t) = A e^(r1 t) + B e^(r2 t)
            double rDiff = root1 - root2;
            double bCoeff = (root1 * x0 - v0) / rDiff;
            double aCoeff = x0 - bCoeff;

            // Each estimate is the time one exponential term alone takes to decay to the
            // threshold. The later of the finite estimates is kept.
            duration = Math.log(Math.abs(threshold / aCoeff)) / root1;
            double tB = Math.log(Math.abs(threshold / bCoeff)) / root2;
            // Keep only finite estimates
            if ((Double.doubleToRawLongBits(duration) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                if ((Double.doubleToRawLongBits(tB) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                    duration = Math.max(duration, tB);
                }
            } else {
                duration = tB;
            }

            // Time at which the velocity changes sign
            double aRoot1 = aCoeff * root1;
            // Solves A·root1·e^(root1 t) + B·root2·e^(root2 t) = 0, the time at which the velocity
            // is zero. NaN or a time of zero or less means no reversal lies ahead.
            double tInflection = Math.log(aRoot1 / (-bCoeff * root2)) / (root2 - root1);
            if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                if (tInflection > 0.0) {
                    double aTerm = Math.exp(root1 * tInflection) * aCoeff;
                    // Newton solves x(t) + threshold = 0, so a threshold of 1 seeks x = -1 and a
                    // threshold of -1 seeks x = 1. If the dip stays inside the threshold, the
                    // target becomes x = 1. Otherwise the guess moves to where the acceleration is
                    // zero, past the dip.
                    if (-(Math.exp(tInflection * root2) * bCoeff + aTerm) < threshold) {
                        threshold = -threshold;
                        duration = bCoeff > 0.0 && aCoeff < 0.0 ? 0.0 : duration;
                    } else {
                        duration = Math.log(-(bCoeff * root2 * root2) / (aRoot1 * root1)) / rDiff;
                    }
                } else {
                    duration = Math.log(-(bCoeff * root2 * root2) / (aRoot1 * root1)) / rDiff;
                }
            } else {
                // With no velocity reversal the spring approaches from above, so the target is x =
                // 1.
                threshold = -threshold;
            }

            double aVelocity = Math.exp(root1 * duration) * aRoot1;
            double bRoot2 = bCoeff * root2;
            // Newton divides by the velocity, so refinement is skipped when the velocity at the
            // guess is already below 0.0001.
            if (!(Math.abs(Math.exp(root2 * duration) * bRoot2 + aVelocity) < 0.0001)) {
                // Newton's method refinement
                int iterations = 0;
                while (change > 0.001 && iterations < 100) {
                    iterations++;
                    double r1t = root1 * duration;
                    double aValue = Math.exp(r1t) * aCoeff;
                    double r2t = root2 * duration;
                    double value = Math.exp(r2t) * bCoeff + aValue + threshold;
                    double aVel = Math.exp(r1t) * aRoot1;
                    double next = duration - value / (Math.exp(r2t) * bRoot2 + aVel);
                    change = Math.abs(duration - next);
                    duration = next;
                }
            }

        } else if (dampingRatio < 1.0) {
            // Underdamped: time until the envelope falls below the threshold
            double q = (v0 - root1 * x0) / eigenA;
            // Uses the decay envelope √(x0² + q²)·e^(root1 t). Example: stiffness 100, ζ 0.5, x0
            // 10 and v0 0 give q ≈ 5.774, an amplitude of ≈ 11.547 and a duration of ≈ 0.489 s.
            duration = Math.log(threshold / Math.sqrt(q * q + x0 * x0)) / root1;

        } else {
            // Critically damped: x(t) = (A + B t) e^(r1 t)
            double x0Root1 = root1 * x0;
            // Here x(t) = (x0 + bVal·t)·e^(root1 t), with bVal chosen so that x'(0) = v0.
            double bVal = v0 - x0Root1;

            // Initial guess
            duration = Math.log(Math.abs(threshold / x0)) / root1;

            double logB = Math.log(Math.abs(threshold / bVal));
            double guess = logB;
            // Six fixed-point steps on g = root1·t solve |bVal|·t·e^(root1 t) = threshold, the
            // time the linear term alone takes to decay to the threshold.
            for (int i = 0; i < 6; i++) {
                guess = logB - Math.log(Math.abs(guess / root1));
            }

            double t1 = guess / root1;
            // Keep only finite estimates
            if ((Double.doubleToRawLongBits(duration) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                if ((Double.doubleToRawLongBits(t1) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                    duration = Math.max(duration, t1);
                }
            } else {
                duration = t1;
            }

            // Time at which the velocity changes sign
            double tInflection = -(x0Root1 + bVal) / (root1 * bVal);
            double r1tInflection = root1 * tInflection;
            double aTerm = Math.exp(r1tInflection) * x0;
            double valueAtInflection = Math.exp(r1tInflection) * (bVal * tInflection) + aTerm;
            if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                if (!(tInflection > 0.0) || !(-valueAtInflection < threshold)) {
                    // -2/root1 - x0/bVal is the time at which the acceleration is zero, which
                    // gives a starting point past the dip.
                    duration = -(2.0 / root1) - x0 / bVal;
                } else {
                    if (bVal < 0.0 && x0 > 0.0) {
                        duration = 0.0;
                    }
                    threshold = -threshold;
                }
            } else {
                threshold = -threshold;
            }

            // Newton's method refinement
            int iterations = 0;
            while (change > 0.001 && iterations < 100) {
                iterations++;
                double r1t = root1 * duration;
                double next = duration
                    - (Math.exp(r1t) * (bVal * duration + x0) + threshold) / (Math.exp(r1t) * ((1 + r1t) * bVal + x0Root1));
                change = Math.abs(duration - next);
                duration = next;
            }
        }

        // Truncated to whole milliseconds first, so 0.4893 s becomes 489 ms and then 489_000_000
        // ns.
        return (long)(duration * 1000.0) * 1_000_000L; // seconds → nanos
    }
}
