/*
 * Holds the list of sound profiles for a RecyclerView. The constructor sets how two Profile items
 * are compared and starts watching the query "SELECT * FROM profile". Each new result list goes
 * into the differ held in field c, and onBind reads rows from c.f. Rows are custom_row_sound views
 * wrapped in SoundItemBinding.
 */
package app.sound.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.database.SoundDatabase;

import d.n.p;
import d.q.d.q;
import d.q.d.w;
import d.r.k;

import app.profile.Profile;
import app.profile.ProfileDaoImpl;
import app.profile.ProfileQuery;
import app.ui.binding.SoundItemBinding;
import app.viewmodel.SoundViewModel;

import f.f_2;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class SoundProfileAdapter extends w {

	public final d.b.k.j context;
	public final LayoutInflater inflater;
	public final f.c_2 lightBackground;

	public SoundProfileAdapter(d.b.k.j context) {
		// The first check matches rows by id, and the second compares their contents with equals.
		super(new q.d_2<Profile>() {
			@Override
			public boolean a(Profile oldItem, Profile newItem) {
				return oldItem.id == newItem.id;
			}

			@Override
			public boolean b(Profile oldItem, Profile newItem) {
				return oldItem.equals(newItem);
			}
		});
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// colour resolved on first use
		this.lightBackground = new f_2<>(new f.o.b.a() {
			@Override
			public Object invoke() {
				return d.h.e.a.a(SoundProfileAdapter.this.context, R.color.colorPrimaryLight);
			}
		}, null, 2);

		SoundDatabase database = SoundDatabase.Companion.getInstance(this.context);
		// A SoundViewModel is built only to reach its database's DAO, which must be a
		// ProfileDaoImpl.
		ProfileDaoImpl dao = (ProfileDaoImpl) new SoundViewModel(database).database.soundDao();
		// live query over the profile table
		k query = k.a("SELECT * FROM profile", 0);
		d.r.g tracker = dao.db.e_4;
		String[] tableNames = {"profile"};
		ProfileQuery callable = new ProfileQuery(dao, query);
		d.r.f_2 container = tracker.i;
		// Each resolved table name must be a key of tracker.a_4 once lowercased with Locale.US, so
		// the result does not depend on the device locale; an unknown name throws
		// IllegalArgumentException.
		String[] resolvedNames = tracker.b(tableNames);
		for (String name : resolvedNames) {
			if (!tracker.a_4.containsKey(name.toLowerCase(Locale.US))) {
				throw new IllegalArgumentException("There is no table with name " + name);
			}
		}
		// each new result list is handed to the differ
		new d.r.l<>(container.b, container, false, callable, resolvedNames).a(this.context, new p() {
			@Override
			public void a(Object o) {
				List list = (List) o;
				d.q.d.e_2<Profile> differ = SoundProfileAdapter.this.c;
				// Each delivered list raises the counter, and the value goes with the background
				// comparison below.
				int generation = ++differ.g;
				List<Profile> previous = differ.e;
				// Delivering the same list instance again does nothing.
				if (list != previous) {
					List<Profile> previousReadOnly = differ.f;
					// A null result clears the stored list, sets an empty read-only list, and
					// passes the old size to differ.a.a from index 0.
					if (list == null) {
						int size = previous.size();
						differ.e = null;
						differ.f = Collections.emptyList();
						differ.a.a(0, size);
					} else {
						if (previous != null) {
							differ.b.b.execute(new d.q.d.d_2(differ, previous, list, generation, null));
							return;
						}
						// The first list has no old list to compare with, so it is stored at once
						// with a read-only view and its full size goes to differ.a.b.
						differ.e = list;
						differ.f = Collections.unmodifiableList(list);
						differ.a.b(0, list.size());
					}
					differ.a(previousReadOnly, null);
				}
			}
		});
	}

	@Override
	public void a(RecyclerView.d0 holder, int position) {
		SoundViewHolder viewHolder = (SoundViewHolder) holder;
		// c.f is the read-only list set by the observer above.
		Profile item = (Profile) c.f.get(position);
		viewHolder.binding.setItem(item);
		// b() is called right after setItem, each time a row is bound.
		viewHolder.binding.b();
		// Transparent clears any background a recycled row may still carry.
		viewHolder.binding.d_4.setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	public RecyclerView.d0 a(ViewGroup parent, int viewType) {
		// Inflates with the parent for layout params but does not attach, and the binding is found
		// by the custom_row_sound id and cast to SoundItemBinding.
		ViewDataBinding binding = d.k.e_2.a(
			d.k.e_2.b, inflater.inflate(R.layout.custom_row_sound, parent, false), R.layout.custom_row_sound
		);
		return new SoundViewHolder((SoundItemBinding) binding);
	}

	public final class SoundViewHolder extends RecyclerView.d0 {

		public final SoundItemBinding binding;

		public SoundViewHolder(SoundItemBinding binding) {
			// The binding's root view d_4 becomes the holder's item view, the same view onBind
			// sets transparent.
			super(binding.d_4);
			this.binding = binding;
		}
	}
}
