/*
 * Plain data for one menu row, built from either a title or an icon id together with a background
 * and an id; value, stateIconId and textColor stay zero until a caller sets them.
 */
package com.torbedor.iReader.View.box;

public class BoxMenuItem {
    public String title;
    public int iconId;
    public int backgroundId;
    public int id;
    public int value;
    public int stateIconId;
    public int textColor;

    public BoxMenuItem(String title, int backgroundId, int id) {
        this.title = title;
        this.backgroundId = backgroundId;
        this.id = id;
    }

    public BoxMenuItem(int iconId, int backgroundId, int id) {
        this.iconId = iconId;
        this.backgroundId = backgroundId;
        this.id = id;
    }
}
