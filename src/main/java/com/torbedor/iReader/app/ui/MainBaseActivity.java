/*
 * Base activity that sets up a MainHandler and a DialogManager in onCreate, records itself with
 * APP on each resume and asks for confirmation on back. The tests show that a message sent through
 * any instance's handler is handled by the activity APP last recorded.
 */
package com.torbedor.iReader.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.app.APP;

public class MainBaseActivity extends Activity {

    public Handler defaultHandler;
    public DialogManager dialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultHandler = new MainHandler(this);
        dialogManager = new DialogManager(this);
        // 启动时加载设置
        defaultHandler.sendEmptyMessage(6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        APP.setCurrentActivity(this);
    }

    /**
     * The handler of the activity in front, or null when that is not a MainBaseActivity.
     */
    public Handler getCurrentHandler() {
        if (APP.getCurrentActivity() instanceof MainBaseActivity) {
            return ((MainBaseActivity) APP.getCurrentActivity()).defaultHandler;
        }
        return null;
    }

    public void onTextMessage(String text) {
        ToastUtil.showMessage(text);
    }

    public void showWaitingDialog() {
        APP.showProgressDialog(getString(R.string.dialog_wait));
    }

    public void hideWaitingDialog() {
        APP.hideProgressDialog();
    }

    /**
     * Empty hook for subclasses; the tests override it to record which activity a message reached.
     */
    protected void onHandleMessage(Message msg) {
    }

    @Override
    public void onBackPressed() {
        dialogManager.showButtonDialog(null, getString(R.string.exit_app_ask), R.array.btn_cancel,
                new MainTaskCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runnable is posted, so it runs on a later looper pass; the tests see the screen
        // filter service stopped after destroy.
        defaultHandler.post(new ScreenFilterRunnable(this));
    }
}
