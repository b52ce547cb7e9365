/*
 * Runs under the Robolectric runner as a single test method. It takes the starting intent from the
 * url system property, then builds and sets up the activity that intent resolves to. It follows
 * each next activity started until one starts nothing. After draining the main looper it prints
 * the final screen's class name, then walks its view tree printing resource names and texts of
 * shown views.
 */
package com.ralvenia.xvideoDownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host (not a test: the plain test run leaves it out).
 * Launches the manifest's launcher activity, or the activity that takes -Durl=ADDRESS as a VIEW
 * intent, follows it to the screen it opens and prints each visible view's id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws ClassNotFoundException {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Context context = RuntimeEnvironment.getApplication();
        String url = System.getProperty("url");
        Intent intent = url == null ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.getPackageName());
        Activity activity = null;
        // Each pass builds the activity the current intent names and takes the next activity it
        // started; for example a launcher that starts the main screen and finishes stops the loop
        // at the main screen.
        while (intent != null) {
            String name = intent.resolveActivity(context.getPackageManager()).getClassName();
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Runs posted main-thread work so fragments and views added after setup are in place
        // before printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, and returning here skips
        // the whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Ids above 0x7f000000 belong to the app's own resources and have entry names; other views
        // print "-" in place of a name.
        boolean named = view.getId() > 0x7f000000;
        // A WebView prints its current address in place of text.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view instanceof WebView ? ((WebView) view).getUrl() : null;
        if (named || text != null) {
            System.out.println((named ? view.getResources().getResourceEntryName(view.getId()) : "-") + (text == null ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
