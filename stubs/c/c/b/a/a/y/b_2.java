package c.c.b.a.a.y;

/** Stand-in for the mobile-ads SDK's InitializationStatus. */
public class b_2 {
}
