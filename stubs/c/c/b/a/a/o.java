package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.a.y.b_2;
import c.c.b.a.a.y.c_2;

/** Stand-in for the mobile-ads SDK's MobileAds: no network, initialisation completes at once. */
public class o {
    public static void m(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
