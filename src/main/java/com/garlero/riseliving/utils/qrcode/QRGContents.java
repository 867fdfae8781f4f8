package com.garlero.riseliving.utils.qrcode;

/**
 * The kinds of content a QR code is made from.
 */
public final class QRGContents {
    private QRGContents() {
    }

    public static final class Type {
        private Type() {
        }

        public static final String TEXT = "TEXT_TYPE";
    }
}
