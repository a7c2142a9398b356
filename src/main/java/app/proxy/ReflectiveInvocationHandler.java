/*
 * Forwards each proxied interface call to the target. It looks up the same method on the declaring
 * interface as loaded by the target's class loader, so a proxy typed in one loader can drive an
 * object from another.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import delegates.Delegate;

public final class ReflectiveInvocationHandler implements InvocationHandler {
  public final Object target;

  public ReflectiveInvocationHandler(Delegate target) {
    this.target = target;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    Object target = this.target;
    ClassLoader classLoader = target.getClass().getClassLoader();
    try {
      // Parameter types come from the caller's Method, so they must resolve to the same classes in
      // both loaders.
      Class<?> declaredClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
      Class<?>[] paramTypes = method.getParameterTypes();
      Method declaredMethod = declaredClass.getDeclaredMethod(method.getName(), paramTypes);
      return declaredMethod.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw e.getTargetException();
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Reflection failed for method " + method, e);
    }
  }
}
