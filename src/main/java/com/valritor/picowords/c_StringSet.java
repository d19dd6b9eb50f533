/*
 * Set of strings backed by a fresh c_StringMap3, which compares keys with String.compareTo.
 */
package com.valritor.picowords;

class c_StringSet extends c_Set{
	public c_StringSet(){
		super();
	}
	public final c_StringSet m_StringSet_new() {
		super.m_Set_new((new c_StringMap3()).m_StringMap_new());
		return this;
	}
}
