// Stand-in for the list widget's LinearLayoutManager: the plain vertical list RecyclerView always
// is, so it holds nothing.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
