/*
 * Builds AlertDialogs on the activity given to the constructor: either a bare title and message,
 * or a dialog whose button labels come from a string-array resource. Only the positive button can
 * reach the optional ExtensionCallback, which receives the button code as type, null for both
 * objects and 0.
 */
package com.torbedor.iReader.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.torbedor.iReader.ui.extension.listener.ExtensionCallback;

public final class DialogManager {
    private final Activity activity;

    public DialogManager(Activity activity) {
        this.activity = activity;
    }

    public void showDialog(String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).show();
    }

    public void showButtonDialog(String title, String message, int buttonsId) {
        showButtonDialog(title, message, buttonsId, null);
    }

    /**
     * Buttons are named by a string-array resource: the first item is positive and calls back,
     * the second is negative. Every button dismisses.
     */
    public void showButtonDialog(String title, String message, int buttonsId, final ExtensionCallback callback) {
        String[] buttons = activity.getResources().getStringArray(buttonsId);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        // With a null callback the positive button gets no listener and just closes the dialog.
        builder.setPositiveButton(buttons[0], callback == null ? null : new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is DialogInterface.BUTTON_POSITIVE here, since this listener is set on no
                // other button.
                callback.onEvent(which, null, null, 0);
            }
        });
        if (buttons.length > 1) {
            builder.setNegativeButton(buttons[1], null);
        }
        builder.show();
    }
}
