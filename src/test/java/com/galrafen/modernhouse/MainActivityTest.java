/*
 * Drives MainActivity under Robolectric and checks what it does through shadows. Each test starts
 * from a fresh, resumed activity built by launch(), sets the connectivity the activity will see
 * with setNetwork, and acts through drawer entries, options-menu items, dropdown rows, dialogs or
 * keys. It then reads the outcome from the WebView's last loaded URL, the next started intent, row
 * visibility, finishing state, toasts and log lines. The ad stubs log their calls, so logs() shows
 * ad activity with no network. idle() has to run after anything that posts work or slides the
 * drawer, before the result is checked.
 */
package com.galrafen.modernhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.design.widget.NavigationView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * URL the WebView loads on start; the offline drawer test also expects it to be unchanged
     * afterwards, showing that no other page was loaded.
     */
    private static final String FIRST_PAGE =
            "http://modernhouse.example/2018/01/modern-small-house-designs.html";
    /**
     * Both the drawer's and the options menu's rate entry are expected to open this URL as an
     * ACTION_VIEW intent.
     */
    private static final String STORE =
            "https://play.google.com/store/apps/details?id=com.example.modernhouse";

    /**
     * Kept after setup so the lifecycle test can drive pause, resume, stop and destroy on the same
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Started as Android starts the app: through the manifest's launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() runs create, start, post-create, resume and visible, so the first page, toast
        // and ads are already done before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
    }

    /** Makes the active network an available one in this state, or none for null. */
    private void setNetwork(NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The detailed state is derived from the plain state by name, so CONNECTING gives
        // DetailedState.CONNECTING and the two always agree; the network is WIFI, subtype 0 and
        // marked available.
        shadowOf(cm).setActiveNetworkInfo(state == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    private String url() {
        // Reads the URL of the WebView's latest loadUrl call; a click that loads nothing leaves
        // the previous value in place.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private View row(int i) {
        // Index 0 to 2 picks one of the three row containers; any other index throws
        // ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.vertical_dropdown_icon_menu_items,
                R.id.vertical_dropdown_icon_menu_items_second, R.id.vertical_dropdown_icon_menu_items_third};
        return activity.findViewById(ids[i]);
    }

    private void assertRows(int visibility) {
        // All three rows are checked because the toggle is expected to show or hide them together.
        for (int i = 0; i < 3; i++) {
            assertEquals(visibility, row(i).getVisibility());
        }
    }

    private void toggleRows() {
        // The toggle is found by position, as the second child of the toolbar's parent, so a
        // change in that layout's child order makes this click a different view.
        View toolbar = activity.findViewById(R.id.toolbar);
        ((ViewGroup) toolbar.getParent()).getChildAt(1).performClick();
    }

    private List<String> logs(String tag) {
        // Keeps only the message text, in logging order, so a test can compare a whole sequence of
        // calls.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Runs the main thread's queue, and lets the drawer finish sliding. */
    private void idle() {
        // Moving the clock one second lets delayed posts run; computeScroll then advances the
        // drawer's settling, and the second idle runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer().computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    private void selectDrawerEntry(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Calls the listener directly rather than tapping the view, so it works whether or not the
        // drawer is open.
        activity.onNavigationItemSelected(nav.getMenu().findItem(id));
    }

    private Intent nextActivity() {
        // Robolectric consumes the intent it returns, so a second call in the same test gives null
        // unless another activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarLoadsFirstPageAndAds() {
        // Confirms the activity came through the launcher intent built in launch().
        assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
        assertNotNull(activity.getSupportActionBar());
        assertEquals(FIRST_PAGE, url());
        assertEquals("Please Wait.....", ShadowToast.getTextOfLatestToast());
        assertEquals(11, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        assertRows(View.INVISIBLE);
        // The banner stub logs "loadAd" only from loadAd, so this proves the banner was asked to
        // load.
        assertTrue(logs("AdView").contains("loadAd"));
        // The interstitial stub logs only from show(), so exactly one entry means it was shown
        // once by the time setup returned.
        assertEquals(1, logs("InterstitialAd").size());
    }

    @Test
    public void drawerEntryOnlineLoadsItsPageHidesRowsAndClosesDrawer() {
        setNetwork(NetworkInfo.State.CONNECTED);
        // The rows are shown first so the test can see the drawer selection hide them again.
        toggleRows();
        // Opened without animation so the drawer is open at once, with no idle needed.
        drawer().openDrawer(GravityCompat.START, false);
        selectDrawerEntry(R.id.two_story);
        // Lets the drawer's closing slide finish; without it isDrawerOpen could still report the
        // drawer as open.
        idle();
        assertEquals("http://modernhouse.example/2018/01/two-story-houses-designs.html", url());
        assertEquals("Please Wait.....", ShadowToast.getTextOfLatestToast());
        assertRows(View.INVISIBLE);
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerRateUsOnlineOpensStore() {
        setNetwork(NetworkInfo.State.CONNECTED);
        // No idle is needed: the store intent is recorded as soon as the entry is selected.
        selectDrawerEntry(R.id.rate_us);
        Intent intent = nextActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void offlineDrawerEntryStartsNetworkActivityAndFinishes() {
        // A null active network stands for no connection at all.
        setNetwork(null);
        selectDrawerEntry(R.id.kitchen);
        Intent intent = nextActivity();
        assertEquals(NetworkActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(FIRST_PAGE, url());

        // Builds the target screen from the captured intent; the first child of
        // android.R.id.content is the root of its layout, expected to be a TextView.
        NetworkActivity network = Robolectric.buildActivity(NetworkActivity.class, intent).setup().get();
        ViewGroup content = network.findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().contains("No internet"));
    }

    @Test
    public void offlineDropDownItemStartsNetworkActivityAndFinishes() {
        // The rows are never made visible here; performClick does not check visibility, so the
        // item's handler runs anyway.
        setNetwork(null);
        ((ViewGroup) row(2)).getChildAt(1).performClick();
        assertEquals(NetworkActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dropDownToggleShowsThenHidesRows() {
        toggleRows();
        assertRows(View.VISIBLE);
        toggleRows();
        assertRows(View.INVISIBLE);
    }

    @Test
    public void dropDownItemOnlineLoadsItsPageAndHidesRows() {
        setNetwork(NetworkInfo.State.CONNECTED);
        // Opens the rows, then clicks the first item of the first row.
        toggleRows();
        ((ViewGroup) row(0)).getChildAt(0).performClick();
        assertEquals("https://www.facebook.com/pg/BelykBro/posts/?ref=page_internal", url());
        assertRows(View.INVISIBLE);
    }

    @Test
    public void optionsRateUsOpensStoreAndHidesRows() {
        toggleRows();
        // clickMenuItem goes through the activity's options-menu handling, the same path as a tap
        // on the menu item.
        shadowOf(activity).clickMenuItem(R.id.rate_us);
        Intent intent = nextActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
        assertRows(View.INVISIBLE);
    }

    @Test
    public void optionsDeveloperDialogButtonDismissesAndOpensDeveloperPage() {
        shadowOf(activity).clickMenuItem(R.id.developer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The R.id.more button is expected to dismiss the dialog and then open the developer page.
        dialog.findViewById(R.id.more).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                nextActivity().getDataString());
    }

    @Test
    public void optionsExitAsksAndOnlyYesFinishes() {
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal run before the dialog's showing state is checked.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(R.id.action_exit);
        // Only the positive button is expected to finish the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackInWebViewHistoryThenFinishes() {
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        // The shadow now reports page history, so Back should call goBack and onKeyDown should
        // return true.
        webView.setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no history left, the same key is expected to finish the activity instead.
        webView.setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPressClosesOpenDrawerFirst() {
        drawer().openDrawer(GravityCompat.START, false);
        // Back with the drawer open is expected to close it and leave the activity running.
        activity.onBackPressed();
        idle();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // The Back key too closes the drawer before it walks the page history.
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        webView.setCanGoBack(true);
        drawer().openDrawer(GravityCompat.START, false);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        // No goBack call was made even though history existed, so closing the drawer comes first.
        assertEquals(0, webView.getGoBackInvocations());
    }

    @Test
    public void connectivityCheckNeedsConnectedNetworkAndKeepsLastResultOnFailure() {
        MainActivity.AppStatus status = MainActivity.AppStatus.getInstance(activity);
        setNetwork(NetworkInfo.State.CONNECTED);
        assertTrue(status.isOnline());
        // Returns itself as the application context so that any service lookup made through it
        // reaches the throwing getSystemService.
        Context failing = new ContextWrapper(activity) {
            @Override
            public Context getApplicationContext() {
                return this;
            }

            @Override
            public Object getSystemService(String name) {
                throw new SecurityException("no access");
            }
        };
        // The failing lookup is expected to report the previous result, true from the check above,
        // and not to let the SecurityException escape.
        assertTrue(MainActivity.AppStatus.getInstance(failing).isOnline());

        // Fetched again with the activity so the next checks reach the real connectivity service.
        status = MainActivity.AppStatus.getInstance(activity);
        // CONNECTING is not enough; only a CONNECTED network counts as online.
        setNetwork(NetworkInfo.State.CONNECTING);
        assertFalse(status.isOnline());
        setNetwork(null);
        assertFalse(status.isOnline());
        // The last result is now false, so the failing lookup reports false, showing that it
        // repeats the previous answer rather than a fixed value.
        assertFalse(MainActivity.AppStatus.getInstance(failing).isOnline());
    }

    @Test
    public void bannerFollowsActivityLifecycle() {
        // Clears the "loadAd" and "resume" lines written during setup so that only the calls below
        // are compared.
        ShadowLog.clear();
        controller.pause().resume().pause().stop().destroy();
        // stop is missing from the expected list because the banner stub has no stop method and so
        // logs nothing for it.
        assertEquals(List.of("pause", "resume", "pause", "destroy"), logs("AdView"));
    }
}
