// Stand-in for the list library's differ task (shrunk to d.q.d.d_2): run on the differ's
// executor, it hands the new list to the main thread, where, if no newer list came in meanwhile,
// it becomes the differ's list and the rows are told (all removed, then all inserted).
package d.q.d;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class d_2<T> implements Runnable {

    private final e_2<T> differ;
    private final List<T> oldList;
    private final List<T> newList;
    private final int generation;
    private final Runnable commitCallback;

    public d_2(e_2<T> differ, List<T> oldList, List<T> newList, int generation,
            Runnable commitCallback) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        // No item-by-item diff: the whole list is replaced.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (generation != differ.g) {
                    return;
                }
                List<T> previousReadOnly = differ.f;
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                differ.a.a(0, oldList.size());
                differ.a.b(0, newList.size());
                differ.a(previousReadOnly, commitCallback);
            }
        });
    }
}
