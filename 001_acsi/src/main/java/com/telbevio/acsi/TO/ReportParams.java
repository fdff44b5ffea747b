package com.telbevio.acsi.TO;

/**
 * All fields are static, so every instance shares one set of values across the JVM; a value set
 * through one instance is read through any other.
 */
public class ReportParams {

	 private static String test = null;
	 private static String yAxisGap = null;
	 private static String wordWrap = null;
	 private static String addPercentage = null;
	 private static String showYaxisValues = null;
	    
	    public void setTestValue( String parameterValue )
	    {
	    	System.out.println("parameterValue is "+parameterValue);
	    	test=parameterValue;
	    }
	    public void setYaxisGap( String parameterValue )
	    {
	    	yAxisGap=parameterValue;
	    }
	    public void setWordWrap( String parameterValue )
	    {
	    	wordWrap=parameterValue;
	    }
	    public void setAddPercentage( String parameterValue )
	    {
	    	addPercentage=parameterValue;
	    }
	    
	    public void setShowYaxisValues( String parameterValue )
	    {
	    	showYaxisValues=parameterValue;
	    }
	    
	    public String getTestValue(  )
	    {
	    	System.out.println("Getting value is "+test);
	    	return test;
	    }
	    
	    public String getYaxisGap(  )
	    {
	    	return yAxisGap;
	    }
	    
	    public String getWordWrap(  )
	    {
	    	return wordWrap;
	    }

	    public String getAddPercentage(  )
	    {
	    	return addPercentage;
	    }

	    public String getShowYaxisValues(  )
	    {
	    	return showYaxisValues;
	    }
	    
	}
