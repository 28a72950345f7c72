/*
 * Builds random strings of a fixed length from 62 characters: upper-case letters, lower-case
 * letters and digits. The constructor chooses the random source and allocates one reusable buffer,
 * and each nextString call refills that buffer and returns a new String copied from it.
 */
package app.video.storage;

import android.os.Build;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

public class RandomStringGenerator {
    public final char[] buffer;
    public final Random random;
    public final char[] symbols;

    private static final String UPPERCASE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String LOWERCASE_ALPHABET = UPPERCASE_ALPHABET.toLowerCase(Locale.ROOT);
    private static final String NUMERIC_CHARS      = "0123456789";
    public static final String ALPHANUMERIC_CHARS = UPPERCASE_ALPHABET + LOWERCASE_ALPHABET + NUMERIC_CHARS;

    public RandomStringGenerator(int length) {
        Random random;

        // A length below 1 is rejected, so every result has at least one character.
        if (length < 1) {
            throw new IllegalArgumentException();
        }
        if (ALPHANUMERIC_CHARS.length() < 2) {
            throw new IllegalArgumentException();
        }
        // SecureRandom is used on the KITKAT API level and later, and plain Random on earlier
        // ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            random  =  new SecureRandom();
        } else {
            random = new Random();
        }
        this.random = random;
        this.symbols = ALPHANUMERIC_CHARS.toCharArray();
        this.buffer = new char[length];
    }

    public String nextString() {
        for (int idx = 0; idx < buffer.length; ++idx) {
            // Each position draws an index from 0 to 61 on its own, so characters can repeat; a
            // length of 8 allows 62^8 strings.
            buffer[idx] = symbols[random.nextInt(symbols.length)];
        }
        return new String(buffer);
    }
}
