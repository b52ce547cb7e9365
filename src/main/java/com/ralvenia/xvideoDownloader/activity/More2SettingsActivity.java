/*
 * Inflates activity_settings and wires its history button to start HistoryActivity with an
 * explicit intent.
 */
package com.ralvenia.xvideoDownloader.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xbrowser3.videoDownloader.R;

/**
 * The settings screen. Its one entry opens the visit history.
 */
public class More2SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppCompat needs super.onCreate to run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.btn_history).setOnClickListener(view -> startActivity(new Intent(this, HistoryActivity.class)));
    }
}
