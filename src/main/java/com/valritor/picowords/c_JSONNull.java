/*
 * JSON null with type code 7, always written as null.
 */
package com.valritor.picowords;

class c_JSONNull extends c_JSONDataItem{
	public final c_JSONNull m_JSONNull_new(){
		m_dataType=7;
		return this;
	}
	public final String p_ToJSONString(){
		return "null";
	}
}
