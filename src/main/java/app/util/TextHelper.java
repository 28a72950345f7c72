package app.util;

import i.d.b.b.a.d;
import i.d.b.b.a.h_2;

/**
 * Small shared helpers: text building and loading an interstitial with a fresh request.
 */
public class TextHelper {

    /** Loads the interstitial with a default request. */
    public static void a(h_2 interstitialAd) {
        interstitialAd.a(new d.a().a());
    }

    /** A builder that starts with the given text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }

    /** The three texts joined. */
    public static String a(String first, String second, String third) {
        return first + second + third;
    }
}
