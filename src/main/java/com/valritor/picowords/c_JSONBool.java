/*
 * JSON true or false value, type code 6, written back as the bare literal.
 */
package com.valritor.picowords;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value=false;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		m_dataType=6;
		m_value=t_value;
		return this;
	}
	public final String p_ToJSONString(){
		return m_value?"true":"false";
	}
	public final boolean p_ToBool(){
		return m_value;
	}
}
