/* Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served): no adapters here. */
package androidx.databinding;

public interface DataBindingComponent {
}
