package com.telbevio.acsi.example;

import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRCsvDataSource;

/**
 * Does the host's part: compiles a report design, fills it from a CSV file (header
 * series,category,value) and writes the PDF.
 * Usage: FillReport <report.jrxml> <data.csv> <out.pdf> [name=value ...]
 */
public class FillReport {

	public static void main(String[] args) throws Exception {
		JasperReport report = JasperCompileManager.compileReport(args[0]);
		JRCsvDataSource data = new JRCsvDataSource(args[1]);
		data.setUseFirstRowAsHeader(true);
		// Each name=value pair is passed as a String report parameter.
		Map<String, Object> params = new HashMap<String, Object>();
		for (int i = 3; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			params.put(pair[0], pair[1]);
		}
		JasperPrint print = JasperFillManager.fillReport(report, params, data);
		JasperExportManager.exportReportToPdfFile(print, args[2]);
	}
}
