package app.profile;

import android.database.Cursor;

import com.yourcompany.yoursetting.database.SoundDatabase_Impl;

import d.r.j;
import d.r.q.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ProfileDatabaseCallback extends j.a {
	public final SoundDatabase_Impl database;

	public ProfileDatabaseCallback(SoundDatabase_Impl database, int version) {
		super(version);
		this.database = database;
	}

	@Override
	public void a(d.t.a.b db) {
		final d.t.a.f.a frameworkDb = (d.t.a.f.a) db;
		// IF NOT EXISTS lets this run against a database that already has the table without
		// failing.
		frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"`name` TEXT NOT NULL, `mode` INTEGER NOT NULL, " +
				"`ringer` INTEGER NOT NULL, `media` INTEGER NOT NULL, " +
				"`alarm` INTEGER NOT NULL, `system` INTEGER NOT NULL, " +
				"`notification` INTEGER NOT NULL, `vibration` INTEGER NOT NULL, `effects` INTEGER NOT NULL)");


		frameworkDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
				"identity_hash TEXT)");
		// INSERT OR REPLACE overwrites any row with the same id, so repeated runs leave a single
		// identity row.
		frameworkDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13597d3ec0a04dd2f1b0f4b552e56a7f')");

	}

	@Override
	public j.b b(d.t.a.b db) {
		final HashMap<String, c_2.a> _columnsProfile =
				new HashMap<>(10);
		_columnsProfile.put("id", new c_2.a("id", "INTEGER", false, 1, null, 1));
		_columnsProfile.put("name", new c_2.a("name", "TEXT", true, 0, null, 1));
		_columnsProfile.put("mode", new c_2.a("mode", "INTEGER", true, 0, null, 1));
		_columnsProfile.put("ringer", new c_2.a("ringer", "INTEGER", true, 0, null, 1));
		_columnsProfile.put("media", new c_2.a("media", "INTEGER", true, 0, null, 1));
		_columnsProfile.put("alarm", new c_2.a("alarm", "INTEGER", true, 0, null, 1));
		_columnsProfile.put("system", new c_2.a("system", "INTEGER", true, 0, null, 1));
		_columnsProfile.put("notification", new c_2.a("notification", "INTEGER", true, 0, null, 1));
		_columnsProfile.put("vibration", new c_2.a("vibration", "INTEGER", true, 0, null, 1));
		_columnsProfile.put("effects", new c_2.a("effects", "INTEGER", true, 0, null, 1));


		final HashSet<c_2.b> _foreignKeysProfile = new HashSet<>(0);
		final HashSet<c_2.d_2> _indicesProfile = new HashSet<>(0);
		final c_2 _infoProfile = new c_2("profile", _columnsProfile,
				_foreignKeysProfile, _indicesProfile);

		final d.t.a.f.a frameworkDb = (d.t.a.f.a) db;

		// Columns of the table as it exists in the database
		final HashMap<String, c_2.a> existingColumns = new HashMap<>();
		final Cursor columnCursor = frameworkDb.a("PRAGMA table_info(`profile`)");
		try {
			// The getColumnCount guard skips reading when the result has no columns, which leaves
			// existingColumns empty.
			if (columnCursor.getColumnCount() > 0) {
				final int nameIndex = columnCursor.getColumnIndex("name");
				final int typeIndex = columnCursor.getColumnIndex("type");
				final int notNullIndex = columnCursor.getColumnIndex("notnull");
				final int primaryKeyIndex = columnCursor.getColumnIndex("pk");
				final int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
				while (columnCursor.moveToNext()) {
					final String name = columnCursor.getString(nameIndex);
					final String type = columnCursor.getString(typeIndex);
					final boolean notNull = columnCursor.getInt(notNullIndex) != 0;
					final int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
					final String defaultValue = columnCursor.getString(defaultValueIndex);
					existingColumns.put(name, new c_2.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
				}
			}
		} finally {
			columnCursor.close();
		}

		// Foreign keys of the existing table
		final HashSet<c_2.b> existingForeignKeys = new HashSet<>();
		final Cursor foreignKeyCursor = frameworkDb.a("PRAGMA foreign_key_list(`profile`)");
		try {
			final int idIndex = foreignKeyCursor.getColumnIndex("id");
			final int sequenceIndex = foreignKeyCursor.getColumnIndex("seq");
			final int tableIndex = foreignKeyCursor.getColumnIndex("table");
			final int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
			final int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
			final List<c_2.c_3> mappings = c_2.a(foreignKeyCursor);
			final int count = foreignKeyCursor.getCount();
			for (int position = 0; position < count; position++) {
				foreignKeyCursor.moveToPosition(position);
				// foreign_key_list returns one row per column of each key, numbered by seq.
				// Keeping only seq 0 visits each key once, and its columns are then gathered from
				// the mappings whose e equals the key's id. A two-column key with rows seq 0 and 1
				// becomes one entry with two columns.
				if (foreignKeyCursor.getInt(sequenceIndex) != 0) {
					continue;
				}
				final int foreignKeyId = foreignKeyCursor.getInt(idIndex);
				final ArrayList<String> columns = new ArrayList<>();
				final ArrayList<String> referenceColumns = new ArrayList<>();
				for (c_2.c_3 mapping : mappings) {
					if (mapping.e == foreignKeyId) {
						columns.add(mapping.g);
						referenceColumns.add(mapping.h);
					}
				}
				existingForeignKeys.add(new c_2.b(foreignKeyCursor.getString(tableIndex),
						foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
						columns, referenceColumns));
			}
		} finally {
			foreignKeyCursor.close();
		}

		// Indices of the existing table; null when they cannot be read
		HashSet<c_2.d_2> existingIndices;
		final Cursor indexCursor = frameworkDb.a("PRAGMA index_list(`profile`)");
		try {
			final int nameIndex = indexCursor.getColumnIndex("name");
			final int originIndex = indexCursor.getColumnIndex("origin");
			final int uniqueIndex = indexCursor.getColumnIndex("unique");
			if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
				existingIndices = null;
			} else {
				existingIndices = new HashSet<>();
				while (indexCursor.moveToNext()) {
					// Origin "c" marks an index made by CREATE INDEX, so indexes from UNIQUE or
					// PRIMARY KEY constraints are skipped and only explicit indexes are compared.
					if (!"c".equals(indexCursor.getString(originIndex))) {
						continue;
					}
					final c_2.d_2 index = c_2.a(frameworkDb, indexCursor.getString(nameIndex),
							indexCursor.getInt(uniqueIndex) == 1);
					// If any single index cannot be described, the whole set becomes null rather
					// than partial.
					if (index == null) {
						existingIndices = null;
						break;
					}
					existingIndices.add(index);
				}
			}
		} finally {
			indexCursor.close();
		}

		final c_2 _existingProfile = new c_2("profile", existingColumns, existingForeignKeys,
				existingIndices);
		// The outcome rests on equals of the two descriptions. On a mismatch, the message carries
		// both the expected and the found layouts.
		if (!_infoProfile.equals(_existingProfile)) {
			return new j.b(false, "profile(com.yourcompany.yoursetting.database.SoundData).\n"
					+ " Expected:\n" + _infoProfile + "\n"
					+ " Found:\n" + _existingProfile);
		}

		return new j.b(true, null);
	}
}
