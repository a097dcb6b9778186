package android.databinding;

/**
 * The component every binding class takes. Empty, as the binding adapters are static.
 */
public interface DataBindingComponent {
}
