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
        ProfileEditActivity $this$apply = activity;

        ProfileEditActivity context = $this$apply;
        Intent intent = context.getIntent();
        f.o.c.g.a(intent, "intent");
        Profile profile;
        if (f.o.c.g.a((Object) intent.getAction(), (Object) "EDIT")) {
            ProfileDao dao = ProfileEditActivity.getDatabase(activity).soundDao();
            profile = dao.getProfile(activity.getIntent().getIntExtra("ID", -1));
        } else {
            String str;
            ProfileEditActivity $this$apply2 = activity;

            String stringExtra = $this$apply2.getIntent().getStringExtra("NAME");
            if (stringExtra == null) {
                str = "";
            } else {
                str = stringExtra;
            }
            profile = new Profile(null, str, -1, -1, -1, -1, -1, -1, -1, -1);
        }
        $this$apply.data = profile;
        activity.runOnUiThread(new ProfileEditorInit(this));
        return j.a;
    }

    public ProfileLoadFunction(ProfileEditActivity activity) {
        super(0);
        this.activity = activity;
    }
}
