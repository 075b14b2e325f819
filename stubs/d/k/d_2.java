// Stand-in for the data-binding library's DataBindingComponent (shrunk to d.k.d_2): a marker type.
package d.k;

public interface d_2 {
}
