/*
 * Static bridge from game code to the running BBAndroidGame in g__game, which must be set before
 * any call here; it also holds the current app and its delegate.
 */
package com.valritor.picowords;

import android.os.SystemClock;

class bb_app{
	static BBAndroidGame g__game;
	static c_App g__app;
	static c_GameDelegate g__delegate;
	public static int g_DeviceWidth(){
		return bb_graphics.g_device.Width();
	}
	public static int g_DeviceHeight(){
		return bb_graphics.g_device.Height();
	}
	/**
	 * Milliseconds since boot, not counting deep sleep, cut to int so the value wraps after about
	 * 24.8 days.
	 */
	public static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
	public static void g_SetUpdateRate(int t_hertz){
		g__game.SetUpdateRate(t_hertz);
	}
	public static void g_EndApp(){
		g__game.Finish();
	}
	public static void g_OpenUrl(String t_url){
		g__game.OpenUrl(t_url);
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static void g_SaveState(String t_state){
		g__game.SaveState(t_state);
	}
}
