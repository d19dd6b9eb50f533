/*
 * Integer x/y pair starting at zero; the constructor sets nothing.
 */
package com.valritor.picowords;

class c_PointInt{
	int m_x=0;
	int m_y=0;
	public final c_PointInt m_PointInt_new(){
		return this;
	}
}
