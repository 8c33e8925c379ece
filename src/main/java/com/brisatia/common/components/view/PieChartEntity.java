/*
 * Fills a PieChart from given entries, colours and text settings in the constructor: it builds a
 * PieDataSet, writes a custom legend and sets the data. The optional methods then change the
 * centre hole and legend visibility on the same chart.
 */
package com.brisatia.common.components.view;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * 饼图配置：把扇区数据、图例文字和颜色装进 PieChart
 */
public class PieChartEntity {

    /**
     * All the setters act on this chart instance.
     */
    private final PieChart mChart;

    /**
     * @param labels         图例文字，与扇区一一对应
     * @param colors         扇区颜色，按顺序循环使用
     * @param valueTextSize  数值字号
     * @param valueColor     数值颜色
     * @param yValuePosition 数值位置（扇区内/外）
     * @param xValuePosition 扇区名称位置（扇区内/外）
     */
    public PieChartEntity(PieChart chart, List<PieEntry> entries, String[] labels, int[] colors,
                          float valueTextSize, int valueColor,
                          PieDataSet.ValuePosition yValuePosition, PieDataSet.ValuePosition xValuePosition) {
        mChart = chart;

        // The data set label is empty because the legend is replaced by setCustom below.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setValueTextSize(valueTextSize);
        dataSet.setValueTextColor(valueColor);
        dataSet.setYValuePosition(yValuePosition);
        dataSet.setXValuePosition(xValuePosition);

        // 图例颜色与扇区一致：第 i 个标签取第 i 个扇区的颜色
        int[] legendColors = new int[labels.length];
        for (int i = 0; i < labels.length; i++) {
            // Colours repeat when there are more labels than colours. For example, 5 labels with 3
            // colours use colour indices 0, 1, 2, 0, 1. An empty colors array with any labels
            // throws ArithmeticException here.
            legendColors[i] = colors[i % colors.length];
        }
        // setCustom replaces the legend the chart would otherwise build from the data set.
        mChart.getLegend().setCustom(legendColors, labels);
        mChart.getDescription().setEnabled(false);
        mChart.setData(new PieData(dataSet));
    }

    /**
     * 中间空心
     *
     * @param holeColor   空心颜色
     * @param holeRadius  空心半径（占饼图半径的百分比）
     * @param transColor  半透明圈颜色
     * @param transRadius 半透明圈半径（百分比）
     */
    public void setHoleEnabled(int holeColor, float holeRadius, int transColor, float transRadius) {
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(holeColor);
        mChart.setHoleRadius(holeRadius);
        mChart.setTransparentCircleColor(transColor);
        mChart.setTransparentCircleRadius(transRadius);
    }

    public void setLegendEnabled(boolean enabled) {
        mChart.getLegend().setEnabled(enabled);
    }
}
