/*
 * Each test builds and sets up a fresh MainActivity, then drives it with clicks, back presses and
 * search text. The main looper is idled after each step so posted fragment transactions and
 * handlers run. Helpers read the first browser window's WebView and the next activity an activity
 * started. The tests cover the launcher hand-off, search and shortcut loading, closing windows,
 * the back sequence down to the exit screen, the launch address, the settings path and the ad
 * containers.
 */
package com.ralvenia.xvideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.browser.video.ExitFragment;
import app.browser.video.ads.AdsManager;
import app.browser.video.browsing.BrowserManager;

import com.ralvenia.xvideoDownloader.activity.HistoryActivity;
import com.ralvenia.xvideoDownloader.activity.MainActivity;
import com.ralvenia.xvideoDownloader.activity.More2SettingsActivity;
import com.ralvenia.xvideoDownloader.activity.SplashActivity;
import com.xbrowser3.videoDownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance of the test class for each test method, so each test gets its own
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs fragment commits and posted work before the test reads
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WebView page() {
        // Reads the first window, the only one these tests create through loadUrl.
        return activity.browserFragment.windows.get(0).webView;
    }

    private String search(String text) {
        activity.searchBar.setText(text);
        click(R.id.btn_search);
        return page().getUrl();
    }

    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherOpensMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void searchLoadsAddressOrWordsAndCancelClears() {
        assertEquals("http://example.com", search("example.com"));
        assertEquals("https://google.com/search?q=cheap%20shoes", search("cheap shoes"));
        assertEquals(View.VISIBLE, activity.cancelSearchButton.getVisibility());
        click(R.id.btn_search_cancel);
        assertEquals("", activity.searchBar.getText().toString());
        assertEquals(View.GONE, activity.cancelSearchButton.getVisibility());
        // Two searches still leave one window, since loadUrl reuses the last window.
        assertEquals(1, activity.browserFragment.windows.size());
    }

    @Test
    public void goActionAndShortcutLoadTheirAddress() {
        activity.searchBar.setText("https://example.org/");
        // Fires the bar's editor action as the keyboard's Go key would.
        activity.searchBar.onEditorAction(EditorInfo.IME_ACTION_GO);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/", page().getUrl());
        // The amazon shortcut loads its fixed address into the same window.
        click(R.id.amazon);
        assertEquals("https://www.amazon.com/", page().getUrl());
    }

    @Test
    public void homeClosesWindows() {
        search("example.com");
        click(R.id.btn_home);
        assertTrue(activity.browserFragment.windows.isEmpty());
        assertNull(VDApp.instance.backHandler);
        // The container is expected to keep exactly one child once the window is removed.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
    }

    @Test
    public void backGoesBackThenClosesWindowThenShowsExitScreen() {
        // The flag is static and carries over between tests in one process, so setting it here
        // fixes the starting state.
        MainActivity.isFirstLaunch = true;
        search("example.com");
        WebView page = page();
        // Two pushed entries make canGoBack true, so the first back goes to example.org instead of
        // closing the window.
        shadowOf(page).pushEntryToHistory("http://example.org");
        shadowOf(page).pushEntryToHistory("http://example.com");
        back();
        assertEquals("http://example.org", page.getOriginalUrl());
        // With no entry left to go back to, back closes the window and empties the list.
        back();
        assertTrue(activity.browserFragment.windows.isEmpty());
        // The third back, with no window, must leave an interstitial in activity.interstitialAd
        // and add the exit screen under its simple class name.
        back();
        assertNotNull(activity.interstitialAd);
        Fragment exitScreen = activity.fragmentManager.findFragmentByTag(ExitFragment.class.getSimpleName());
        // Cancel pops the exit screen off the back stack.
        click(R.id.btn_cancel);
        assertFalse(exitScreen.isAdded());
        // Clearing the field lets the next assert check that this back stores no new ad.
        activity.interstitialAd = null;
        back();
        assertNull(activity.interstitialAd);
        // The tests expect the exit screen to be gone after this back and reachable again after
        // the next, where Exit finishes the activity.
        back();
        assertNull(activity.fragmentManager.findFragmentByTag(ExitFragment.class.getSimpleName()));
        back();
        click(R.id.btn_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchAddressLoadsOnFirstStartOnly() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.net/"))).setup();
        BrowserManager browser = controller.get().browserFragment;
        assertEquals("https://example.net/", browser.windows.get(0).webView.getUrl());
        browser.loadUrl("https://example.org/");
        // Going through stop and start again must keep the later address, so the launch address is
        // not reloaded.
        controller.pause().stop().start();
        assertEquals("https://example.org/", browser.windows.get(0).webView.getUrl());
    }

    @Test
    public void settingsHidesWindowAndOpensHistory() {
        search("example.com");
        // Opening settings hides the current window's WebView.
        click(R.id.btn_settings);
        assertEquals(View.GONE, page().getVisibility());
        assertEquals(More2SettingsActivity.class.getName(), started(activity));
        // Robolectric records the started activity without launching it, so the settings screen is
        // built separately.
        More2SettingsActivity settings = Robolectric.buildActivity(More2SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_history).performClick();
        assertEquals(HistoryActivity.class.getName(), started(settings));
    }

    @Test
    public void adsFillTheirContainersOnce() {
        AdsManager.getInstance().loadBannerAd(activity);
        // One child per container; loadAdView removes old views before adding, so a repeated load
        // would still leave one.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.adView)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
