package androidx.databinding;

/**
 * The component type a data-binding build generates for the app. The app declares no instance
 * binding adapters (all of its adapters are static), so the interface has no getters.
 */
public interface DataBindingComponent {
}
