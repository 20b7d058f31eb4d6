// Stand-in for the runtime helper of a string-hiding build plugin (not served by Maven Central).
// The app's hidden strings stay hidden: this stand-in decodes nothing and turns no bytes into
// text; every hidden string reads as empty.
package com.chrisney.enigma;

public final class EnigmaUtils {
    private EnigmaUtils() {
    }

    public static String enigmatization(byte[] hidden) {
        return "";
    }
}
