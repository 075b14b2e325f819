/*
 * When invoked, deletes from the database the profile at a fixed adapter position. The DAO's db
 * calls b() and c() run before the delete and g() after it, and d() runs in a finally block so it
 * runs even when the delete throws.
 */
package app.sound.list;

import com.yourcompany.yoursetting.database.SoundDatabase;

import d.q.d.w;

import app.profile.Profile;
import app.profile.ProfileDao;
import app.profile.ProfileDaoImpl;

import f.j;
import f.o.c.h;

public final class DeleteProfileAction extends h implements f.o.b.a {
	public final SoundProfileAdapter adapter;
	public final int position;

	public DeleteProfileAction(SoundProfileAdapter adapter, int position) {
		super(0);
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public Object invoke() {
		ProfileDao dao = SoundDatabase.Companion.getInstance(this.adapter.context).soundDao();
		w listAdapter = this.adapter;
		// The item is read when invoke runs, not when the action was built, so the position must
		// still fit the current list.
		Profile item = (Profile) listAdapter.c.f.get(this.position);
		// Requires soundDao() to return a ProfileDaoImpl, or the cast throws.
		ProfileDaoImpl daoImpl = (ProfileDaoImpl) dao;
		// delete the row inside a database transaction
		daoImpl.db.b();
		daoImpl.db.c();
		try {
			daoImpl.deletionAdapter.a(item);
			daoImpl.db.g();
		} finally {
			daoImpl.db.d();
		}
		return j.a;
	}
}
