// Stand-in for androidx.databinding's DataBindingComponent (normally generated for the app):
// the app's layouts use no binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
