/*
 * Wraps a float as a JSON number with type code 3; p_ToInt truncates toward zero, so 2.9 reads as
 * 2.
 */
package com.valritor.picowords;

class c_JSONFloat extends c_JSONDataItem{
	float m_value=0.0f;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		m_dataType=3;
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	public final int p_ToInt(){
		return (int)m_value;
	}
	public final float p_ToFloat(){
		return m_value;
	}
}
