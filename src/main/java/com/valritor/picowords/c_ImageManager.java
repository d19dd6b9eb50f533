/*
 * Chooses the day or night palette and points the four shared colour arrays at its rows. Nodes
 * that already took an array keep it, so c_GameActivity sets the mode from the saved preference
 * before building any scene.
 */
package com.valritor.picowords;

class c_ImageManager{
	static boolean m_isNightMode;
	static int[] m_COLOR_D_BLUE;
	static int[] m_COLOR_D_RED;
	static int[] m_COLOR_D_YELLOW;
	static int[] m_COLOR_D_YELLOW_2;
	static int[][] m_CURRENCY_COLOR;
	static int[] m_SQUARE_ROUNDED_SLICES;
	// Rows: blue, red, yellow, yellow 2.
	static int[][] m_PALETTE_DAY;
	static int[][] m_PALETTE_NIGHT;
	public static void m_setNightMode(boolean t_night){
		m_isNightMode=t_night;
		int[][] t_p=m_PALETTE_DAY;
		if(t_night){
			t_p=m_PALETTE_NIGHT;
		}
		m_COLOR_D_BLUE=t_p[0];
		m_COLOR_D_RED=t_p[1];
		m_COLOR_D_YELLOW=t_p[2];
		m_COLOR_D_YELLOW_2=t_p[3];
	}
}
