// Stand-in for the missing string decoder app.bluetooth.gatt.StringCipher: the hidden strings stay hidden, so every call throws UnsupportedOperationException and hands back no text.
package app.bluetooth.gatt;

public final class StringCipher {
    private StringCipher() {
    }

    public static String decodeWithTwoKeys(String encoded, char a, char b) {
        throw unavailable();
    }

    public static String decodeWithThreeKeys(String encoded, char a, char b, char c) {
        throw unavailable();
    }

    private static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
