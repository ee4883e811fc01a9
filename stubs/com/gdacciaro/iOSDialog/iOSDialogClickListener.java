// Stand-in for the iOSDialog library's click listener: called when the dialog's button is pressed.
package com.gdacciaro.iOSDialog;

public interface iOSDialogClickListener {

    void onClick(iOSDialog dialog);
}
