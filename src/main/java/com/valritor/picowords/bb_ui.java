/*
 * Static slot for the dark background colour array.
 */
package com.valritor.picowords;

class bb_ui{
	static int[] g_darkBgColor;
}
