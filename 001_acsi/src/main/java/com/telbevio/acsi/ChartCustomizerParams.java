/*
 * Reads four report parameters through the scriptlet API and copies them into ReportParams.
 * ChartCustomizer2D then reads them from there while customizing a chart on the same thread.
 * getAllparameters must therefore run during the fill before the chart is customized.
 */
package com.telbevio.acsi;

import com.telbevio.acsi.TO.ReportParams;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class ChartCustomizerParams extends JRDefaultScriptlet {

	/**
	 * Always returns true, whether or not the parameters could be read.
	 */
	public boolean getAllparameters() throws SecurityException, NoSuchFieldException{
		
		String yAxisGap=null;
		String wordWrap=null;
		String addPercentage=null;
		String showYaxisValues=null;
		
		ReportParams rptParam = new ReportParams(  );
		try {
			// Each value is cast to String, so a parameter declared with another class fails with
			// a ClassCastException, which is not caught here.
			yAxisGap = (String)getParameterValue("p_valueAxisInterval");
			wordWrap = (String)getParameterValue("p_isWordWrap");
			addPercentage = (String)getParameterValue("p_addPercentage");
			showYaxisValues = (String)getParameterValue("p_showYaxisValues");
			
			// A null parameter clears the stored value, so none is left from an earlier fill.
			if(yAxisGap!=null){
				System.out.println("Printing parameter of p_valueAxisInterval........ "+yAxisGap);
				rptParam.setYaxisGap(yAxisGap);
			}else{
				System.out.println("No 'yAxisGap' Value.....");
				rptParam.setYaxisGap(null);
			}
			if(wordWrap!=null){
				System.out.println("Printing parameter of p_isWordWrap........ "+wordWrap);
				rptParam.setWordWrap(wordWrap);
			}else{
				System.out.println("No 'wordWrap' Value.....");
				rptParam.setWordWrap(null);
			}
			if(addPercentage!=null){
				System.out.println("Printing parameter of p_addPercentage........ "+addPercentage);
				rptParam.setAddPercentage(addPercentage);
			}else{
				System.out.println("No 'addPercentage' Value.....");
				rptParam.setAddPercentage(null);
			}
			if(showYaxisValues!=null){
				System.out.println("Printing parameter of p_showYaxisValues........ "+showYaxisValues);
				rptParam.setShowYaxisValues(showYaxisValues);
			}else{
				System.out.println("No 'showYaxisValues' Value.....");
				rptParam.setShowYaxisValues(null);
			}
			
			
        } catch (JRScriptletException e) {
            System.out.println("Printing the Stack Trace...................");
        	e.printStackTrace();
        }
	return true;
	}
}
