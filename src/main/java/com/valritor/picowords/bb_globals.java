/*
 * Static app-wide state: the notifications helper and the store and package id strings.
 */
package com.valritor.picowords;

class bb_globals{
	static LocalNotifications g_localNotifications;
	static String[] g_marketUriBase;
	static String[] g_packageId;
}
