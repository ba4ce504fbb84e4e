// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.PieData): one pie data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(new ArrayList<>());
        mDataSets.add(dataSet);
    }

    public IPieDataSet getDataSet() {
        // An empty list gives null here, while the library's getDataSet() takes get(0) and throws.
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }
}
