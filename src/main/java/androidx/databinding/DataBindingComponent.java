package androidx.databinding;

/**
 * The component the data binding compiler generates per app; this app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
