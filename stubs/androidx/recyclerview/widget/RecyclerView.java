// Stand-in for the list widget RecyclerView: a plain vertical LinearLayout holding one row per
// adapter item (no scrolling, no recycling). Rows are rebuilt whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {

    /** Touch listener that may take over the list's touch events. */
    public interface s {
        /** Sees each event first; true takes over the rest of the gesture. */
        boolean a(RecyclerView view, MotionEvent event);

        /** Gets the events after it took over. */
        void b(RecyclerView view, MotionEvent event);

        /** A child asked the list not to intercept. */
        void a(boolean disallowIntercept);
    }

    /** Holds one row view. */
    public abstract static class d0 {
        /** The row view. */
        public final View a;

        public d0(View itemView) {
            this.a = itemView;
        }
    }

    private final List<s> touchListeners = new ArrayList<>();
    private s activeListener;
    private d.q.d.w adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Rows are always laid out vertically, so the manager only names that. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    /** Shows the adapter's items and follows its changes. */
    public void setAdapter(d.q.d.w adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onItemsChanged();
    }

    /** Called by the adapter when its items change: makes and binds one row per item again. */
    public void onItemsChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            d0 holder = adapter.a(this, 0);
            adapter.a(holder, i);
            addView(holder.a);
        }
    }

    public void addOnItemTouchListener(s listener) {
        touchListeners.add(listener);
    }

    /** The row whose bounds (with its translation) hold the point, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float dx = child.getTranslationX();
            float dy = child.getTranslationY();
            if (x >= child.getLeft() + dx && x <= child.getRight() + dx
                    && y >= child.getTop() + dy && y <= child.getBottom() + dy) {
                return child;
            }
        }
        return null;
    }

    /** The item position of a row: its index, as rows follow the list order. */
    public int getChildLayoutPosition(View child) {
        return indexOfChild(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        return offerToListeners(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (activeListener != null) {
            activeListener.b(this, event);
        } else if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // The down event was already offered in onInterceptTouchEvent.
            offerToListeners(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activeListener = null;
        }
        // Keep the gesture so the listeners see the events up to the finger lifting.
        return true;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (s listener : touchListeners) {
            listener.a(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    private boolean offerToListeners(MotionEvent event) {
        for (s listener : touchListeners) {
            if (listener.a(this, event)) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }
}
