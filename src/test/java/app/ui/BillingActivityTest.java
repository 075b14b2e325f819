/*
 * Checks three things on the app's screens under Robolectric: theming from the stored "theme"
 * preference, how billing results set the premium flag, and the donation dialog. The open helper
 * commits the theme into the default preferences and only then builds the activity, so the screen
 * reads the new value while it is created. The themeOf and background helpers read back the theme
 * resource and the window colour. All opens in a test share one preference store, so each open
 * overwrites the theme the previous one left.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nick.mowen.soundplugin.R;
import com.yourcompany.yoursetting.ui.EditActivity2;
import com.yourcompany.yoursetting.ui.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {

    /**
     * commit() is synchronous, so the value is stored before setup() runs onCreate; apply() could
     * leave the screen reading the old choice.
     */
    private static Activity open(Class<? extends Activity> type, String theme) {
        d.p.j.a(RuntimeEnvironment.getApplication()).edit().putString("theme", theme).commit();
        return Robolectric.buildActivity(type).setup().get();
    }

    private static int themeOf(Activity activity) {
        return shadowOf(activity).callGetThemeResId();
    }

    /**
     * The cast holds only when the theme code set a ColorDrawable, which t.a does for Day Mode and
     * the three dark modes, not for Night Mode or System Default.
     */
    private static int background(Activity activity) {
        return ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    @Config(qualifiers = "night")
    public void screensApplyTheStoredTheme() {
        // Under the "night" qualifier, System Default keeps the base AppTheme, because t.a
        // switches to the day style only when the night bits are set and not YES.
        assertEquals(R.style.AppTheme, themeOf(open(MainActivity.class, "System Default")));
        Activity dark = open(MainActivity.class, "True Dark Mode");
        assertEquals(R.style.AppTheme, themeOf(dark));
        // Opaque black from True Dark Mode; the dark modes change only the window colour, not the
        // style.
        assertEquals(0xFF000000, background(dark));
        Activity plugin = open(EditActivity2.class, "Legacy Night Mode");
        // EditActivity2 starts from the action-bar variant, and Legacy Night Mode keeps it, adding
        // "#303030" at full alpha.
        assertEquals(R.style.AppTheme_ActionBar, themeOf(plugin));
        assertEquals(0xFF303030, background(plugin));
        Activity day = open(EditActivity2.class, "Day Mode");
        // Day Mode goes through t.c, which picks AppTheme_Day_ActionBar because windowActionBar
        // resolves nonzero, so the action bar survives.
        assertEquals(R.style.AppTheme_Day_ActionBar, themeOf(day));
        assertNotNull(day.getActionBar());
        // Only activities built after this see the new configuration; with night off, System
        // Default reaches t.c and gets a day style.
        RuntimeEnvironment.setQualifiers("notnight");
        assertEquals(R.style.AppTheme_Day, themeOf(open(MainActivity.class, "System Default")));
        assertEquals(R.style.AppTheme_Day_ActionBar, themeOf(open(EditActivity2.class, "System Default")));
    }

    /**
     * Billing is unavailable under the test, hence the startup toast; a response code of 3 with a
     * list, or code 0 with a null list, leaves isPremium false, and only code 0 with a non-null
     * list, even an empty one, grants it.
     */
    @Test
    public void billingUnavailableKeepsUserUnpaidUntilSuccessfulUpdate() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals("Purchases may not be working correctly", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isPremium);
        activity.a(3, new ArrayList<>());
        activity.a(0, null);
        assertFalse(activity.isPremium);
        activity.a(0, new ArrayList<>());
        // The flag is read from preferences only after pause and stop, and a fresh MainActivity
        // then starts as premium from that stored value.
        controller.pause().stop();
        assertTrue(d.p.j.a(activity).getBoolean("premium", false));
        assertTrue(Robolectric.buildActivity(MainActivity.class).setup().get().isPremium);
    }

    /**
     * Each of the five rows must show its title, a "$" price, a non-empty description and an icon;
     * tapping row 2 dismisses the dialog, but with no purchase ready it starts nothing and grants
     * nothing.
     */
    @Test
    public void donationDialogListsFiveRowsAndPurchaseIsNotReady() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showDonationDialog();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Support Developer", shadowOf(dialog).getTitle());
        ListAdapter adapter = dialog.getListView().getAdapter();
        assertEquals(5, adapter.getCount());
        String[] titles = {"Soda:", "Hot Dog:", "Sandwich:", "Meal:", "Full Course Meal:"};
        for (int i = 0; i < 5; i++) {
            View row = adapter.getView(i, null, dialog.getListView());
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.price)).getText().toString().startsWith("$"));
            assertTrue(((TextView) row.findViewById(R.id.description)).getText().length() > 0);
            assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
        }
        shadowOf(dialog).clickOnItem(2);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isPremium);
    }
}
