package c.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the mobile-ads SDK's banner view: a plain grey box that shows the word "Ad" once loaded. */
public class h extends TextView {
    public h(Context context, String adUnitId) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setGravity(Gravity.CENTER);
        setMinHeight(120);
    }

    /** loadAd: loads succeed at once. */
    public void b(f request) {
        setText("Ad");
    }
}
