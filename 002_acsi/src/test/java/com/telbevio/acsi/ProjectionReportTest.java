/*
 * Fills the ProjectionReport design with five series of two quarterly points each and checks the
 * styling on the line chart's renderer and range axis. The chart is read as in the bar chart test,
 * except that here it is the first element on the first page.
 */
package com.telbevio.acsi;

import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRCsvDataSource;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.renderer.category.LineAndShapeRenderer;

import org.junit.Test;

public class ProjectionReportTest {

	@Test
	public void stylesTheFiveSeriesOfTheLineChart() throws Exception {
		StringBuilder csv = new StringBuilder("series,category,value\n");
		for (int series = 0; series < 5; series++) {
			// Series n gets 10+20n at Q1 and 40+25n at Q2, so S0 runs from 10 to 40 and S4 from 90
			// to 140.
			csv.append("S" + series + ",Q1," + (10 + series * 20) + "\nS" + series + ",Q2," + (40 + series * 25) + "\n");
		}
		JRCsvDataSource data = new JRCsvDataSource(new StringReader(csv.toString()));
		data.setUseFirstRowAsHeader(true);
		JasperPrint print = JasperFillManager.fillReport(JasperCompileManager.compileReport(
				getClass().getResourceAsStream("/ProjectionReport.jrxml")), new HashMap<String, Object>(), data);
		JRPrintImage image = (JRPrintImage) print.getPages().get(0).getElements().get(0);
		Field chart = image.getRenderer().getClass().getDeclaredField("chart");
		chart.setAccessible(true);
		CategoryPlot plot = ((JFreeChart) chart.get(image.getRenderer())).getCategoryPlot();
		LineAndShapeRenderer renderer = (LineAndShapeRenderer) plot.getRenderer();

		assertEquals(new Color(0xBE, 0x4B, 0x48), renderer.getSeriesPaint(0));
		assertEquals(new Color(0x46, 0xAA, 0xC5), renderer.getSeriesPaint(4));
		// Series 4 is drawn dashed, six units on and six units off.
		assertArrayEquals(new float[] { 6f, 6f }, ((BasicStroke) renderer.getSeriesStroke(4)).getDashArray(), 0f);
		// Series 0 to 3 show item labels, but series 4, the dashed one, shows none.
		for (int series = 0; series < 4; series++) {
			assertTrue(renderer.isSeriesItemLabelsVisible(series));
		}
		assertFalse(renderer.isSeriesItemLabelsVisible(4));
		// With values spanning 10 to 140, the range axis must use a fixed tick unit of 30 rather
		// than an automatic one.
		assertEquals(30, ((NumberAxis) plot.getRangeAxis()).getTickUnit().getSize(), 0);
	}
}
