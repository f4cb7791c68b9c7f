// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app (it is
// in no library jar). The app's binding adapters are all static, so the generated interface has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
