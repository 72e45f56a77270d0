/*
 * Keeps the Application instance in a static field from onCreate, so static helpers can reach
 * resources, strings, toasts and the activity last passed to setCurrentActivity. Every helper goes
 * through that field, so none of them can be used before onCreate has run. The progress dialog is
 * built on the recorded activity, and showProgressDialog dismisses the previous dialog first, so
 * at most one is kept.
 */
package com.torbedor.iReader.app;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;

import com.torbedor.iReader.app.ui.ToastUtil;

public class APP extends Application {
    private static APP app;
    /**
     * Set once in onCreate; nothing here changes it afterwards.
     */
    public static Resources themeResources;

    // 最后恢复的界面与唯一的 “请等待...” 对话框
    private Activity currentActivity;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        themeResources = getResources();
    }

    public static Context getAppContext() {
        return app;
    }

    public static Resources getAppResources() {
        return app.getResources();
    }

    public static String getResString(int resId) {
        return app.getResources().getString(resId);
    }

    public static Activity getCurrentActivity() {
        return app.currentActivity;
    }

    public static void setCurrentActivity(Activity activity) {
        app.currentActivity = activity;
    }

    public static void showToast(String message) {
        ToastUtil.showMessage(message);
    }

    public static void showToastRes(int resId) {
        ToastUtil.showToast(resId);
    }

    public static void showProgressDialog(String message) {
        hideProgressDialog();
        app.progressDialog = ProgressDialog.show(app.currentActivity, null, message);
    }

    public static void hideProgressDialog() {
        if (app.progressDialog != null) {
            app.progressDialog.dismiss();
            app.progressDialog = null;
        }
    }

    // 结束当前界面及其下的所有界面
    public static void exitApp() {
        // With no activity recorded yet, this throws NullPointerException.
        app.currentActivity.finishAffinity();
    }
}
