package com.norvevik.mobileaccesscore;

/**
 * A reader advertises the environment it belongs to as one letter of its name.
 */
public final class EnvCodes {

    private EnvCodes() {
    }

    /**
     * The environment name for an advertised letter: 'p' production, 'd' development. Any other
     * letter stands for itself.
     */
    public static String env(char code) {
        switch (code) {
            case 'p':
                return "prod";
            case 'd':
                return "dev";
            default:
                return String.valueOf(code);
        }
    }
}
