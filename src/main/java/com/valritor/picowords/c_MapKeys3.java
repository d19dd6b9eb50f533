/*
 * Wraps a c_Map7; p_ObjectEnumerator starts a c_KeyEnumerator3 at its first node.
 */
package com.valritor.picowords;

class c_MapKeys3{
	c_Map7 m_map=null;
	public final c_MapKeys3 m_MapKeys_new(c_Map7 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator3 p_ObjectEnumerator(){
		return (new c_KeyEnumerator3()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
