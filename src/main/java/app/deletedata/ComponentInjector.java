/*
 * Single-method contract for an object that carries out injection when asked.
 */
package app.deletedata;

public interface ComponentInjector {
    public void inject();
}
