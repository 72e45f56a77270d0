/*
 * Shows short, centered toasts through one shared Toast, built lazily on a custom layout whose
 * first child is a TextView. Later calls only replace that TextView's text and show the toast
 * again. showMessage and showSpanned share the instance, and showToast first resolves a string
 * resource.
 */
package com.torbedor.iReader.app.ui;

import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chaozh.iReader.one_WOMENJIEHUNBA.R;
import com.torbedor.iReader.app.APP;
import com.torbedor.iReader.util.ScreenUtil;

public final class ToastUtil {
    /**
     * Whichever method runs first creates this toast, and all later toasts keep the layout and
     * gravity it set.
     */
    private static Toast toast;

    public static void showToast(int message) {
        showMessage(APP.getResString(message));
    }
    
    /**
     * 显示自定义文本
     */
    public static void showSpanned(Spanned spanned) {
        // Every exception from building or showing the toast is caught and ignored, so a failure
        // shows nothing and reports nothing.
        try {
            if (toast == null) {
                LayoutInflater inflater = (LayoutInflater) APP.getAppContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout layout = (LinearLayout) inflater.inflate(
                        R.layout.toast, null);
                // The vertical offset is taken once, from the activity current at creation.
                toast = Toast.makeText(APP.getAppContext(), "", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, ScreenUtil.getToastOffset(APP.getCurrentActivity()));
                toast.setView(layout);
            }

            LinearLayout layout = (LinearLayout) toast.getView();
            // Relies on R.layout.toast having a TextView as its first child; if it does not, the
            // cast throws and the catch hides the error.
            TextView textView = (TextView) layout.getChildAt(0);
            textView.setText(spanned);
            toast.show();
        } catch (Exception ex) {
        }
    }

    public static void showMessage(String message) {
        try {
            if (toast == null) {
                toast = Toast.makeText(APP.getAppContext(), "", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, ScreenUtil.getToastOffset(APP.getCurrentActivity()));

                LayoutInflater inflater = (LayoutInflater) APP.getAppContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout layout = (LinearLayout) inflater.inflate(
                        R.layout.toast, null);
                toast.setView(layout);
            }
            LinearLayout layout = (LinearLayout) toast.getView();
            TextView textView = (TextView) layout.getChildAt(0);
            textView.setText(message);
            toast.show();
        } catch (Exception ex) {
        }
    }
}
