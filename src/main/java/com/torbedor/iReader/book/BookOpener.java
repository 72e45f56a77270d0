/*
 * Starts the text reader from the activity APP last recorded, passing the book path, chapter id
 * and two flags as extras. The reader itself reads only BookPathName, so that key must match.
 */
package com.torbedor.iReader.book;

import android.app.Activity;
import android.content.Intent;

import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.read.ui.Activity_BookBrowser_TXT;

public final class BookOpener {

    // 打开阅读界面
    public static void openBook(String path, int chapId, boolean onlineRead, boolean fromWeb) {
        Activity activity = APP.getCurrentActivity();
        Intent intent = new Intent(activity, Activity_BookBrowser_TXT.class);
        intent.putExtra("BookPathName", path);
        intent.putExtra("ChapID", chapId);
        intent.putExtra("OnlineRead", onlineRead);
        intent.putExtra("FromWeb", fromWeb);
        activity.startActivity(intent);
    }
}
