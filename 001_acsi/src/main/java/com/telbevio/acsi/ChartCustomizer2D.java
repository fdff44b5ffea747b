/*
 * Adjusts a JFreeChart category chart from four text settings that
 * ChartCustomizerParams.getAllparameters stores in ReportParams earlier on the same thread.
 * customize reads those settings and then works on the value axis and the category axis. It can
 * format the value axis as percentages, hide its ticks and labels, and set a fixed tick spacing.
 * It can also let category labels wrap. Any setting that is unset or holds another value leaves
 * the chart's default in place and prints a message.
 */
package com.telbevio.acsi;

import com.telbevio.acsi.TO.ReportParams;

import java.text.NumberFormat;

import net.sf.jasperreports.engine.JRChart;
import net.sf.jasperreports.engine.JRChartCustomizer;
import net.sf.jasperreports.engine.JRDefaultScriptlet;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.plot.CategoryPlot;

public class ChartCustomizer2D extends JRDefaultScriptlet 
									implements JRChartCustomizer {

	/**
	 * These four fields are overwritten at the start of every customize call, so they carry
	 * nothing from one chart to the next.
	 */
	String yAxisGap =null;
	String wordWrap =null;
	String addPercentage =null;
	String showYaxisValues =null;
	
	public void customize(JFreeChart chart, JRChart jasperChart)
	{
		// Fields of ReportParams are static, so this fresh instance reads whatever
		// getAllparameters last stored on this thread; values are null if that has not run.
		ReportParams rptParam = new ReportParams(  );
		yAxisGap=rptParam.getYaxisGap();
		wordWrap=rptParam.getWordWrap();
		addPercentage=rptParam.getAddPercentage();
		showYaxisValues=rptParam.getShowYaxisValues();
				
		// Only category charts are handled, and the range axis is cast to NumberAxis, so a chart
		// whose value axis is of another type fails here.
		CategoryPlot plot = (CategoryPlot)chart.getCategoryPlot();
        org.jfree.chart.axis.NumberAxis rangeAxis =  
            (org.jfree.chart.axis.NumberAxis) plot.getRangeAxis();
		
        // The match is case-sensitive and needs exactly "Y". The percent format multiplies by 100,
        // so a value of 0.25 is shown as 25%.
        if(addPercentage != null && addPercentage.equals("Y")){
        	NumberFormat numberFormatter = NumberFormat.getPercentInstance();
            rangeAxis.setNumberFormatOverride(numberFormatter);
            System.out.println("Percentage Added........");
		}else{
			System.out.println("The Value of Parameter 'p_addPercentage' has to be \"Y\" for % sign to appear");
		}
        // Only an exact "N" hides the ticks and labels. Null or any other value leaves them
        // visible.
        if(showYaxisValues != null && showYaxisValues.equals("N")){
        	rangeAxis.setTickMarksVisible(false);
        	rangeAxis.setTickLabelsVisible(false);
		}else{
			System.out.println("The Value of Parameter 'p_showYaxisValues' has to be \"Y\" for Y axis value to appear or \"N\" to hide");
		}
        try{
        	// Non-numeric text makes parseDouble throw, which is caught below. The text "NaN"
        	// parses, but this check rejects it. For example, "10" with percentages on gives a
        	// tick unit of 0.1, shown as 10%.
        	if(yAxisGap!= null && !Double.isNaN(Double.parseDouble(yAxisGap))){
            	// percentage axes use fractions, so the gap is scaled down
            	if("Y".equals(addPercentage)){
            		NumberTickUnit ntu = new NumberTickUnit(Double.parseDouble(yAxisGap)/100.0);
            		rangeAxis.setTickUnit(ntu);
            	}else{
            		NumberTickUnit ntu = new NumberTickUnit(Double.parseDouble(yAxisGap));
            		rangeAxis.setTickUnit(ntu);
            	}
    			System.out.println("Gap Added...........");
    		}else{
    			System.out.println("The Value of Parameter 'p_valueAxisInterval' has to be a number within \"\" ");
    		}
        }catch(NumberFormatException nfe){
        	System.out.println("NumberFormatException :  The Value of Parameter 'p_valueAxisInterval' has to be a number within \"\" ");
        	nfe.printStackTrace();
        }        
        plot.setRangeAxis(rangeAxis);
        

        if(wordWrap != null && wordWrap.equals("Y")){
	        CategoryAxis domainAxis = plot.getDomainAxis();
	        // Category labels may wrap to at most three lines.
	        domainAxis.setMaximumCategoryLabelLines(3);
	        plot.setDomainAxis(domainAxis);
	        System.out.println("Wrapping Done...........");
		}else{
			System.out.println("The Value of Parameter 'p_isWordWrap' has to be \"Y\" for Category Axis word wrap");
		}
	}		

}
