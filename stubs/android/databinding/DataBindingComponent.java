/*
 * Stand-in for the data-binding compiler's generated DataBindingComponent interface. The binding
 * classes only pass it along; no binding adapter of this app needs one, so it declares nothing.
 */
package android.databinding;

public interface DataBindingComponent {
}
