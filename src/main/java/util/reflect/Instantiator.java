package util.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Makes objects of classes that may have no no-argument constructor (data classes, beans).
 */
public final class Instantiator {
    private Instantiator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Class<T> cls) throws Exception {
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            // No constructor to call: allocate the object with its fields at their zero values.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            return (T) unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, cls);
        }
    }
}
