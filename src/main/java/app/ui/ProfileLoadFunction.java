/*
 * Loads the profile to be edited and stores it in activity.data. It then posts ProfileEditorInit
 * to the UI thread, so the form is filled only after the data is set.
 */
package app.ui;

import android.content.Intent;

import com.yourcompany.yoursetting.ui.ProfileEditActivity;

import app.profile.Profile;
import app.profile.ProfileDao;

import f.j;
import f.o.c.h;

public final class ProfileLoadFunction extends h implements f.o.b.a {
    public final ProfileEditActivity activity;

    @Override
    public Object invoke() {
        Intent intent = activity.getIntent();
        f.o.c.g.a(intent, "intent");
        Profile profile;
        // EDIT reads the stored profile by the ID extra, using -1 when that extra is missing.
        if (f.o.c.g.a((Object) intent.getAction(), (Object) "EDIT")) {
            ProfileDao dao = ProfileEditActivity.getDatabase(activity).soundDao();
            profile = dao.getProfile(activity.getIntent().getIntExtra("ID", -1));
        } else {
            String name = activity.getIntent().getStringExtra("NAME");
            if (name == null) {
                name = "";
            }
            // Any other action builds a new profile named from NAME, or empty, with all eight
            // numeric settings at -1, which the editor leaves untouched.
            profile = new Profile(null, name, -1, -1, -1, -1, -1, -1, -1, -1);
        }
        activity.data = profile;
        activity.runOnUiThread(new ProfileEditorInit(this));
        return j.a;
    }

    public ProfileLoadFunction(ProfileEditActivity activity) {
        super(0);
        this.activity = activity;
    }
}
