// Stand-in for com.amazonaws.regions.Region (AWS SDK for Android): an AWS region by name.
package com.amazonaws.regions;

public final class Region {
    private final String name;

    private Region(String name) {
        this.name = name;
    }

    public static Region getRegion(String name) {
        return new Region(Regions.fromName(name).getName());
    }

    public static Region getRegion(Regions region) {
        return new Region(region.getName());
    }

    public String getName() {
        return name;
    }

    /** Every region the stand-in knows is in the standard partition. */
    public String getDomain() {
        return "amazonaws.com";
    }
}
