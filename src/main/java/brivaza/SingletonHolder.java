/*
 * On class initialization, builds one ServiceContainer with a new ServiceBinding and shares it
 * through a static final field.
 */
package brivaza;

public abstract class SingletonHolder {
    public static final ServiceContainer holder;

    static {
        ServiceContainer serviceBinding = new ServiceContainer();
        serviceBinding.registry = new ServiceBinding();
        holder = serviceBinding;
    }
}
