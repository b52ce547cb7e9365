package com.ralvenia.xvideoDownloader.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: opens the main screen and finishes. No remote ad configuration exists, so the ad
 * settings keep their defaults and the bundled ad unit ids are used.
 */
public class SplashActivity extends AppCompatActivity {
    public static String adMobStatus = "false";
    public static String openAdId = "";
    public static String interstitialAdId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
