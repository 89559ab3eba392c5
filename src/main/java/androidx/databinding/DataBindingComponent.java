package androidx.databinding;

/**
 * The component a data-binding build generates for the app: the bindings take it in their constructors and
 * call no getter on it, as the app's binding adapters are all static.
 */
public interface DataBindingComponent {
}
