/*
 * Sets up process-wide state when the app process starts: it publishes itself through the static
 * instance, prepares an Intent aimed at the download component, initialises the mobile ads SDK and
 * starts the app-open ad manager.
 */
package com.ralvenia.xvideoDownloader;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.ralvenia.xvideoDownloader.Ads.AppOpenManager;
import com.ralvenia.xvideoDownloader.activity.MainActivity;
import com.ralvenia.xvideoDownloader.download.DownloadManager;

public class VDApp extends Application {
    public static VDApp instance;
    public Intent downloadIntent;
    public MainActivity.BackHandler backHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.downloadIntent = new Intent(getApplicationContext(), DownloadManager.class);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The manager is not stored; it stays reachable because its constructor registers it with
        // this application and with the process lifecycle.
        new AppOpenManager(this);
    }
}
