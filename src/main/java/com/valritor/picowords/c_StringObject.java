/*
 * Boxes a single string value, built from an int or a float through String.valueOf or taken from a
 * string, and p_ToString returns it unchanged. The default constructor and m_StringObject_new4
 * leave it empty.
 */
package com.valritor.picowords;

class c_StringObject{
	String m_value;
	public c_StringObject(){
		m_value = "";
	}
	public final c_StringObject m_StringObject_new(int t_value) {
		this.m_value = String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value) {
		this.m_value = String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value) {
		this.m_value = t_value;
		return this;
	}
	public final String p_ToString() {
		return m_value;
	}
	public final c_StringObject m_StringObject_new4() {
		return this;
	}
}
