/*
 * Drives the real screens under Robolectric, starting from the launcher intent and following each
 * started intent into the next activity, so the grid, list and status screens are checked with the
 * intents they actually pass. Connectivity is switched off through the ConnectivityManager shadow.
 * The shared "count" preference is read straight from the app's preferences file to follow how
 * grid taps and back presses move it.
 */
package ans.myapp.latest2017whatsAppstatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ans.myapp.latest2017whatsAppstatus.R;
import ans.myapp.latest2017whatsAppstatus.common.PreferenceUtil;

/** Runs the app as a user would: from the launcher entry through the grid, the list and the status screen. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void goOffline() {
        // With no active network, Networkcon.haveNetworkConnection returns false, so screens
        // created or clicked afterwards act offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private int count() {
        // A counter that was never written reads as 0.
        return PreferenceUtil.getData(app).getInt("count", 0);
    }

    private Activity_Dashboard startApp() {
        // Using the launcher intent also checks, through the class check in open, that the
        // dashboard is the entry screen.
        return open(Activity_Dashboard.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails unless the intent targets the expected screen; a null intent, from a tap that
        // started nothing, throws instead.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so onCreate work such as the connectivity check has
        // already happened.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the item at position and returns the intent it started, or null. */
    private Intent tap(Activity activity, int listId, int position) {
        ((AdapterView<?>) activity.findViewById(listId)).performItemClick(null, position, position);
        // Consumes the next recorded start, so each tap is read only once; the result is null when
        // the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Activity_Choosestatus openCategory(Activity_Dashboard dashboard, int category) {
        return open(Activity_Choosestatus.class, tap(dashboard, R.id.gridView_status, category));
    }

    private Activity_Showstatus openStatus(Activity_Dashboard dashboard, int category, int row) {
        return open(Activity_Showstatus.class, tap(openCategory(dashboard, category), R.id.listView_status, row));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        // Builds the row through the adapter instead of taking it from the laid-out children, so
        // off-screen positions such as 19 can be read.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void startShowsTheCategoryGridAndTheBanner() {
        Activity_Dashboard dashboard = startApp();
        AdapterView<?> grid = dashboard.findViewById(R.id.gridView_status);
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals("Anger", text(row(dashboard, R.id.gridView_status, 0), R.id.tv_status));
        assertEquals("ValentineDay", text(row(dashboard, R.id.gridView_status, 19), R.id.tv_status));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.liadmob).getVisibility());
    }

    @Test
    public void offlineTheBannerHidesAndATapOpensNothing() {
        // Going offline before start means the dashboard's onCreate already sees no network.
        goOffline();
        Activity_Dashboard dashboard = startApp();
        assertEquals(View.GONE, dashboard.findViewById(R.id.liadmob).getVisibility());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Offline, a grid tap starts nothing and leaves the counter at 0.
        assertNull(tap(dashboard, R.id.gridView_status, 0));
        assertEquals(0, count());
    }

    @Test
    public void aTappedCategoryListsItsOwnStatusesNumberedFromOne() {
        Activity_Dashboard dashboard = startApp();
        Intent opened = tap(dashboard, R.id.gridView_status, 1);
        // The grid position is passed unchanged as the "value" category index.
        assertEquals(1, opened.getIntExtra("value", -1));
        Activity_Choosestatus anniversary = open(Activity_Choosestatus.class, opened);
        View first = row(anniversary, R.id.listView_status, 0);
        // Rows are numbered position plus one, with a trailing dot.
        assertEquals("1.", text(first, R.id.tv_counttt));
        assertEquals("Another year of choosing you, and I would choose you again.", text(first, R.id.tv_choosestatusss));
        assertEquals("2.", text(row(anniversary, R.id.listView_status, 1), R.id.tv_counttt));
        assertEquals("Silence is my loudest reply when I am angry.",
                text(row(openCategory(dashboard, 0), R.id.listView_status, 0), R.id.tv_choosestatusss));
    }

    @Test
    public void aPickedStatusIsShownAndShared() {
        Activity_Showstatus show = openStatus(startApp(), 0, 1);
        // Row 1 of category 0 is the second line of its asset file.
        assertEquals("Give me a minute, my temper is still loading.", text(show.getWindow().getDecorView(), R.id.tv_showstatus));
        assertEquals(View.VISIBLE, show.findViewById(R.id.liadmob).getVisibility());

        show.findViewById(R.id.tv_sharestatus).performClick();
        Intent chooser = shadowOf(show).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent, which carries the status text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Status App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Give me a minute, my temper is still loading.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void gridTapsAndBackPressesAdvanceOneCounterThatResetsAtThree() {
        Activity_Dashboard dashboard = startApp();
        // Each of the first three grid taps raises the counter by one.
        for (int expected = 1; expected <= 3; expected++) {
            tap(dashboard, R.id.gridView_status, 0);
            assertEquals(expected, count());
        }
        Activity_Showstatus show = openStatus(dashboard, 0, 0);
        // The fourth tap, made inside openStatus, finds the counter at 3 and resets it to 0.
        assertEquals(0, count());
        show.findViewById(R.id.btn_back).performClick();
        // Back from the status screen advances the same counter and closes the screen.
        assertEquals(1, count());
        assertTrue(show.isFinishing());

        Activity_Showstatus next = openStatus(dashboard, 0, 0);
        PreferenceUtil.putData(app).putInt("count", 3).apply();
        next.findViewById(R.id.btn_back).performClick();
        // A back press that finds the counter at 3 resets it, just as a grid tap does.
        assertEquals(0, count());

        Activity_Dashboard.mInterstitialAd = null; // a process recreated straight into the status screen
        PreferenceUtil.putData(app).putInt("count", 3).apply();
        // Reopening with the same intent gives a status screen whose back press must still reset
        // the counter and finish with no ad object set.
        Activity_Showstatus restored = open(Activity_Showstatus.class, next.getIntent());
        restored.findViewById(R.id.btn_back).performClick();
        assertEquals(0, count());
        assertTrue(restored.isFinishing());
    }

    @Test
    public void offlineBackToastsKeepsTheCounterAndStillCloses() {
        Activity_Showstatus show = openStatus(startApp(), 0, 0);
        goOffline();
        show.findViewById(R.id.btn_back).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // The counter stays at 1 from the grid tap, because offline the back press only shows a
        // toast before closing.
        assertEquals(1, count());
        assertTrue(show.isFinishing());

        Activity_Showstatus again = open(Activity_Showstatus.class, show.getIntent());
        // A status screen created offline hides its banner container.
        assertEquals(View.GONE, again.findViewById(R.id.liadmob).getVisibility());
    }
}
