package android.databinding;

/**
 * The app's data-binding component. In the data-binding toolchain this interface is generated per
 * app (it is in no library artifact); the app declares no binding adapters that need an instance,
 * so it has no members.
 */
public interface DataBindingComponent {
}
