package androidx.databinding;

/**
 * The component type that binding classes take; the app declares no binding adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
