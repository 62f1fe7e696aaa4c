// Stand-in for B4A's JavaObject library (anywheresoftware.b4j.object.JavaObject): calls a method of
// the wrapped object by name through reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	private static final Class<?>[][] boxes = { { int.class, Integer.class }, { float.class, Float.class },
			{ double.class, Double.class }, { long.class, Long.class }, { boolean.class, Boolean.class } };

	/** Runs the public method with that name whose parameters take the arguments. */
	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && accepts(m.getParameterTypes(), args))
				return m.invoke(getObject(), args);
		}
		throw new NoSuchMethodException(method);
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> type = types[i];
			for (Class<?>[] box : boxes)
				if (type == box[0])
					type = box[1];
			if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
