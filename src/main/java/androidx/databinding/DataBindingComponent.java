package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates (the compiler does not run in this
 * build). No binding adapter of the app needs a component, so it has no getters.
 */
public interface DataBindingComponent {
}
