/*
 * Loads a series of addresses in the main screen and reports each one as finished to the window's
 * WebViewClient, so each gets a row in visited_pages. It then opens HistoryActivity and checks the
 * list order, the row menu, the delete button, the empty-state view and the back button.
 */
package com.ralvenia.xvideoDownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.ralvenia.xvideoDownloader.activity.HistoryActivity;
import com.ralvenia.xvideoDownloader.activity.MainActivity;
import com.xbrowser3.videoDownloader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private HistoryActivity visitAndOpenHistory(String... urls) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String url : urls) {
            main.browserFragment.loadUrl(url);
            // Idling lets the first window's commit finish, so its WebView exists before index 0
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Every address goes into the same first window, because loadUrl creates a window only
            // when the list is empty.
            WebView page = main.browserFragment.windows.get(0).webView;
            // Calling onPageFinished directly inserts the history row for the address just loaded.
            shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
            // The pause keeps the millisecond time stamps of consecutive rows apart, so
            // newest-first order is well defined: b.example gets the later time.
            Thread.sleep(5);
        }
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    @Test
    public void loadedPagesAreListedNewestFirstWithARowMenu() throws InterruptedException {
        HistoryActivity history = visitAndOpenHistory("https://a.example/", "https://b.example/");
        assertEquals("https://b.example/", history.history.get(0).link);
        assertEquals("https://a.example/", history.history.get(1).link);
        assertEquals(2, history.recyclerView.getChildCount());
        history.findViewById(R.id.row_history_menu).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void deleteEmptiesTheListAndAnEmptyTableShowsNoHistory() throws InterruptedException {
        HistoryActivity history = visitAndOpenHistory("https://a.example/");
        history.findViewById(R.id.btn_delete_history).performClick();
        assertEquals(0, history.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.llNoHistory).getVisibility());
        // Calling the helper with no addresses opens a fresh history screen after the delete, so
        // this checks the emptied table and not only the cleared adapter.
        assertEquals(View.VISIBLE, visitAndOpenHistory().findViewById(R.id.llNoHistory).getVisibility());
        history.findViewById(R.id.btn_back).performClick();
        assertTrue(history.isFinishing());
    }
}
