package androidx.databinding;

/**
 * The component that data binding's processor generates for the app: it has no binding adapters
 * with instance methods to supply, so it declares nothing.
 */
public interface DataBindingComponent {
}
