package androidx.databinding;

/**
 * The data binding compiler's per-app component interface: it would offer getters for binding
 * adapters that are instance methods. All of this app's binding adapters are static, so it has none.
 */
public interface DataBindingComponent {
}
