// Stand-in for Kawa's gnu.kawa.reflect.Invoke: constructs a named class and calls public methods.
// Numbers are converted to int parameters by intValue(); an exception thrown inside comes out
// as itself.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
    /** (make class-name arg ...): a new instance through the public constructor that takes the args. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : type.getConstructors()) {
                Object[] converted = convert(constructor.getParameterTypes(), constructorArgs);
                if (converted != null) {
                    try {
                        return constructor.newInstance(converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no public constructor of " + type.getName() + " takes " + Arrays.toString(constructorArgs));
        }
    };

    /** Calls the target's public method of that name that takes the args. */
    public static Object invoke(Object target, String name, Object... args) throws Throwable {
        // The first fitting method in getMethods order wins, and the JDK leaves that order
        // unspecified; Kawa instead picks the most specific method.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                Object[] converted = convert(method.getParameterTypes(), args);
                if (converted != null) {
                    try {
                        return method.invoke(target, converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
        }
        throw new IllegalArgumentException(target.getClass().getSimpleName() + " has no public method " + name + " that takes " + Arrays.toString(args));
    }

    /** The args converted to the parameter types, or null when they don't fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            Object arg = args[i];
            // Only int parameters take a converted Number here, so a long or double parameter
            // rejects an Integer, while Kawa converts numbers to any numeric parameter type.
            if (type == Integer.class && arg instanceof Number) {
                arg = ((Number) arg).intValue();
            } else if (type == String.class && arg instanceof CharSequence) {
                arg = arg.toString();
            }
            if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }
}
