/*
 * Launches one activity from an intent, as the system would, then runs the main looper for about
 * two seconds so posted and background work can settle. It then prints every visible text and
 * renders the decor view into a PNG. NATIVE graphics mode makes draw() produce real pixels for the
 * screenshot.
 */
package com.yourcompany.yoursetting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as Android would (not part of the test suite): the manifest's
 * launcher activity, or the activity named by -Dactivity (the plug-in edit screens get the host's
 * EDIT_SETTING intent). Prints the texts on the screen and writes target/screenshot.png.
 * Run: mvn test -Dtest=AppStart [-Dactivity=com.yourcompany.yoursetting.ui.EditActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no property, the launcher activity is found from the manifest; get(0) takes the
        // first match and throws if the package has none.
        String name = System.getProperty("activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            name = context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        } else {
            // A named activity gets the edit action with no bundle extra, so it opens as a new
            // setting.
            intent = new Intent("com.twofortyfouram.locale.intent.action.EDIT_SETTING");
        }
        intent.setClassName(context, name);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // 20 rounds of 100 ms sleep followed by a looper idle give background threads time to post
        // results, and let those results run on the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + ": " + activity.getTitle());
        printTexts(root);
        // Relies on the decor view having been laid out; a width or height of zero makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target folder must
        // already exist for FileOutputStream to open it.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    /**
     * Depth-first walk; an invisible or gone view stops the walk for its whole subtree, and
     * buttons print too since they are TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
