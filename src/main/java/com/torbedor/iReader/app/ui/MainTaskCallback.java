/*
 * Ends the whole app on any extension event: onEvent ignores its type and arguments and calls
 * APP.exitApp().
 */
package com.torbedor.iReader.app.ui;

import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.ui.extension.listener.ExtensionCallback;

final class MainTaskCallback implements ExtensionCallback {
    
    final MainBaseActivity activity;

    MainTaskCallback(MainBaseActivity mainBaseActivity) {
        activity = mainBaseActivity;
    }

    @Override
    public void onEvent(int type, Object ext, Object ext2, int arg) {
        APP.exitApp();
    }

}
