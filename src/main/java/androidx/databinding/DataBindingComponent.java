package androidx.databinding;

/**
 * Empty, because every binding adapter the app uses is static.
 */
public interface DataBindingComponent {
}
