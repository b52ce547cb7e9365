/*
 * The manager calls loadUrl, which remembers the address and also loads it if the view already
 * exists. onCreateView builds the WebView with JavaScript on and loads the remembered address.
 * Each finished page adds a row with title, address and current time to visited_pages. Each
 * offered file starts the app's download intent with the file address as its data. At the start of
 * the page history, handleBack removes the fragment, drops it from the manager's list and clears
 * the app's back handler.
 */
package app.browser.video.browsing;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.browser.video.history.HistoryDatabase;

import com.ralvenia.xvideoDownloader.VDApp;
import com.ralvenia.xvideoDownloader.activity.MainActivity;

/**
 * A browser window: a WebView that keeps navigation inside it, records each page it finishes
 * loading in the history and hands files that a page offers to the download service.
 */
public class BrowserWindow extends Fragment implements MainActivity.BackHandler {
    public String url;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One helper per created view; its constructor opens the writable database at once.
        HistoryDatabase history = new HistoryDatabase(requireContext());
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ContentValues page = new ContentValues();
                page.put("title", view.getTitle());
                page.put("link", url);
                page.put("time", System.currentTimeMillis());
                history.database.insert("visited_pages", null, page);
            }
        });
        // setData changes the shared intent in place and returns it, so each download overwrites
        // the previous address.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                requireContext().startService(VDApp.instance.downloadIntent.setData(Uri.parse(url))));
        webView.loadUrl(url);
        return webView;
    }

    public void loadUrl(String url) {
        this.url = url;
        // Before onCreateView runs, the address is only stored; onCreateView then loads it.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /** Goes back in the page history; with none left the window closes itself. */
    @Override
    public void handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // The manager must be registered under the tag "BM" for the lookup on the next line to
        // find it.
        getParentFragmentManager().beginTransaction().remove(this).commit();
        ((BrowserManager) getParentFragmentManager().findFragmentByTag("BM")).windows.remove(this);
        VDApp.instance.backHandler = null;
    }
}
