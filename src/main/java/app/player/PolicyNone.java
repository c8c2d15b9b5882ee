/*
 * Stateless Transition with no members of its own; reuse INSTANCE.
 */
package app.player;

public final class PolicyNone implements Transition {
    public static final PolicyNone INSTANCE = new PolicyNone();
}
