package com.ralvenia.xvideoDownloader.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves the file at the intent's web address under the app's external files dir, "Downloads"
 * folder, named after the address's last path segment, then stops.
 */
public class DownloadManager extends IntentService {

    public DownloadManager() {
        super("DownloadManager");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Uri uri = intent.getData();
        File file = new File(getExternalFilesDir("Downloads"), uri.getLastPathSegment());
        try (InputStream in = new URL(uri.toString()).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException exception) {
            Log.e("DownloadManager", "Download failed: " + uri, exception);
            file.delete();
        }
    }
}
