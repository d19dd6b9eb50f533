/*
 * Holds nothing: the constructor ignores its c_Map and returns itself.
 */
package com.valritor.picowords;

class c_MapKeys2{
	public final c_MapKeys2 m_MapKeys_new(c_Map t_unused){
		return this;
	}
}
