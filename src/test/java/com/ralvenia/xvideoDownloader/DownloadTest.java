/*
 * Each call to download starts a local HTTP server that answers every path with the five bytes
 * "bytes" and a chosen status. It opens the main screen, loads a page and fires the window's
 * download listener for the server's file.bin. It then runs the started DownloadManager intent by
 * hand. The tests check the saved contents for status 200 and that no file exists for 404.
 */
package com.ralvenia.xvideoDownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvenia.xvideoDownloader.activity.MainActivity;
import com.ralvenia.xvideoDownloader.download.DownloadManager;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /** A page offers a file that a server on 127.0.0.1 answers with the given status. */
    private File download(int status) throws Exception {
        // Port 0 lets the system choose a free port, read back from getAddress when the file
        // address is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status, 5);
            exchange.getResponseBody().write("bytes".getBytes());
            exchange.close();
        });
        server.start();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.browserFragment.loadUrl("https://example.com/");
            // Idling commits the fragment transaction, so the window's WebView exists before its
            // listener is read.
            shadowOf(Looper.getMainLooper()).idle();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
            // Calls the listener the window set on its WebView, as a page offering the file would.
            shadowOf(main.browserFragment.windows.get(0).webView).getDownloadListener().onDownloadStart(url, "", "", "", 5);
            // The listener only starts the service; building it from the recorded intent and
            // calling handleIntent runs the download on the test thread.
            Robolectric.buildIntentService(DownloadManager.class, shadowOf(main).getNextStartedService()).handleIntent();
            return new File(main.getExternalFilesDir("Downloads"), "file.bin");
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void offeredFileIsSavedInDownloads() throws Exception {
        assertArrayEquals("bytes".getBytes(), Files.readAllBytes(download(200).toPath()));
    }

    @Test
    public void failedFetchLeavesNoFile() throws Exception {
        // A 404 makes URL.openStream throw before the output file is opened, so no file is
        // created.
        assertFalse(download(404).exists());
    }
}
