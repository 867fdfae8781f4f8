// Stand-in for the missing string-decoder key class app.bluetooth.gatt.FourthKeySeed: the hidden strings stay hidden, so it throws UnsupportedOperationException and hands back no key.
package app.bluetooth.gatt;

public final class FourthKeySeed {
    private FourthKeySeed() {
    }

    public static int value() {
        throw new UnsupportedOperationException("The string decoder runtime is not part of the build");
    }
}
