// Stand-in for the lifecycle library's ViewModel (shrunk to d.n.u): a plain base class.
package d.n;

public abstract class u {
}
