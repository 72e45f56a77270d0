/*
 * Plain data for one popup menu row: a title, an icon resource id and an id.
 */
package com.torbedor.iReader.ui.extension.view.menu;

public class PopupMenuItem {
    public String title;
    public int iconId;
    public int id;

    public PopupMenuItem(String title, int iconId, int id) {
        this.title = title;
        this.iconId = iconId;
        this.id = id;
    }
}
