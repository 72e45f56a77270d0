/*
 * Dispatches UI messages for MainBaseActivity. Each message goes to whatever handler the activity
 * reports as current. Only when that handler is the activity's default handler is the message
 * handled here, by its what code: showing toasts, waiting dialogs, download results and button
 * dialogs, or opening a book. Codes not listed here go to activity.onHandleMessage.
 */
package com.torbedor.iReader.app.ui;

import android.os.Handler;
import android.os.Message;
import android.text.Spanned;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.app.AppStartupHelper;
import com.torbedor.iReader.book.BookOpener;
import com.torbedor.iReader.util.StringUtil;
import com.torbedor.iReader.read.ui.Activity_BookBrowser_TXT;

final class MainHandler extends Handler {
    
    final MainBaseActivity activity;
    
    MainHandler(MainBaseActivity mainBaseActivity) {
        activity = mainBaseActivity;
    }
    
    @Override
    public void handleMessage(Message msg) {
        // 当前Handler不是本界面的默认Handler时, 转发给它处理
        Handler handler = activity.getCurrentHandler();
        // A copy is sent because the looper recycles msg once this method returns; when there is
        // no current handler, the message is dropped.
        if(handler != null && handler != activity.defaultHandler){
            handler.sendMessage(Message.obtain(msg));
        }else if (handler != null) {
            switch (msg.what) {
                case 2:
                    // For codes 2 and 3, obj must be a String; any other type throws
                    // ClassCastException here.
                    ToastUtil.showMessage((String) msg.obj);
                    break;
                case 3: {
                    activity.onTextMessage((String) msg.obj);
                }
                    break;
                // 收起 “请等待...”
                case 4:
                    activity.hideWaitingDialog();
                    break;
                // 弹出 “请等待...”
                case 5:
                    activity.showWaitingDialog();
                    break;
                case 6: {
                    AppStartupHelper.execute();
                }
                    break;
                case 9:
                    // Here obj is a string resource id, which ToastUtil.showToast resolves to
                    // text.
                    ToastUtil.showToast((Integer) msg.obj);
                    break;
                case 20:
                    ToastUtil.showSpanned((Spanned) msg.obj);
                    break;
                // 打开书籍
                case 110:{
                    activity.hideWaitingDialog();
                    // The flag is raised before openBook is called; the Bundle should carry
                    // BookPathName, ChapID, OnlineRead and FromWeb, and missing keys read as null,
                    // 0 or false.
                    Activity_BookBrowser_TXT.isOpeningReader=true;
                    BookOpener.openBook(msg.getData().getString("BookPathName"), msg.getData().getInt("ChapID"), 
                                            msg.getData().getBoolean("OnlineRead"), msg.getData().getBoolean("FromWeb"));
                }
                    break;
                case 120: {
                    APP.hideProgressDialog();
                    // obj is a file path; only its file name is shown, followed by the failure
                    // text.
                    String path = (String) msg.obj;
                    String name = StringUtil.getFileName(path);
                    APP.showToast(name + activity.getResources().getString(R.string.download_fail));
                }
                    break;
                case 123: {
                    String path = (String) msg.obj;
                    String name = StringUtil.getFileName(path);
                    APP.showToast(name + activity.getResources().getString(R.string.download_complete));
                }
                    break;
                case 3100: {
                    // obj is a two-element String array, passed to the dialog manager in reversed
                    // order, element 1 first.
                    String[] str = (String[]) msg.obj;
                    activity.dialogManager.showDialog(str[1], str[0]);
                }
                    break;
                case 3101: {
                    String[] str = (String[]) msg.obj;
                    activity.dialogManager.showButtonDialog(str[1], str[0], R.array.btn_ok);
                }
                    break;
                case 3102: {
                    String[] str = (String[]) msg.obj;
                    activity.dialogManager.showButtonDialog(str[1], str[0], R.array.btn_cancel);
                }
                    break;
                case 3103: {
                    String[] str = (String[]) msg.obj;
                    // arg1 carries the button-label array resource used for this dialog.
                    activity.dialogManager.showButtonDialog(str[1], str[0], msg.arg1);
                }
                    break;
                default:
                    activity.onHandleMessage(msg);
                    break;
            }
        }
    }

}
