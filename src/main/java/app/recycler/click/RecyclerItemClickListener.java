/*
 * Turns touches on a RecyclerView into actions on the profile rows. Every event goes into a
 * GestureDetector, whose GestureListener finds the row under the touch and its layout position. A
 * long press opens the profile edit popup menu, and its item clicks go to DeleteItemListener with
 * that position. A single tap looks up the Profile at that position and starts ProfileEditActivity
 * with action "EDIT" and the profile id.
 */
package app.recycler.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.ui.ProfileEditActivity;
import com.yourcompany.yoursetting.ui.RowClickListener;

import d.q.d.w;

import app.profile.Profile;
import app.ui.DeleteItemListener;

public final class RecyclerItemClickListener implements RecyclerView.s {

	/**
	 * Has no members, yet both gesture callbacks cast it to RowClickListener, so any other
	 * subclass passed in fails with ClassCastException on the first long press or tap.
	 */
	public abstract static class OnItemClickListener {}

	public final GestureDetector gestureDetector;

	public static final class GestureListener extends GestureDetector.SimpleOnGestureListener {

		public final RecyclerView recyclerView;
		public final OnItemClickListener clickListener;

		public GestureListener(RecyclerView recyclerView, OnItemClickListener clickListener) {
			this.recyclerView = recyclerView;
			this.clickListener = clickListener;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			// Null when the touch falls between rows or below the last one, and then the press is
			// ignored.
			View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
			if (childView != null) {
				int position = recyclerView.getChildLayoutPosition(childView);
				RowClickListener listener = (RowClickListener) clickListener;
				// offer the edit menu for the pressed row
				PopupMenu menu = new PopupMenu(listener.recyclerView.getContext(), childView);
				menu.inflate(R.menu.menu_profile_edit);
				// The listener keeps the position from the moment of the press, not from when a
				// menu item is picked.
				menu.setOnMenuItemClickListener(new DeleteItemListener(listener, position));
				menu.show();
			}
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
			if (childView != null) {
				int position = recyclerView.getChildLayoutPosition(childView);
				RowClickListener listener = (RowClickListener) clickListener;
				w adapter = listener.activity.adapter;
				// The layout position is used directly as an index into the adapter's current
				// list.
				Profile profile = (Profile) adapter.c.f.get(position);
				// open the tapped profile for editing
				Activity activity = listener.activity;
				Intent intent = new Intent(listener.recyclerView.getContext(), ProfileEditActivity.class);
				intent.setAction("EDIT");
				intent.putExtra("ID", profile.id);
				activity.startActivity(intent);
			}
			// Returns true even when no row lay under the tap.
			return true;
		}
	}

	public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener clickListener) {
		gestureDetector = new GestureDetector(context, new GestureListener(recyclerView, clickListener));
	}

	@Override
	public boolean a(RecyclerView rv, MotionEvent e) {
		// The detector only watches the event, and the return value is always false.
		gestureDetector.onTouchEvent(e);
		return false;
	}

	@Override
	public void b(RecyclerView rv, MotionEvent e) {

	}

	@Override
	public void a(boolean disallowIntercept) {

	}
}
