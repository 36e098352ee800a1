/*
 * Declares a nested registrar contract that accepts typed callbacks.
 */
package app.callbacks;

public interface ObserverHost<T> {
    public interface Registrar<T> {
        public void register(Callback<T> callback);
    }
}
