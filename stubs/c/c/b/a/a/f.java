package c.c.b.a.a;

/** Stand-in for the mobile-ads SDK's AdRequest (a_2 its builder); the stand-in SDK reads nothing from it. */
public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
