// Stand-in for B4A's runtime (anywheresoftware.b4a.B4AClass): the base of class modules, whose
// instance BA dispatches events to the instance's subs.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	boolean IsInitialized();

	public abstract static class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}

		public boolean IsInitialized() {
			return ba != null;
		}
	}
}
