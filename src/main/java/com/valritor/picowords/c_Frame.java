/*
 * Holds an integer x and y pair set together by m_Frame_new.
 */
package com.valritor.picowords;

class c_Frame{
	int m_x=0;
	int m_y=0;

	public c_Frame() {
		
	}
	
	public final c_Frame m_Frame_new(int x,int y){
		m_x=x;
		m_y=y;
		return this;		
	}
	public final c_Frame m_Frame_new2(){

		return this;
	}
}
