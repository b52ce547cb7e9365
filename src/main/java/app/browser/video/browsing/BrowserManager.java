/*
 * loadUrl creates the first window on demand, adds it to the container and makes it the app's back
 * handler. It then hands the address to the last window and shows it. The pause, hide and unhide
 * methods all act on the last window's WebView and do nothing when there is none.
 */
package app.browser.video.browsing;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ralvenia.xvideoDownloader.VDApp;
import com.xbrowser3.videoDownloader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that keeps the open browser windows; the last one is the current window.
 */
public class BrowserManager extends Fragment {
    /**
     * Windows leave this list through BrowserWindow.handleBack, which removes itself.
     */
    public final List<BrowserWindow> windows = new ArrayList<>();

    public void loadUrl(String url) {
        if (windows.isEmpty()) {
            BrowserWindow window = new BrowserWindow();
            getParentFragmentManager().beginTransaction().add(R.id.container, window, null).commit();
            windows.add(window);
            VDApp.instance.backHandler = window;
        }
        // A window added just above may not have built its view yet; BrowserWindow.loadUrl then
        // only stores the address for onCreateView to load.
        windows.get(windows.size() - 1).loadUrl(url);
        // Right after a new window is committed its webView may still be null, and then this call
        // does nothing.
        unhideCurrentWindow();
    }

    /** The current (last) window's page, or null. */
    private WebView currentPage() {
        return windows.isEmpty() ? null : windows.get(windows.size() - 1).webView;
    }

    public void pauseCurrentWindow() {
        WebView page = currentPage();
        if (page != null) {
            page.onPause();
        }
    }

    public void hideCurrentWindow() {
        WebView page = currentPage();
        if (page != null) {
            page.setVisibility(View.GONE);
        }
    }

    public void unhideCurrentWindow() {
        WebView page = currentPage();
        if (page != null) {
            page.setVisibility(View.VISIBLE);
            page.onResume();
        }
    }
}
