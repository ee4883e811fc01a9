// Stand-in for the iOSDialog library's dialog: wraps an android.app.AlertDialog showing the title,
// the subtitle as its message and one positive button. Pressing the button calls the listener and
// does not dismiss the dialog by itself.
package com.gdacciaro.iOSDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;

public class iOSDialog {

    private final AlertDialog alertDialog;
    private final boolean boldPositive;
    private final iOSDialogClickListener positiveListener;

    iOSDialog(Context context, String title, String subtitle, boolean boldPositive,
              String positiveLabel, iOSDialogClickListener positiveListener) {
        this.boldPositive = boldPositive;
        this.positiveListener = positiveListener;
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(subtitle)
                .setPositiveButton(positiveLabel, null)
                .create();
    }

    public void show() {
        alertDialog.show();
        Button button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveListener != null) {
            button.setOnClickListener(v -> positiveListener.onClick(this));
        }
        if (boldPositive) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void dismiss() {
        alertDialog.dismiss();
    }
}
