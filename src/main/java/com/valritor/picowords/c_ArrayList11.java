/*
 * Scene list with only size and indexed reads; p_Get2 casts the slot without a range check.
 */
package com.valritor.picowords;

class c_ArrayList11{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final int p_Size(){
		return m_size;
	}
	public final c_Scene p_Get2(int t_index){
		return (c_Scene)m_elements[t_index];
	}
}
