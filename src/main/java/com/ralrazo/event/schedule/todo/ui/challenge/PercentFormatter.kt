/*
 * Formats chart values with one decimal place and comma grouping for MPAndroidChart.
 * getFormattedValue always appends a percent sign. getPieLabel uses it only when a pie chart was
 * given and that chart has percent values enabled; otherwise it returns the bare number. Built
 * with the no-argument constructor, the formatter never suffixes pie labels.
 */
package com.ralrazo.event.schedule.todo.ui.challenge

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class PercentFormatter() : ValueFormatter() {
    /**
     * Values are not multiplied by 100; getFormattedValue adds the " %". With comma grouping,
     * 1234.56 formats as "1,234.6".
     */
    private val mFormat: DecimalFormat = DecimalFormat("###,###,##0.0")
    /**
     * Null when built with the no-argument constructor.
     */
    private var pieChart: PieChart? = null

    constructor(pieChart: PieChart) : this() {
        this.pieChart = pieChart
    }

    override fun getFormattedValue(value: Float): String {
        return "${mFormat.format(value)} %"
    }

    /**
     * For example, 42 gives "42.0 %" when percent values are on and "42.0" when they are off.
     */
    override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
        return if (pieChart != null && (pieChart as PieChart).isUsePercentValuesEnabled()) {
            // Converted to percent
            getFormattedValue(value)
        } else {
            // raw value
            mFormat.format(value.toDouble())
        }
    }

}
