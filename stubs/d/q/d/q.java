// Stand-in for the list library's DiffUtil (shrunk to d.q.d.q): only its item callback is used.
package d.q.d;

public class q {

    /** Tells whether two items are the same item (a) and have the same contents (b). */
    public abstract static class d_2<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);
    }
}
