/*
 * Float x/y pair; m_Point_new2 sets both and returns itself.
 */
package com.valritor.picowords;

class c_Point{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_Point m_Point_new2(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}
