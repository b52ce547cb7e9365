package c.c.b.a.a.v;

import android.app.Activity;
import android.content.Context;

import c.c.b.a.a.f;
import c.c.b.a.a.k;
import c.c.b.a.a.m;

/**
 * Stand-in for the mobile-ads SDK's AppOpenAd (a_3 its load callback): no network, a load succeeds at
 * once; showing reports shown, then dismissed, to the callback. The interstitial stand-in extends it.
 */
public class a_2 {
    public k callback;

    public static void a(Context context, String adUnitId, f request, int orientation, a_3 loadCallback) {
        loadCallback.b(new a_2());
    }

    /** setFullScreenContentCallback */
    public void b(k callback) {
        this.callback = callback;
    }

    /** show */
    public void c(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    public static class a_3 {
        public void a(m loadAdError) {
        }

        public void b(Object ad) {
        }
    }
}
