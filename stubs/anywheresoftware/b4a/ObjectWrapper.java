// Stand-in for B4A's runtime (anywheresoftware.b4a.ObjectWrapper): the wrapper contract.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();

	void setObject(T object);
}
