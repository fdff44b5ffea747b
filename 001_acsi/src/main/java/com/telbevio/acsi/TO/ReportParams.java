/*
 * Passes chart settings as strings from the scriptlet that reads report parameters to the chart
 * customizer, keeping a separate copy for each thread. A getter returns null until its setter has
 * run on that thread. Nothing here removes a value, so it stays on the thread until it is set
 * again.
 */
package com.telbevio.acsi.TO;

/**
 * All fields are static thread locals, so every instance shares one set of values per thread; a value set
 * through one instance is read through any other.
 */
public class ReportParams {

	 /**
	  * Only setTestValue and getTestValue use this value, and both print it to standard output.
	  */
	 private static final ThreadLocal<String> test = new ThreadLocal<String>();
	 private static final ThreadLocal<String> yAxisGap = new ThreadLocal<String>();
	 private static final ThreadLocal<String> wordWrap = new ThreadLocal<String>();
	 private static final ThreadLocal<String> addPercentage = new ThreadLocal<String>();
	 private static final ThreadLocal<String> showYaxisValues = new ThreadLocal<String>();
	    
	    public void setTestValue( String parameterValue )
	    {
	    	System.out.println("parameterValue is "+parameterValue);
	    	test.set(parameterValue);
	    }
	    public void setYaxisGap( String parameterValue )
	    {
	    	yAxisGap.set(parameterValue);
	    }
	    public void setWordWrap( String parameterValue )
	    {
	    	wordWrap.set(parameterValue);
	    }
	    public void setAddPercentage( String parameterValue )
	    {
	    	addPercentage.set(parameterValue);
	    }
	    
	    public void setShowYaxisValues( String parameterValue )
	    {
	    	showYaxisValues.set(parameterValue);
	    }
	    
	    public String getTestValue(  )
	    {
	    	System.out.println("Getting value is "+test.get());
	    	return test.get();
	    }
	    
	    /**
	     * Returns the raw text, and callers do the numeric parsing themselves.
	     */
	    public String getYaxisGap(  )
	    {
	    	return yAxisGap.get();
	    }
	    
	    public String getWordWrap(  )
	    {
	    	return wordWrap.get();
	    }

	    public String getAddPercentage(  )
	    {
	    	return addPercentage.get();
	    }

	    public String getShowYaxisValues(  )
	    {
	    	return showYaxisValues.get();
	    }
	    
	}
