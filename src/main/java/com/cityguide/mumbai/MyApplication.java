/*
 * Keeps app-wide static state: the latest published hotel list and the customer session id, which
 * the parsers replace and the rest of the app reads.
 */
package com.cityguide.mumbai;

import android.app.Application;

import java.util.ArrayList;

import pojo.POJO_HotelList;

/** The app's Application class; holds what the parsers publish for the rest of the app. */
public class MyApplication extends Application {
	/**
	 * The hotel list parser replaces this with the list it returns; the tests assert it is that
	 * same instance.
	 */
	public static ArrayList<POJO_HotelList> hotellistinfo = new ArrayList<POJO_HotelList>();
	private static String customerSessionId;

	public static String getCustomerSessionId() {
		return customerSessionId;
	}

	public static void setCustomerSessionId(String customerSessionId) {
		MyApplication.customerSessionId = customerSessionId;
	}
}
