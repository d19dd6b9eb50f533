/*
 * Enumerates a c_ArrayList13 as c_MarkerData values. It stops when m_index reaches the list's
 * m_size, and it copies m_modCount when constructed.
 */
package com.valritor.picowords;

class c_ArrayListEnumerator4 extends c_ListEnumerator4{
	c_ArrayList13 m_alst=null;
	public final c_ArrayListEnumerator4 m_ArrayListEnumerator_new(c_ArrayList13 t_alst){
		super.m_ListEnumerator_new(t_alst);
		this.m_alst=t_alst;
		m_expectedModCount=t_alst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator4 m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	public final c_MarkerData p_NextObject(){
		p_CheckConcurrency();
		// m_lastIndex keeps the index of the item returned by this call.
		m_lastIndex=m_index;
		m_index+=1;
		return bb_std_lang.as(c_MarkerData.class,m_alst.m_elements[m_lastIndex]);
	}
}
