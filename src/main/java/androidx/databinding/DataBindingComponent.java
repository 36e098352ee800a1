package androidx.databinding;

/**
 * The component the data-binding compiler generates in each app that uses data binding; the
 * runtime's DataBindingUtil and ViewDataBinding name it. The app's binding adapters are all static,
 * so it provides nothing.
 */
public interface DataBindingComponent {
}
