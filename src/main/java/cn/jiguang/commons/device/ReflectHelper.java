package cn.jiguang.commons.device;

import java.lang.reflect.Method;

public final class ReflectHelper {
    private ReflectHelper() {
    }

    /**
     * Calls a method of the target by name, looking through its class and superclasses, hidden
     * ones included. Null args and types mean a no-argument method.
     */
    public static Object invokeMethod(Object target, String name, Object[] args, Class<?>[] types) throws Exception {
        Class<?>[] paramTypes = types != null ? types : new Class<?>[0];
        Object[] params = args != null ? args : new Object[0];
        Method method = null;
        // Stops at the first class that declares a match, so a subclass override wins; parameter
        // types must match exactly, not by assignability.
        for (Class<?> c = target.getClass(); c != null && method == null; c = c.getSuperclass()) {
            try {
                method = c.getDeclaredMethod(name, paramTypes);
            } catch (NoSuchMethodException ignored) {
            }
        }
        if (method == null) {
            throw new NoSuchMethodException(target.getClass().getName() + "." + name);
        }
        // Needed for private or protected methods; an exception thrown by the method arrives
        // wrapped in InvocationTargetException.
        method.setAccessible(true);
        return method.invoke(target, params);
    }
}
