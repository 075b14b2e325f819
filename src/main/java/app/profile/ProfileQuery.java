/*
 * Runs a prepared profile query as a Callable and returns every result row as a list of Profile
 * objects, mapped the same way as ProfileDaoImpl.getProfile. statement.b is called only from
 * finalize, not after each call(), so repeated calls reuse the same statement.
 */
package app.profile;

import android.database.Cursor;

import d.b.k.t;
import d.r.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ProfileQuery implements Callable {

	public final ProfileDaoImpl db;
	public final k statement;

	public ProfileQuery(final ProfileDaoImpl db, k statement) {
		this.db = db;
		this.statement = statement;
	}

	@Override
	public void finalize() {
		this.statement.b();
	}

	/**
	 * The List is returned as a raw Object, so callers must cast it.
	 */
	@Override
	public Object call() {
		final Cursor cursor = d.r.q.b.a(this.db.db, this.statement, false, null);
		try {
			final int cursorIndexOfId = t.a(cursor, "id");
			final int cursorIndexOfName = t.a(cursor, "name");
			final int cursorIndexOfMode = t.a(cursor, "mode");
			final int cursorIndexOfRinger = t.a(cursor, "ringer");
			final int cursorIndexOfMedia = t.a(cursor, "media");
			final int cursorIndexOfAlarm = t.a(cursor, "alarm");
			final int cursorIndexOfSystem = t.a(cursor, "system");
			final int cursorIndexOfNotification = t.a(cursor, "notification");
			final int cursorIndexOfVibration = t.a(cursor, "vibration");
			final int cursorIndexOfEffects = t.a(cursor, "effects");


			// The list is sized from the row count up front. With no rows, an empty list is
			// returned rather than getProfile's null.
			final List<Profile> result = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				final Profile item;
				final Integer id;
				// Each row yields one Profile. id stays null for a NULL column, while the eight
				// settings are read with getInt.
				if (cursor.isNull(cursorIndexOfId)) {
					id = null;
				} else {
					id = cursor.getInt(cursorIndexOfId);
				}
				final String name;
				name = cursor.getString(cursorIndexOfName);
				final int mode;
				mode = cursor.getInt(cursorIndexOfMode);
				final int ringer;
				ringer = cursor.getInt(cursorIndexOfRinger);
				final int media;
				media = cursor.getInt(cursorIndexOfMedia);
				final int alarm;
				alarm = cursor.getInt(cursorIndexOfAlarm);
				final int system;
				system = cursor.getInt(cursorIndexOfSystem);
				final int notification;
				notification = cursor.getInt(cursorIndexOfNotification);
				final int vibration;
				vibration = cursor.getInt(cursorIndexOfVibration);
				final int effects;
				effects = cursor.getInt(cursorIndexOfEffects);

				item = new Profile(id, name, mode, ringer, media, alarm, system, notification, vibration, effects);
				result.add(item);
			}
			return result;
		} finally {
			cursor.close();
		}
	}

}
