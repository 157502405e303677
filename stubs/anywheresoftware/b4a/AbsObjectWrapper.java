/* Replacement of the B4A runtime's AbsObjectWrapper for this project: holds the wrapped Android object. */
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private Object object;

	public T getObject() {
		@SuppressWarnings("unchecked")
		T t = (T) object;
		return t;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}
}
