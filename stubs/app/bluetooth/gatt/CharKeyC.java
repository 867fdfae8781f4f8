// Stand-in for the missing string-decoder key class app.bluetooth.gatt.CharKeyC: the hidden strings stay hidden, so it throws UnsupportedOperationException and hands back no key.
package app.bluetooth.gatt;

public final class CharKeyC {
    private CharKeyC() {
    }

    public static int mask() {
        throw new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }

    public static int keyA() {
        throw new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
