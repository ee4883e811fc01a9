// Stand-in for MPAndroidChart's BarData: the data sets a bar chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets = new ArrayList<BarDataSet>();

    public BarData() { }

    public BarData(BarDataSet... sets) { dataSets.addAll(Arrays.asList(sets)); }

    public void addDataSet(BarDataSet set) { dataSets.add(set); }

    public List<BarDataSet> getDataSets() { return dataSets; }
}
