// Stand-in for AndroidX DataBindingComponent (the code passes it through and never calls it).
package androidx.databinding;

public interface DataBindingComponent {
}
