/*
 * Checks that SoundDatabase refuses an existing file whose profile table has another shape, and
 * that it leaves no instance when it does. It also checks that a built instance is reused and that
 * its DAO keeps existing rows on insert. reset clears the static instance before and after each
 * test, so no test inherits a database from another.
 */
package com.yourcompany.yoursetting.database;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.profile.Profile;
import app.profile.ProfileDao;

import java.io.File;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoundDatabaseTest {
  final Context context = RuntimeEnvironment.getApplication();

  @Before @After
  public void reset() {
    // Without this, getInstance would return the instance an earlier test built.
    SoundDatabase.instance = null;
  }

  @Test
  public void profileTableOfAnotherShapeIsRefused() {
    File file = context.getDatabasePath("sounddata");
    file.getParentFile().mkdirs();
    // Pre-creates "sounddata", the file getInstance opens, with a two-column profile table, so
    // schema validation fails on open.
    SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(file, null);
    other.execSQL("CREATE TABLE profile (id INTEGER PRIMARY KEY, name TEXT)");
    other.close();
    try {
      SoundDatabase.Companion.getInstance(context);
      fail();
    } catch (IllegalStateException e) {
      // The message names the table and its entity class, then lists the expected columns after
      // "Expected:".
      assertTrue(e.getMessage(), e.getMessage().startsWith("profile(com.yourcompany.yoursetting.database.SoundData).\n Expected:"));
    }
    // A failed open stores nothing, so the next call tries again rather than reusing a broken
    // instance.
    assertNull(SoundDatabase.instance);
  }

  @Test
  public void insertKeepsExistingIdAndMissingIdGivesNull() throws Exception {
    SoundDatabase db = SoundDatabase.Companion.getInstance(context);
    assertTrue(db instanceof SoundDatabase_Impl);
    assertSame(db, SoundDatabase.Companion.getInstance(context));
    ProfileDao dao = db.soundDao();
    // The DAO calls run on a worker thread, away from the main thread, where Room by default
    // refuses queries.
    FutureTask<Profile[]> task = new FutureTask<>(() -> {
      dao.insert(new Profile(null, "A", 0, 1, 2, 3, -1, -1, -1, -1));
      // The first insert got id 1; inserting id 1 again leaves "A" in place, and no row 2 is
      // created, so getProfile(2) returns null instead of throwing.
      dao.insert(new Profile(1, "B", 2, 2, 2, 2, 2, 2, 2, 2));
      return new Profile[] {dao.getProfile(1), dao.getProfile(2)};
    });
    new Thread(task).start();
    Profile[] got = task.get();
    assertEquals("A", got[0].name);
    assertEquals(1, got[0].ringer);
    assertEquals(-1, got[0].effects);
    assertNull(got[1]);
  }
}
