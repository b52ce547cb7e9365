package c.c.b.a.a;

/** Stand-in for the mobile-ads SDK's FullScreenContentCallback: a dismissed, b failed to show, c shown. */
public class k {
    public void a() {
    }

    public void b(m error) {
    }

    public void c() {
    }
}
