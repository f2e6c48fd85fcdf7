/*
 * Robolectric tests that drive the app through its real activities and views. Helpers start an
 * activity, type into fields and fire clicks or the search key, then idle the main looper so
 * posted work, such as committed fragment transactions, has run before any assertion. Account
 * state is set directly through LoginPrefs and saved items through PictionaryStorageHelper.
 * Results are read back from views, toasts, dialogs, broadcasts and started intents.
 */
package com.melrator.tradutor.android.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import butterknife.ButterKnife;

import com.melrator.tradutor.android.app.activities.*;
import com.melrator.tradutor.android.app.fragments.*;
import com.melrator.tradutor.android.app.loginmodule.login.model.user.UserStatus;
import com.melrator.tradutor.android.app.loginmodule.login.prefs.*;
import com.melrator.tradutor.android.app.model.*;
import com.melrator.tradutor.android.app.model.gsearch.Picture;
import com.melrator.tradutor.android.app.model.store.StoreItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.util.Arrays;
import java.util.Date;

/** The jobs, each through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final App mApp = App.getInstance();

    /**
     * The activity under test; every start replaces it, and find, text, current and assertStarted
     * all read from it.
     */
    private Activity mActivity;

    private void start(Class<? extends Activity> type) {
        mActivity = Robolectric.setupActivity(type);
    }

    private View find(int id) {
        return mActivity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /**
     * Runs the tasks queued on the main looper; fragment commits and some click results only take
     * effect then.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        find(id).performClick();
        idle();
    }

    /**
     * Idles first so pending transactions are done, then returns the fragment now in the
     * container; valid only while mActivity is a MainActivity.
     */
    private Fragment current() {
        idle();
        return ((MainActivity) mActivity).getSupportFragmentManager()
                .findFragmentById(R.id.main_container);
    }

    /**
     * Takes the next intent off the activity's queue of started intents, so each call uses one up.
     */
    private void assertStarted(Class<?> type) {
        assertEquals(type.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Always enters the prefix "44"; the guest button ignores both fields.
     */
    private void login(int buttonId, String number) {
        start(LoginActivity.class);
        ((TextView) find(R.id.editText_phone_prefix)).setText("44");
        ((TextView) find(R.id.editText_phone_number)).setText(number);
        click(buttonId);
    }

    private void account(boolean loggedIn, int status, int credits) {
        // The billing date is 5 days less one minute ahead, so getDateDifferenceFromToday rounds
        // it up to the "5 days" the camera test expects.
        LoginPrefs.setUserStatus(mApp, new UserStatus(status, credits,
                new Date(System.currentTimeMillis() + 5 * 86400000L - 60000)));
        LoginPrefs.setIsLoggedIn(mApp, loggedIn);
    }

    /**
     * Stores the phone 44 and 7000 before opening settings, so a logged-in screen shows "447000".
     */
    private void settings(boolean loggedIn, int status) {
        account(loggedIn, status, 0);
        LoginPrefs.setPhone(mApp, "44", "7000");
        start(SettingsActivity.class);
    }

    private void save(String image, String orientation, Tag... tags) {
        // Asynchronous, but later reads of the store queue behind this save on the same thread, so
        // they see the item.
        PictionaryStorageHelper.getInstance().saveStoreItemAsync(new StoreItem(
                Arrays.asList(new Picture(image, orientation)), Arrays.asList(tags)));
    }

    /** Saves the item and opens it from the home screen. */
    private void details(String image, String orientation, Tag... tags) {
        save(image, orientation, tags);
        start(MainActivity.class);
        // An empty search lists every saved item, and the last row is the newest because saves
        // append.
        AdapterView<?> list = search(R.id.listView_results, "");
        list.performItemClick(null, list.getCount() - 1, 0);
        current();
    }

    /**
     * Sets the box and fires the search key, which reruns initData on the current screen; listId
     * picks either the home list or the picture grid.
     */
    private AdapterView<?> search(int listId, String word) {
        ((TextView) find(R.id.editText_search)).setText(word);
        ((TextView) find(R.id.editText_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        current();
        return (AdapterView<?>) find(listId);
    }

    /** The README's start command: the manifest's launcher, and the texts its screen shows. */
    @Test
    public void startShowsLogin() throws Exception {
        // The launcher intent comes from the package's manifest, so this checks which activity a
        // launch opens.
        Intent launch = mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName());
        mActivity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        assertTrue(mActivity instanceof LoginActivity);
        // Prints each text shown on screen with its hint, so the login screen's texts can be read
        // from the test output.
        print(mActivity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView textView = (TextView) view;
            System.out.println("[" + textView.getText() + "] "
                    + (textView.getHint() == null ? "" : textView.getHint()));
        }
        // The loop condition checks for a ViewGroup, so a plain view has no children to visit.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void logInStoresTheAccountAndOpensMainUnlessTheNumberIsEmpty() {
        // " " trims to empty, so only a toast appears and no activity starts.
        login(R.id.button_login, " ");
        assertEquals(mApp.getString(R.string.enter_phone_number), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        login(R.id.button_login, "7000");
        assertTrue(LoginPrefs.isLoggedIn(mApp));
        assertEquals("447000", LoginPrefs.getPhonePrefix(mApp) + LoginPrefs.getPhoneNumber(mApp));
        // 1 is ACTIVE's int value.
        assertEquals(1, LoginPrefs.getUserStatus(mApp).getUserStatus());
        assertStarted(MainActivity.class);
    }

    @Test
    public void guestKeepsLoginBeneathMain() {
        // A real login first, so the guest button has a stored account to wipe.
        login(R.id.button_login, "7000");
        login(R.id.button_guest, "");
        assertFalse(LoginPrefs.isLoggedIn(mApp));
        assertEquals("guest", LoginPrefs.getPhoneNumber(mApp));
        assertEquals(0, LoginPrefs.getUserStatus(mApp).getUserStatus());
        assertStarted(MainActivity.class);
        // Unlike a login, the guest path leaves LoginActivity open beneath MainActivity.
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void mainShowsHomeOpensSettingsAndClosesOnLogout() {
        start(MainActivity.class);
        shadowOf(mActivity).clickMenuItem(R.id.action_settings);
        assertStarted(SettingsActivity.class);
        // The receiver registered in MainActivity.onCreate finishes it on this action.
        mActivity.sendBroadcast(new Intent("pictionary.action.LOGOUT"));
        idle();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void settingsShowTheAccount() {
        settings(true, 1);
        assertEquals("Settings", text(R.id.action_bar_title));
        assertEquals("447000", text(R.id.editText_settings_number));
        assertEquals(mApp.getString(R.string.t_151), text(R.id.button_logout));
        // Indexed by stored status 0 to 4: statuses 1 and 2 share t_148, and each other status has
        // its own label.
        int[] labels = {R.string.t_166, R.string.t_148, R.string.t_148, R.string.t_149_1, R.string.t_149};
        for (int status = 0; status < labels.length; status++) {
            settings(true, status);
            assertEquals(mApp.getString(labels[status]), text(R.id.textView_user_status));
        }
        // Logged out, the number field is empty and the logout button shows a different text.
        settings(false, 0);
        assertEquals("", text(R.id.editText_settings_number));
        assertEquals(mApp.getString(R.string.t_152), text(R.id.button_logout));
    }

    @Test
    public void soundsToggleFromTheRowAndTheCheckbox() {
        settings(true, 1);
        // Sounds start enabled, so the click on the row turns them off and the click on the
        // checkbox turns them on again.
        click(R.id.container_checkbox);
        assertFalse(PrefsManager.areSoundsEnabled(mApp));
        click(R.id.checkBox_sounds);
        assertTrue(PrefsManager.areSoundsEnabled(mApp));
    }

    @Test
    public void logoutAsksALoggedInUserOnly() {
        settings(true, 1);
        // The negative button comes first, and the user stays logged in with the screen open; the
        // second pass presses the positive button, which logs out.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertTrue(LoginPrefs.isLoggedIn(mApp));
            assertFalse(mActivity.isFinishing());
            click(R.id.button_logout);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            idle();
        }
        assertLoggedOut();
        // Clears the last dialog so that the null check below sees only dialogs from the guest
        // case.
        ShadowAlertDialog.reset();
        settings(false, 0);
        click(R.id.button_logout);
        // A guest is logged out at once, with no dialog asked.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertLoggedOut();
        settings(true, 1);
        // Up on the settings screen closes it.
        shadowOf(mActivity).clickMenuItem(android.R.id.home);
        assertTrue(mActivity.isFinishing());
    }

    private void assertLoggedOut() {
        assertFalse(LoginPrefs.isLoggedIn(mApp));
        assertStarted(LoginActivity.class);
        // The first broadcast sent since the test began must be the logout.
        assertEquals("pictionary.action.LOGOUT", shadowOf(mApp).getBroadcastIntents().get(0).getAction());
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void detailsShowADrawableTitledByTwoTagsAndUpPops() {
        // Three tags, but the expected title is made from only the first two native words.
        details("ic_save", null, new Tag("ice cream", "ice-cream"), new Tag("cone", "cone"),
                new Tag("x", "x"));
        assertEquals("ice cream cone", text(R.id.textView_item_title));
        // "ic_save" has no leading "/" and names a drawable, which the picture view shows.
        assertEquals(R.drawable.ic_save, shadowOf(((ImageView) find(R.id.imageView_picture))
                .getDrawable()).getCreatedFromResId());
        // Opened from the saved list, so the Save button is hidden.
        assertEquals(View.GONE, find(R.id.button_save).getVisibility());
        shadowOf(mActivity).clickMenuItem(android.R.id.home);
        assertTrue(current() instanceof LocalSearchResultsFragment);
    }

    @Test
    public void detailsRotateALandscapeFileAndPopOnAFailedRemotePicture() throws Exception {
        // A local file with landscape orientation is expected to be centre-cropped.
        details(new File("stubs/pictures/cat.png").getAbsolutePath(), "landscape", new Tag("cat", "gato"));
        assertEquals(ImageView.ScaleType.CENTER_CROP,
                ((ImageView) find(R.id.imageView_picture)).getScaleType());
        // Port 1 on localhost refuses the connection, so the load fails, and the test expects the
        // details to pop back to home.
        details("http://localhost:1/cat.png", null, new Tag("cat", "gato"));
        // Polls up to 200 times 50 ms, 10 seconds in all, because the failed load is reported from
        // a background thread.
        for (int i = 0; i < 200 && current() instanceof DetailsFragment; i++) {
            Thread.sleep(50);
        }
        assertTrue(current() instanceof LocalSearchResultsFragment);
        // The progress dialog must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void translateTogglesTheNativeWordAndCreditsOpenTheSite() {
        details("ic_save", null, new Tag("cat", "gato"));
        // The first press shows the native word of ("cat", "gato"); the second hides it again as
        // INVISIBLE, which keeps its space.
        click(R.id.button_translate);
        assertEquals(View.VISIBLE, find(R.id.textView_translation).getVisibility());
        assertEquals("cat", text(R.id.textView_translation));
        click(R.id.button_translate);
        assertEquals(View.INVISIBLE, find(R.id.textView_translation).getVisibility());
        // The credits link opens the translate site through ACTION_VIEW.
        click(R.id.google_credits);
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://translate.google.com", intent.getDataString());
    }

    @Test
    public void cameraOpensWithCreditsAndANetworkOnly() {
        details("ic_save", null, new Tag("cat", "gato"));
        // Logged in, active and with 3 credits, so the camera opens.
        account(true, 1, 3);
        click(R.id.button_camera);
        assertTrue(current() instanceof CameraFragment);
        assertEquals(1, ((MainActivity) mActivity).getSupportFragmentManager().getBackStackEntryCount());
        details("ic_save", null, new Tag("cat", "gato"));
        // With no credits, a toast gives the days left until the billing date set by account.
        account(true, 1, 0);
        click(R.id.button_camera);
        assertEquals("No credits left. New credits in 5 days", ShadowToast.getTextOfLatestToast());
        // Status 4, DISABLED, gets its own toast.
        account(true, 4, 0);
        click(R.id.button_camera);
        assertEquals(mApp.getString(R.string.t_075), ShadowToast.getTextOfLatestToast());
        // A guest gets a dialog, and its positive button finishes the activity.
        account(false, 0, 0);
        click(R.id.button_camera);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mApp.getString(R.string.t_074), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(mActivity.isFinishing());
        account(true, 1, 3);
        // With no active network the camera is refused with a toast, even though credits remain.
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        click(R.id.button_camera);
        assertEquals(mApp.getString(R.string.t_073), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeListsTheSavedItemsAllOrMatchingAWord() {
        // Two saved items, which are matched later by their translations.
        save("ic_save", null, new Tag("cat", "gato"));
        save("ic_save", null, new Tag("dog", "cao"));
        start(MainActivity.class);
        assertEquals(2, search(R.id.listView_results, "").getCount());
        assertEquals("2 results", text(R.id.textView_results_label));
        // "CAO" matches "cao" regardless of case, and "gato" is not matched.
        AdapterView<?> list = search(R.id.listView_results, "CAO");
        assertEquals("1 results", text(R.id.textView_results_label));
        list.performItemClick(null, 0, 0);
        current();
        assertEquals("cao", text(R.id.textView_item_title));
    }

    @Test
    public void anUnknownWordFindsPicturesWhoseNewItemIsSavedAndListed() {
        start(MainActivity.class);
        // Nothing is saved, so "cat" matches no item and the picture search opens with the word
        // carried over.
        search(R.id.listView_results, "cat");
        assertEquals("cat", text(R.id.editText_search));
        assertEquals("2 results", text(R.id.textView_results_label));
        // The grid's own search reruns with "house", which is expected to give one picture.
        assertEquals(1, search(R.id.gridView_google_results, "house").getCount());
        // Back to "cat"; picking the second picture opens a new, unsaved item.
        search(R.id.gridView_google_results, "cat").performItemClick(null, 1, 0);
        current();
        assertEquals("gato", text(R.id.textView_item_title));
        // Saving shows a toast, and afterwards the home list shows the one saved item.
        click(R.id.button_save);
        assertEquals(mApp.getString(R.string.t_127), ShadowToast.getTextOfLatestToast());
        assertEquals("1 results", text(R.id.textView_results_label));
        StoreItem saved = PictionaryStorageHelper.getInstance().getStoreItems().get(0);
        // The saved image is the path of the cat.png file under stubs/pictures, as the picture
        // search returned it.
        assertTrue(saved.getUrls().get(0).getImage().endsWith("/stubs/pictures/cat.png"));
    }

    @Test
    public void aMissingViewIsNamed() {
        try {
            // Injecting into an empty layout must fail with a message that names the missing
            // field.
            GSearchResultsFragment$$ViewInjector.inject(ButterKnife.Finder.VIEW,
                    new GSearchResultsFragment(), new FrameLayout(mApp));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().contains("'mSearchEditText'"));
        }
    }
}
