/*
 * Stateless Transition with no members of its own, shared through INSTANCE.
 */
package app.player;

public final class PolicyAll implements Transition {
    public static final PolicyAll INSTANCE = new PolicyAll();
}
