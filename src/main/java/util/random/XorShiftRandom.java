/*
 * Kotlin Random whose whole state lives in six public int fields; nothing else in this class
 * assigns them, and nextBits takes its bits from the top of nextInt.
 */
package util.random;

import kotlin.random.Random;

import java.io.Serializable;

public final class XorShiftRandom extends Random implements Serializable {

    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    private static final long serialVersionUID = 0L;

    // Xorshift step over five words, offset by a Weyl counter.
    @Override
    public final int nextInt() {
        int v0 = state0;
        int t = v0 ^ (v0 >>> 2);
        state0 = state1;
        state1 = state2;
        state2 = state3;
        int v1 = state4;
        state3 = v1;
        int nv = (v1 ^ (v1 << 4)) ^ (t ^ (t << 1));
        state4 = nv;
        int d = counter;
        int nd = d + 362437;
        counter = nd;
        return nd + nv;
    }

    @Override
    public final int nextBits(int bitCount) {
        // For 1 to 32 bits, (-bitCount)>>31 is all ones, so the top bits of nextInt pass through;
        // for example, 8 keeps nextInt()>>>24. For 0 the mask is zero and the result is 0, though
        // the state still advances.
        return (-bitCount) >> 31 & nextInt() >>> (32 - bitCount);
    }
}
