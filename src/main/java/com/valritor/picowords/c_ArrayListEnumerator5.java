/*
 * Visits the slots of a c_ArrayList15 from first to last as c_GridTile objects. It calls
 * p_CheckConcurrency before each check or read.
 */
package com.valritor.picowords;

class c_ArrayListEnumerator5 extends c_ListEnumerator5{
	c_ArrayList15 m_alst=null;
	public final c_ArrayListEnumerator5 m_ArrayListEnumerator_new(c_ArrayList15 t_alst){
		super.m_ListEnumerator_new(t_alst);
		this.m_alst=t_alst;
		m_expectedModCount=t_alst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator5 m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	public final c_GridTile p_NextObject(){
		p_CheckConcurrency();
		// Keeps the index of the returned item in m_lastIndex before the increment.
		m_lastIndex=m_index;
		m_index+=1;
		return bb_std_lang.as(c_GridTile.class,m_alst.m_elements[m_lastIndex]);
	}
}
