// Stand-in for the iOSDialog library's builder: collects a title, a subtitle and one positive
// button, then builds the dialog.
package com.gdacciaro.iOSDialog;

import android.content.Context;

public class iOSDialogBuilder {

    private final Context context;
    private String title;
    private String subtitle;
    private boolean boldPositive;
    private String positiveLabel;
    private iOSDialogClickListener positiveListener;

    public iOSDialogBuilder(Context context) {
        this.context = context;
    }

    public iOSDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public iOSDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public iOSDialogBuilder setBoldPositiveLabel(boolean bold) {
        this.boldPositive = bold;
        return this;
    }

    /**
     * Only one positive button can be set in this stub, whereas the library's builder also offers
     * setNegativeListener for a second button.
     */
    public iOSDialogBuilder setPositiveListener(String label, iOSDialogClickListener listener) {
        this.positiveLabel = label;
        this.positiveListener = listener;
        return this;
    }

    public iOSDialog build() {
        return new iOSDialog(context, title, subtitle, boldPositive, positiveLabel, positiveListener);
    }
}
