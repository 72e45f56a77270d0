/*
 * Single-method event listener; DialogManager passes the clicked button code as type.
 */
package com.torbedor.iReader.ui.extension.listener;

public interface ExtensionCallback {
    void onEvent(int type, Object ext, Object ext2, int arg);
}
