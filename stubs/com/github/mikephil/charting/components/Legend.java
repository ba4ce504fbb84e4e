// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.Legend): colour keys
// with the data set labels along the chart's bottom.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
