// Stand-in for MPAndroidChart's Description: the chart draws no description text, so switching it
// on or off changes nothing.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) { }
}
