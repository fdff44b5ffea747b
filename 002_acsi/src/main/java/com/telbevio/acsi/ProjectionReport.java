/*
 * Restyles the line chart that JasperReports builds for a report, through the customize callback.
 * It fetches the chart's category plot and its line-and-shape renderer, then sets per-series
 * colours, marker shapes, line strokes and value labels by series index 0 to 4. Last, it sets
 * fixed range ticks and bold tick fonts on both axes. The casts mean it only works on charts whose
 * renderer is a LineAndShapeRenderer and whose range axis is a NumberAxis.
 */
package com.telbevio.acsi;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import net.sf.jasperreports.engine.JRChart;
import net.sf.jasperreports.engine.JRChartCustomizer;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;
import org.jfree.ui.TextAnchor;
import org.jfree.util.ShapeUtilities;

public class ProjectionReport implements JRChartCustomizer {
	
	/**
	 * Shared width for the solid series 3 line and the dashed series 4 line.
	 */
	private final float LINE_WIDTH = 3.5f;
	
	/**
	 * A 4x4 box starting at (-2,-2) puts the circle's centre on the origin, so the marker is
	 * centred on its data point.
	 */
	Shape circle = new Ellipse2D.Float(-2, -2, 4, 4);
	Shape square = new Rectangle2D.Double(100, 100, 100, 100);

	public void customize(JFreeChart chart, JRChart jasperChart) {
		
		// Code to customize the look of chart
		CategoryPlot plot = chart.getCategoryPlot();
		// Any other chart type makes this cast throw a ClassCastException.
		LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot.getRenderer();
		// Colours are keyed by series index, and series past 4 keep the renderer's defaults.
		renderer.setSeriesPaint(0, new Color(0xBE,0x4B,0x48));
		renderer.setSeriesPaint(1, new Color(0x9E,0xBC,0x5F));
		renderer.setSeriesPaint(2, new Color(0x4F,0x81,0xBD));
		renderer.setSeriesPaint(3, new Color(0x80,0x64,0xA2));
		renderer.setSeriesPaint(4, new Color(0x46,0xAA,0xC5));
		
		
		renderer.setSeriesShape(0, ShapeUtilities.createUpTriangle(2));                         // series 0
		renderer.setSeriesShape(2, ShapeUtilities.createDownTriangle(2));                        // series 2
		// The angle is in radians around pivot (0,0), the circle's centre, so the marker stays
		// on the data point.
		renderer.setSeriesShape(1,ShapeUtilities.rotateShape(circle, 4d, 0, 0));         // series 1
		
		// Series 0 to 2 set no stroke, so they keep the default line width.
		renderer.setSeriesStroke(3, new BasicStroke(LINE_WIDTH));
		
		// Draws 6 units, then leaves a 6-unit gap; phase 0 starts on a drawn segment.
		float[] dash = new float[] { 6f, 6f };
		renderer.setSeriesStroke(4, new BasicStroke(LINE_WIDTH, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER, 1, dash, 0));
				
		//Series 0
		renderer.setSeriesItemLabelGenerator(0, new StandardCategoryItemLabelGenerator());		        
		// OUTSIDE6 anchors below the point, and TOP_CENTER hangs the text under that anchor.
		renderer.setSeriesPositiveItemLabelPosition(0, new ItemLabelPosition(ItemLabelAnchor.OUTSIDE6, TextAnchor.TOP_CENTER));
		renderer.setSeriesItemLabelsVisible(0, Boolean.TRUE);
		renderer.setSeriesItemLabelFont(0, new Font("Calibri", Font.PLAIN, 9));
		
        //Series 1
		renderer.setSeriesItemLabelGenerator(1, new StandardCategoryItemLabelGenerator());		        
		// OUTSIDE8 anchors to the lower left, and CENTER_RIGHT ends the text there, so labels sit
		// left of the point.
		renderer.setSeriesPositiveItemLabelPosition(1, new ItemLabelPosition(ItemLabelAnchor.OUTSIDE8, TextAnchor.CENTER_RIGHT));
		renderer.setSeriesItemLabelsVisible(1, Boolean.TRUE);
		renderer.setSeriesItemLabelFont(1, new Font("Calibri", Font.PLAIN, 9));
		
		//Series 2
		renderer.setSeriesItemLabelGenerator(2, new StandardCategoryItemLabelGenerator());		        
		// No position is set for series 2, so its labels use the renderer's default position.
		renderer.setSeriesItemLabelsVisible(2, Boolean.TRUE);
		renderer.setSeriesItemLabelFont(2, new Font("Calibri", Font.PLAIN, 9));
		
		//Series 3
		renderer.setSeriesItemLabelGenerator(3, new StandardCategoryItemLabelGenerator());		        
		// OUTSIDE12 anchors above the point, and CENTER_LEFT runs the text rightward from there.
		renderer.setSeriesPositiveItemLabelPosition(3, new ItemLabelPosition(ItemLabelAnchor.OUTSIDE12, TextAnchor.CENTER_LEFT));
		renderer.setSeriesItemLabelsVisible(3, Boolean.TRUE);
		renderer.setSeriesItemLabelFont(3, new Font("Calibri", Font.BOLD, 11));
		
		
		// The renderer was changed in place, so this hands back the same object.
		plot.setRenderer(renderer);
		
		NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
		// Ticks fall at fixed steps of 30 (0, 30, 60 and so on) instead of being picked from the
		// data range.
		rangeAxis.setTickUnit(new NumberTickUnit(30));
		rangeAxis.setTickLabelFont(new Font("Calibri", Font.BOLD, 10));
		rangeAxis.setTickMarksVisible(true);
		plot.setRangeAxis(rangeAxis);
		
		CategoryAxis domainAxis = plot.getDomainAxis();
		domainAxis.setTickLabelFont(new Font("Calibri", Font.BOLD, 10));
		domainAxis.setTickMarksVisible(true);
		plot.setDomainAxis(domainAxis);
	}
}
