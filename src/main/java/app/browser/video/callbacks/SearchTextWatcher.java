/*
 * Only afterTextChanged acts. After every edit it sets the activity's cancel button visibility
 * from the text length, so programmatic setText calls also move the button.
 */
package app.browser.video.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralvenia.xvideoDownloader.activity.MainActivity;

/**
 * Shows the search bar's cancel button only while the bar holds text.
 */
public class SearchTextWatcher implements TextWatcher {
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, for example after cancel clears the bar, gives GONE; one or more characters
        // give VISIBLE.
        activity.cancelSearchButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
