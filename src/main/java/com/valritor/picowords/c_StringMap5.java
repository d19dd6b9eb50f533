/*
 * Specializes the base map for String keys, ordering them with case-sensitive String.compareTo.
 */
package com.valritor.picowords;

class c_StringMap5 extends c_Map5{
	public c_StringMap5(){
		super();
	}
	public final int p_Compare(String t_lhs, String t_rhs) {
		return t_lhs.compareTo(t_rhs);
	}
	public final c_StringMap5 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
}
