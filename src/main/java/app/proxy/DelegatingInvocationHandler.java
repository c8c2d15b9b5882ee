/*
 * Reloads each proxied method's declaring type by name through CompatHolder's class loader. It
 * then finds the method there by name and parameter types and invokes it on the held target, so
 * the proxy and target need not share a loader.
 */
package app.proxy;

import app.webkit.compat.CompatHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dynamic proxy {@link InvocationHandler}.
 *
 * <p>Forwards all proxied calls to an underlying {@link CompatHolder}
 * via reflection, unwrapping {@link InvocationTargetException} to
 * preserve the original exception.</p>
 */
public final class DelegatingInvocationHandler implements InvocationHandler {

    public final CompatHolder target;

    public DelegatingInvocationHandler(CompatHolder target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method proxyMethod, Object[] args) throws Throwable {
        CompatHolder holder = this.target;
        ClassLoader loader = CompatHolder.class.getClassLoader();
        try {
            // Passing true initializes the class. For equals, hashCode and toString the proxy
            // reports Object as the declaring class, so these resolve to Object's methods on the
            // target.
            Class<?> declaringClass = Class.forName(
                proxyMethod.getDeclaringClass().getName(), true, loader
            );
            Class<?>[] paramTypes = proxyMethod.getParameterTypes();
            // getDeclaredMethod finds only methods declared directly on that type, not inherited
            // ones.
            Method realMethod = declaringClass.getDeclaredMethod(
                proxyMethod.getName(), paramTypes
            );
            return realMethod.invoke(holder, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(
                "Reflection failed for method " + proxyMethod, e
            );
        }
    }
}
