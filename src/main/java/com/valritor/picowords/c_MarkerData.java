package com.valritor.picowords;

// A difference of a type-2 puzzle: a circle on the pictures, centre (x, y) and radius r as shares of the picture size
class c_MarkerData{
	int m_index=0;
	float m_x=.0f;
	float m_y=.0f;
	float m_radius=.0f;
	boolean m_isFound=false;
	/**
	 * A missing x, y or r reads as 0, so a marker without "r" only contains its exact centre.
	 */
	public final c_MarkerData m_MarkerData_new(int t_index,c_JSONObject t_json){
		m_index=t_index;
		m_x=t_json.p_GetItem4("x",0.0f);
		m_y=t_json.p_GetItem4("y",0.0f);
		m_radius=t_json.p_GetItem4("r",0.0f);
		return this;
	}
	// (x, y) as shares of the picture size
	public final boolean p_contains(float t_x,float t_y){
		// Points on the circle count as inside.
		return (t_x-m_x)*(t_x-m_x)+(t_y-m_y)*(t_y-m_y)<=m_radius*m_radius;
	}
}
