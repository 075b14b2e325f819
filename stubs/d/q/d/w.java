// Stand-in for the list library's ListAdapter (shrunk to d.q.d.w): an adapter whose items are the
// differ's list (c.f). Changes in the differ rebuild the rows of the RecyclerView it is set on.
package d.q.d;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class w {

    /** Holds the shown list. */
    public final e_2 c;

    private RecyclerView recyclerView;

    public w(q.d_2 itemCallback) {
        this.c = new e_2(new e_2.Updates() {
            @Override
            public void a(int position, int count) {
                rowsChanged();
            }

            @Override
            public void b(int position, int count) {
                rowsChanged();
            }
        });
    }

    /** Binds item position to the holder's row. */
    public abstract void a(RecyclerView.d0 holder, int position);

    /** Makes a row holder for parent. */
    public abstract RecyclerView.d0 a(ViewGroup parent, int viewType);

    public int getItemCount() {
        return c.f.size();
    }

    /** Called by RecyclerView.setAdapter: the list to tell about changes. */
    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private void rowsChanged() {
        if (recyclerView != null) {
            recyclerView.onItemsChanged();
        }
    }
}
