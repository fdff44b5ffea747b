/*
 * Fills the ChartReport2D design from a two-row in-memory CSV and checks how its four String
 * parameters shape the bar chart's range and category axes. Each test goes through fill, which
 * compiles the design, fills it, and reads the JFreeChart out of the page's image element by
 * reflection. The cases cover percent scaling of the tick gap, a gap that is not a number, and
 * parameters left null on a later fill. A last case overlaps two fills on different threads: the
 * second thread runs its whole fill between the first fill reading its rows and drawing its chart.
 */
package com.telbevio.acsi;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRCsvDataSource;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;

import org.junit.Test;

public class ChartCustomizer2DTest {

	/** Fills ChartReport2D.jrxml with the four parameters and returns the chart that the fill drew. */
	static CategoryPlot fill(String gap, String wordWrap, String percent, String showValues) throws Exception {
		// Passing null for the thread makes the data source behave as a plain CSV source.
		return fill(gap, wordWrap, percent, showValues, null);
	}

	/** As above; the thread meanwhile, if given, runs to its end after the rows are read and before the chart is drawn. */
	static CategoryPlot fill(String gap, String wordWrap, String percent, String showValues, final Thread meanwhile) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("p_valueAxisInterval", gap);
		params.put("p_isWordWrap", wordWrap);
		params.put("p_addPercentage", percent);
		params.put("p_showYaxisValues", showValues);
		JRCsvDataSource data = new JRCsvDataSource(new StringReader(
				"series,category,value\n2025,North,0.25\n2025,Central and Eastern Regional Office,0.6\n")) {
			public boolean next() throws JRException {
				boolean more = super.next();
				// A false from next means the rows are used up; the NEW-state check makes the
				// other fill run at most once, even if next is called again after the end.
				if (!more && meanwhile != null && meanwhile.getState() == Thread.State.NEW) {
					meanwhile.start();
					try {
						meanwhile.join();
					} catch (InterruptedException e) {
						// An interrupted join ends this fill with an error instead of letting it
						// go on.
						throw new JRException(e);
					}
				}
				return more;
			}
		};
		data.setUseFirstRowAsHeader(true);
		JasperPrint print = JasperFillManager.fillReport(JasperCompileManager.compileReport(
				ChartCustomizer2DTest.class.getResourceAsStream("/ChartReport2D.jrxml")), params, data);
		// The chart is taken to be the second element on the first page, so reordering the
		// design's elements breaks this cast.
		JRPrintImage image = (JRPrintImage) print.getPages().get(0).getElements().get(1);
		// The image renderer keeps the JFreeChart in a private field named chart, so the test
		// reads it through reflection.
		Field chart = image.getRenderer().getClass().getDeclaredField("chart");
		chart.setAccessible(true);
		return ((JFreeChart) chart.get(image.getRenderer())).getCategoryPlot();
	}

	@Test
	public void customizesTheBarChartFromTheReportParameters() throws Exception {
		CategoryPlot plot = fill("10", "Y", "Y", "N");
		NumberAxis axis = (NumberAxis) plot.getRangeAxis();
		assertEquals(NumberFormat.getPercentInstance(), axis.getNumberFormatOverride());
		// With percent on, the gap becomes a fraction: 10 gives a tick unit of 0.1, which the
		// percent format shows as 10%.
		assertEquals(0.1, axis.getTickUnit().getSize(), 1e-9);
		assertFalse(axis.isAutoTickUnitSelection());
		assertFalse(axis.isTickLabelsVisible());
		assertFalse(axis.isTickMarksVisible());
		// Word wrap Y allows up to three category label lines, while N leaves one, as the next
		// test expects.
		assertEquals(3, plot.getDomainAxis().getMaximumCategoryLabelLines());
	}

	@Test
	public void usesTheGapAsItIsWithoutPercent() throws Exception {
		CategoryPlot plot = fill("20", "N", "N", "Y");
		NumberAxis axis = (NumberAxis) plot.getRangeAxis();
		assertNull(axis.getNumberFormatOverride());
		// Without percent, the gap 20 becomes a tick unit of 20, unscaled.
		assertEquals(20, axis.getTickUnit().getSize(), 1e-9);
		assertTrue(axis.isTickLabelsVisible());
		assertEquals(1, plot.getDomainAxis().getMaximumCategoryLabelLines());
	}

	@Test
	public void keepsTheAutomaticTickUnitForAGapThatIsNoNumber() throws Exception {
		for (String gap : new String[] { "ten", "NaN" }) {
			NumberAxis axis = (NumberAxis) fill(gap, "Y", "Y", "Y").getRangeAxis();
			// The gap string is the assert message, so a failure names the input that got a fixed
			// tick unit.
			assertTrue(gap, axis.isAutoTickUnitSelection());
		}
	}

	@Test
	public void clearsTheParametersThatTheNextFillLeavesOut() throws Exception {
		// This fill sets every customization, and the next one, with all four parameters null,
		// must see none of it carried over.
		fill("10", "Y", "Y", "N");
		CategoryPlot plot = fill(null, null, null, null);
		NumberAxis axis = (NumberAxis) plot.getRangeAxis();
		assertNull(axis.getNumberFormatOverride());
		assertTrue(axis.isAutoTickUnitSelection());
		assertTrue(axis.isTickLabelsVisible());
		assertEquals(1, plot.getDomainAxis().getMaximumCategoryLabelLines());
	}

	@Test
	public void keepsItsOwnParametersWhileAnotherThreadFills() throws Exception {
		// A one-slot array lets the anonymous thread hand back its plot, since it can capture only
		// final locals.
		final CategoryPlot[] other = new CategoryPlot[1];
		Thread meanwhile = new Thread() {
			public void run() {
				try {
					other[0] = fill("20", "N", "N", "Y");
				} catch (Exception e) {
					// If the other fill throws, the thread ends with other[0] still null, and the
					// last assert then fails with a NullPointerException.
					throw new RuntimeException(e);
				}
			}
		};
		// The other fill, with gap 20 and percent off, runs completely in the middle of this one,
		// yet this chart must keep gap 10 with percent and hidden labels.
		NumberAxis axis = (NumberAxis) fill("10", "Y", "Y", "N", meanwhile).getRangeAxis();
		assertEquals(0.1, axis.getTickUnit().getSize(), 1e-9);
		assertFalse(axis.isTickLabelsVisible());
		assertEquals(20, ((NumberAxis) other[0].getRangeAxis()).getTickUnit().getSize(), 1e-9);
	}
}
