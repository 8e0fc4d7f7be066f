package androidx.databinding;

/**
 * The app's binding component. Every binding adapter of the app is static, so it asks for no
 * instance adapters.
 */
public interface DataBindingComponent {
}
