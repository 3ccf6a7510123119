package androidx.databinding;

/** The app's binding component: empty, as no binding adapter of the app is an instance method. */
public interface DataBindingComponent {
}
