/*
 * Robolectric tests that drive the app's screens through helpers. The helpers build an activity or
 * click a view, then idle the main looper for one second so posted work, such as ad loads, runs.
 * Screens reach one another only through the intents pulled with next, so each test rebuilds the
 * chain Main, package list, details with main, board and page. Expected text is read from
 * DbHelper.ROWS rather than written out. Ads come from the stub SDK, whose interstitial loads on
 * any non-empty ad unit id and is dismissed as soon as it is shown.
 */
package com.calmenex.myrobiinternet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.dashboard.listeners.DbHelper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The link expected from Share, Rate and the exit dialog's neutral button; its id is the app's
     * package name.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.calmenex.myrobiinternet";

    static void idle() {
        // Runs main-looper work due within the next second, so each test sees posted results, such
        // as the stub interstitial's load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static Intent next(Activity activity) {
        // Pops the next started intent, so two calls in a row return different intents, or null
        // once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the button that shows this text, as a person would. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // A TextView matches when its text contains the search text, ignoring case, so "store"
        // finds a button labelled Store. Among the matches, only the first Button is clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) if (view instanceof Button) {
            view.performClick();
            idle();
            return;
        }
        // Reached when no match is a Button, for instance when the text sits on a plain TextView.
        fail("no button " + text);
    }

    /** Taps the toolbar's navigation icon. */
    static void home(Activity activity) {
        // The navigation icon is the toolbar's ImageButton child, and every ImageButton found is
        // clicked.
        ViewGroup toolbar = activity.findViewById(R.id.activity_app_toolbar_id);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        idle();
    }

    static AlertDialog dialogButton(int which) {
        // Takes the most recently shown dialog, so it must follow right after the action that
        // opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        idle();
        return dialog;
    }

    static MainActivity main() {
        // A null intent starts MainActivity as the launcher would, without going through the
        // splash.
        return open(MainActivity.class, null);
    }

    static DashBoard board() {
        MainActivity main = main();
        click(main, "Packages");
        // Builds the list from the intent Main started, so any extras Main put there reach
        // DashBoard.
        return open(DashBoard.class, next(main));
    }

    static ContentPage page(int row) {
        DashBoard board = board();
        ((ViewGroup) board.findViewById(R.id.layoutID)).getChildAt(row).performClick();
        return open(ContentPage.class, next(board));
    }

    @Test
    public void splashOpensMainAfterItsWaitAndFinishes() throws InterruptedException {
        SplashScreen splash = open(SplashScreen.class, null);
        // Nothing is started before the wait ends. It then polls up to 100 times at 100 ms, ten
        // seconds in all.
        assertNull(next(splash));
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(100);
            started = next(splash);
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAndMenuIconOpenTheExitDialog() {
        MainActivity main = main();
        assertEquals("Internet Packages", main.getSupportActionBar().getTitle());
        // Back opens the exit dialog. NEGATIVE closes it and keeps Main open, NEUTRAL opens the
        // store, and POSITIVE finishes Main.
        main.onBackPressed();
        assertFalse(dialogButton(DialogInterface.BUTTON_NEGATIVE).isShowing());
        assertNull(next(main));
        assertFalse(main.isFinishing());

        // The toolbar's navigation icon opens the same exit dialog as Back.
        home(main);
        dialogButton(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE, next(main).getDataString());

        main.onBackPressed();
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    /** The intent that the chooser the screen started offers. */
    static Intent chosen(Activity activity) {
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // ACTION_CHOOSER wraps the real intent in EXTRA_INTENT, which this returns.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String sharedText(Activity activity) {
        Intent send = chosen(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareButtonAndMenuItemsShareTheStoreLink() {
        MainActivity main = main();
        // The expected text is the app name, a space, devTxt, a full stop, a space, then the store
        // link.
        String text = main.getString(R.string.app_name) + " " + main.getString(R.string.devTxt) + ". " + STORE;
        click(main, "Share");
        assertEquals(text, sharedText(main));
        // Main, the details page and the package list each have a share menu item that yields the
        // same text.
        for (Activity screen : new Activity[]{main, page(0), board()}) {
            shadowOf(screen).clickMenuItem(R.id.share);
            assertEquals(text, sharedText(screen));
        }
    }

    @Test
    public void rateOpensTheStorePage() {
        MainActivity main = main();
        click(main, "Rate");
        Intent view = next(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE, view.getDataString());
    }

    @Test
    public void reportOffersAMailApp() {
        MainActivity main = main();
        click(main, "Report");
        Intent mail = chosen(main);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void otherAppsOpensTheDeveloperPageAndGoesBack() {
        MainActivity main = main();
        click(main, "Other Apps");
        FreeApps apps = open(FreeApps.class, next(main));
        click(apps, "store");
        assertEquals("https://play.google.com/store/apps/developer?id=Calmenex", next(apps).getDataString());
        home(apps);
        assertTrue(apps.isFinishing());
    }

    @Test
    public void exitFinishesMain() {
        MainActivity main = main();
        click(main, "Exit");
        assertTrue(main.isFinishing());
    }

    @Test
    public void packageListShowsEveryRowInTableOrder() {
        DashBoard board = board();
        ViewGroup list = board.findViewById(R.id.layoutID);
        // The list has one child more than there are rows: one view that is not a row, which the
        // empty-table test finds alone.
        assertEquals(DbHelper.ROWS.length + 1, list.getChildCount());
        for (int i = 0; i < DbHelper.ROWS.length; i++)
            assertEquals(DbHelper.ROWS[i][0], ((Button) list.getChildAt(i)).getText().toString());
        home(board);
        assertTrue(board.isFinishing());
    }

    @Test
    public void emptyPackageTableSaysNotFound() {
        // Empties the table before the board opens, so DashBoard reads no rows.
        new DbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete("bddatarobi", null, null);
        DashBoard board = board();
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ViewGroup) board.findViewById(R.id.layoutID)).getChildCount());
    }

    @Test
    public void detailsShowTheClickedRow() {
        ContentPage page = page(1);
        String[] row = DbHelper.ROWS[1];
        assertEquals(row[0], page.dataNameView.getText().toString());
        // For row 1 the page shows "149Tk" from column 2, "168Hours" from column 10, the
        // activation code from column 5 and the balance code from column 8.
        assertEquals(row[2] + "Tk", page.priceView.getText().toString());
        assertEquals(row[10] + "Hours", page.durationView.getText().toString());
        assertEquals(row[5], ((TextView) page.findViewById(R.id.activationCodeId)).getText().toString());
        assertEquals(row[8], page.balanceView.getText().toString());
        home(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownPackageSaysNotFound() {
        // Id 999 is beyond the three inserted rows, and the table is named in operatorName.
        Intent intent = new Intent().putExtra("dataID", "999").putExtra("operatorName", "bddatarobi");
        open(ContentPage.class, intent);
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the call permission request as the system's dialog would. */
    static void answerPermission(ContentPage page, int result) {
        // No call has started before the answer, and the page must have asked for CALL_PHONE.
        assertNotEquals(Intent.ACTION_CALL, next(page).getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // Granting in the shadow application makes later permission checks pass, so a second tap
        // dials at once.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        page.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{result});
        idle();
    }

    static void assertDialled(ContentPage page, String code) {
        Intent call = next(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // # is percent-encoded in the tel: URI, so *9901*39# is expected as tel:*9901*39%23.
        assertEquals("tel:" + code.replace("#", "%23"), call.getDataString());
    }

    @Test
    public void activateDialsTheCodeOnceCallsAreAllowed() {
        ContentPage page = page(0);
        click(page, "Activate");
        answerPermission(page, PackageManager.PERMISSION_GRANTED);
        assertDialled(page, DbHelper.ROWS[0][5]);
    }

    @Test
    public void activateWithoutCodeExplainsTheRecharge() {
        ContentPage page = page(1);
        // Row 1's activation code is "n/a", so no permission is asked and no call starts. The
        // dialog names the package, 5 GB 7 Days, and the recharge amount, 149.
        click(page, "Activate");
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message.contains(DbHelper.ROWS[1][0]) && message.contains(DbHelper.ROWS[1][4]));
        assertNull(shadowOf(page).getLastRequestedPermission());
        assertNull(next(page));
    }

    @Test
    public void balanceCheckDialsTheBalanceCodeOnceCallsAreAllowed() {
        ContentPage page = page(1);
        click(page, "Check balance");
        answerPermission(page, PackageManager.PERMISSION_GRANTED);
        assertDialled(page, DbHelper.ROWS[1][8]);
        // The permission is now held, so the second tap dials without another request.
        click(page, "Check balance");
        assertDialled(page, DbHelper.ROWS[1][8]);
    }

    @Test
    public void deniedCallPermissionSaysSo() {
        ContentPage page = page(0);
        click(page, "Check balance");
        // On denial a toast shows call_permission_denied, and no call is started.
        answerPermission(page, PackageManager.PERMISSION_DENIED);
        assertEquals(page.getString(R.string.call_permission_denied), ShadowToast.getTextOfLatestToast());
        assertNull(next(page));
    }

    @Test
    public void interstitialIsShownOnceThenLoadedAnew() {
        DashBoard board = board();
        ViewGroup list = board.findViewById(R.id.layoutID);
        // The board loaded its first interstitial while opening, during the idle in open.
        InterstitialAd first = board.interstitialAd;
        assertNotNull(first);
        // The first click shows the ad. The stub dismisses it at once, so DashBoardContentCallback
        // nulls the field, and the details screen still starts.
        list.getChildAt(0).performClick();
        assertNull(board.interstitialAd);
        assertNotNull(next(board));
        // With no ad held, the click still starts the details screen. After idle, a new ad, a
        // different object, is in place.
        list.getChildAt(0).performClick();
        assertNotNull(next(board));
        idle();
        assertNotNull(board.interstitialAd);
        assertNotSame(first, board.interstitialAd);

        board.interstitialAd = null;
        // An empty ad unit id makes the stub's load fail, so the field stays null after the click
        // and idle.
        board.adUnitId = "";
        list.getChildAt(0).performClick();
        idle();
        assertNull(board.interstitialAd);
    }
}
