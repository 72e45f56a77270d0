/*
 * Plain data for one bookshelf tool button: a label or icon, a gravity and two selection flags.
 */
package com.torbedor.iReader.bookshelf.item;

public class BookshelfToolItem {
    public int id;
    public int backgroundId;
    public int iconId;
    public CharSequence text;
    public int gravity;
    public boolean selected;
    public boolean requireSelection;
}
