/*
 * A mutable holder for one ServiceBinding, which the kind 0 path of the send task reads.
 */
package brivaza;

public final class ServiceContainer {
    public ServiceBinding registry;
}
