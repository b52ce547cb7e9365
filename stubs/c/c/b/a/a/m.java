package c.c.b.a.a;

/** Stand-in for the mobile-ads SDK's LoadAdError. */
public class m {
}
