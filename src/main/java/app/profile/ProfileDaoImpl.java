/*
 * Stores and loads Profile rows in the profile table of the database it is given. The constructor
 * builds three adapters, each pairing the SQL from c() with a binder a(statement, entity) that
 * fills the placeholders in column order. insert drives the insertion adapter between calls on db,
 * and getProfile runs its own SELECT and maps the first row back to a Profile.
 */
package app.profile;

import android.database.Cursor;

import d.b.k.t;
import d.r.b;
import d.r.c_2;
import d.r.i;
import d.r.k;
import d.t.a.f.f_2;

/**
 * Database-backed {@link ProfileDao} implementation.
 */
public final class ProfileDaoImpl extends ProfileDao {

	public final i db;
	public final c_2<Profile> insertionAdapter;
	public final b<Profile> deletionAdapter;
	public final b<Profile> updateAdapter;

	public ProfileDaoImpl(i database) {
		this.db = database;
		this.insertionAdapter = new c_2<Profile>(database) {
			@Override
			public void a(f_2 statement, Profile entity) {
				// A null id is bound as NULL; because id is an INTEGER PRIMARY KEY AUTOINCREMENT
				// column, SQLite then assigns the next id itself.
				if (entity.id == null) {
					statement.e.bindNull(1);
				} else {
					statement.e.bindLong(1, entity.id);
				}
				if (entity.name == null) {
					statement.e.bindNull(2);
				} else {
					statement.e.bindString(2, entity.name);
				}

				// Positions 3 to 10 follow the column list in c(), so adding or reordering a
				// column means changing both together.
				statement.e.bindLong(3, entity.mode);
				statement.e.bindLong(4, entity.ringer);
				statement.e.bindLong(5, entity.media);
				statement.e.bindLong(6, entity.alarm);
				statement.e.bindLong(7, entity.system);
				statement.e.bindLong(8, entity.notification);
				statement.e.bindLong(9, entity.vibration);
				statement.e.bindLong(10, entity.effects);
			}

			@Override
			public String c() {
				// OR IGNORE means that if a row with this id already exists, it is left as is and
				// nothing is inserted, with no error.
				return "INSERT OR IGNORE INTO `profile` (`id`,`name`,`mode`,`ringer`,`media`,`alarm`,`system`," +
						"`notification`,`vibration`,`effects`) VALUES (?,?,?,?,?,?,?,?,?,?)";
			}
		};
		this.deletionAdapter = new b<Profile>(database) {
			@Override
			public void a(f_2 statement, Profile entity) {
				if (entity.id == null) {
					statement.e.bindNull(1);
				} else {
					statement.e.bindLong(1, entity.id);
				}
			}

			@Override
			public String c() {
				return "DELETE FROM `profile` WHERE `id` = ?";
			}
		};
		this.updateAdapter = new b<Profile>(database) {
			@Override
			public void a(f_2 statement, Profile entity) {
				if (entity.id == null) {
					statement.e.bindNull(1);
				} else {
					statement.e.bindLong(1, entity.id);
				}
				if (entity.name == null) {
					statement.e.bindNull(2);
				} else {
					statement.e.bindString(2, entity.name);
				}

				statement.e.bindLong(3, entity.mode);
				statement.e.bindLong(4, entity.ringer);
				statement.e.bindLong(5, entity.media);
				statement.e.bindLong(6, entity.alarm);
				statement.e.bindLong(7, entity.system);
				statement.e.bindLong(8, entity.notification);
				statement.e.bindLong(9, entity.vibration);
				statement.e.bindLong(10, entity.effects);

				// Position 11 is the WHERE id. Binding the same id as position 1 rewrites the row
				// in place, e.g. id 3 updates row 3 and keeps id 3. A null id matches no row,
				// since id = NULL is never true in SQL.
				if (entity.id == null) {
					statement.e.bindNull(11);
				} else {
					statement.e.bindLong(11, entity.id);
				}
			}

			@Override
			public String c() {
				return "UPDATE OR ABORT `profile` SET `id` = ?,`name` = ?,`mode` = ?,`ringer` = ?,`media` = ?,`alarm` = ?," +
						"`system` = ?,`notification` = ?,`vibration` = ?,`effects` = ? WHERE `id` = ?";
			}
		};

	}

	@Override
	public void insert(Profile profile) {
		// db.b and db.c run before the write and db.d runs in the finally. db.g is reached only
		// when the insert and adapter.a(statement) complete, so an exception skips g but still
		// runs d.
		this.db.b();
		this.db.c();
		try {
			c_2<Profile> adapter = this.insertionAdapter;
			f_2 statement = adapter.a();
			try {
				adapter.a(statement, profile);
				statement.f.executeInsert();
			} finally {
				adapter.a(statement);
			}
			this.db.g();
		} finally {
			this.db.d();
		}
	}

	@Override
	public Profile getProfile(int id) {
		final k statement =
				k.a("SELECT * FROM profile WHERE id = ?", 1);
		statement.bindLong(1, id);
		this.db.b();
		final Cursor cursor = d.r.q.b.a(this.db, statement, false, null);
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

			final Profile result;
			// Only the first row is read. When no row has this id, moveToFirst is false and null
			// is returned, so callers must handle a missing profile.
			if (cursor.moveToFirst()) {
				final Integer profileId;
				if (cursor.isNull(cursorIndexOfId)) {
					profileId = null;
				} else {
					profileId = cursor.getInt(cursorIndexOfId);
				}
				final String name;
				// name is read without a null check; the Profile constructor would fail on a NULL,
				// which the NOT NULL column rules out.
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
				result = new Profile(profileId, name, mode, ringer, media, alarm, system, notification, vibration, effects);
			} else {
				result = null;
			}
			return result;
		} finally {
			// The cursor is closed and statement.b is called on every path, including when mapping
			// throws.
			cursor.close();
			statement.b();
		}
	}


}
