package com.velsavel.adsnetwork;

import java.util.ArrayList;

/**
 * The "more apps" lists that the fetch tasks fill and the grids show: links and icons by index,
 * and the entry last tapped.
 */
public class AdsNetworkData {
	public static ArrayList<String> appLinks = new ArrayList<String>();
	public static ArrayList<String> appIcons = new ArrayList<String>();
	public static ArrayList<String> adUrls = new ArrayList<String>();
	public static ArrayList<String> adImages = new ArrayList<String>();
	public static int selectedIndex;
	public static String selectedUrl;
}
