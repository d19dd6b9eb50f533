/*
 * Specializes the base map for String keys, ordering them with case-sensitive String.compareTo.
 */
package com.valritor.picowords;

class c_StringMap3 extends c_Map3{
	public c_StringMap3(){
		super();
	}
	public final c_StringMap3 m_StringMap_new() {
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs, String t_rhs) {
		return t_lhs.compareTo(t_rhs);
	}
}
