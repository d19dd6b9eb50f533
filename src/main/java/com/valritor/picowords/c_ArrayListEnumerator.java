/*
 * Walks a c_ArrayList6 in index order, returning each slot as a c_Node2d. It copies the list's
 * m_modCount at construction, and p_CheckConcurrency runs before every step.
 */
package com.valritor.picowords;

class c_ArrayListEnumerator extends c_ListEnumerator{
	c_ArrayList6 m_alst=null;
	public final c_ArrayListEnumerator m_ArrayListEnumerator_new(c_ArrayList6 t_alst){
		super.m_ListEnumerator_new(t_alst);
		this.m_alst=t_alst;
		m_expectedModCount=t_alst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	public final c_Node2d p_NextObject(){
		p_CheckConcurrency();
		// Saves the position being returned in m_lastIndex before advancing m_index.
		m_lastIndex=m_index;
		m_index+=1;
		return bb_std_lang.as(c_Node2d.class,m_alst.m_elements[m_lastIndex]);
	}
}
