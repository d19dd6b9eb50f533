/*
 * Wraps an int as a JSON number with type code 4, which p_ToFloat also returns as a float,
 * widened.
 */
package com.valritor.picowords;

class c_JSONInteger extends c_JSONDataItem{
	int m_value=0;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		m_dataType=4;
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	public final int p_ToInt(){
		return m_value;
	}
	public final float p_ToFloat(){
		return (float)m_value;
	}
}
