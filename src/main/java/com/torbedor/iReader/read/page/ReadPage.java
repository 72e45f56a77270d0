/*
 * Holds a fixed-orientation flag that the reading menu consults when choosing its orientation
 * item.
 */
package com.torbedor.iReader.read.page;

public class ReadPage {
    private final boolean orientationFixed;

    public ReadPage(boolean orientationFixed) {
        this.orientationFixed = orientationFixed;
    }

    public boolean isOrientationFixed() {
        return orientationFixed;
    }
}
