package androidx.databinding;

/**
 * The component that Android's data-binding build generates for the app. No binding adapter of
 * the app is an instance method, so the component declares no getters; the bindings only pass it
 * along.
 */
public interface DataBindingComponent {
}
