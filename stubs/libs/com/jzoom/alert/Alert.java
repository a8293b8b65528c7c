/*
 * Stand-in for com.jzoom.alert.Alert (not served by any registry), written from how this app
 * calls it: a message dialog whose OK button calls the listener, and one shared wait dialog.
 */
package com.jzoom.alert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class Alert {
    public interface AlertListener {
        void onAlert(int buttonId);
    }

    private static Dialog wait;

    public static void alert(Context context, String message, final AlertListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onAlert(which);
                        }
                    }
                })
                .show();
    }

    public static void showWait(Context context, String message) {
        hidelWait();
        wait = new AlertDialog.Builder(context).setMessage(message).setCancelable(false).show();
    }

    public static void hidelWait() {
        if (wait != null) {
            if (wait.isShowing()) {
                try {
                    wait.dismiss();
                } catch (RuntimeException ignored) {
                    // its window is already gone with its activity
                }
            }
            wait = null;
        }
    }
}
