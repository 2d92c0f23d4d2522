/*
 * Holds query-string fragments for the endpoint paths in Url; most end with "=" so a value
 * follows, and AMPASAND joins pairs.
 */
package com.lorlavan.coremodule.webservice;

/**
 * This class has the url helper variables
 * 
 */
public class UrlHelper {
	public static final String EQUAL = "=";
	public static final String IS_PREVIOUS = "isPrevious=";
	public static final String SINCE_ID = "sinceId=";
	/**
	 * START and END lack "=", so EQUAL goes between name and value, e.g. START + EQUAL + "0" gives
	 * "start=0".
	 */
	public static final String START = "start";
	public static final String END = "end";
	public static final String COUNT = "count=";
	public static final String SEARCH = "search=";
	public static String AMPASAND = "&";
}
