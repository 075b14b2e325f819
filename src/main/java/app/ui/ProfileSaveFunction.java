/*
 * Writes the edited profile back to the database and then closes the editor. CREATE inserts the
 * activity's data through the DAO, EDIT updates it, and any other or missing action writes
 * nothing. When invoke returns normally, FinishRunnable has been posted to the UI thread so finish
 * runs there.
 */
package app.ui;

import android.content.Intent;

import com.yourcompany.yoursetting.ui.ProfileEditActivity;

import app.profile.Profile;
import app.profile.ProfileDao;
import app.profile.ProfileDaoImpl;

import f.j;
import f.o.c.h;

public final class ProfileSaveFunction extends h implements f.o.b.a {
    public final ProfileEditActivity activity;

    @Override
    public Object invoke() {
        Intent intent = activity.getIntent();
        f.o.c.g.a(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "CREATE": {
                    ProfileDao createDao = ProfileEditActivity.getDatabase(activity).soundDao();
                    createDao.insert(ProfileEditActivity.getData(activity));
                    break;
                }
                case "EDIT": {
                    ProfileDao dao = ProfileEditActivity.getDatabase(activity).soundDao();
                    Profile profile = ProfileEditActivity.getData(activity);
                    // This path needs the DAO to be a ProfileDaoImpl; any other type fails the
                    // cast.
                    ProfileDaoImpl daoImpl = (ProfileDaoImpl) dao;
                    // Updates the profile inside a database transaction
                    daoImpl.db.b();
                    // If updateAdapter.a throws, db.g() is skipped while db.d() still runs in
                    // finally. The exception then leaves invoke before FinishRunnable is posted,
                    // so the editor stays open.
                    daoImpl.db.c();
                    try {
                        daoImpl.updateAdapter.a(profile);
                        daoImpl.db.g();
                    } finally {
                        daoImpl.db.d();
                    }
                    break;
                }
            }
        }
        activity.runOnUiThread(new FinishRunnable(this));
        return j.a;
    }

    public ProfileSaveFunction(ProfileEditActivity activity) {
        super(0);
        this.activity = activity;
    }
}
