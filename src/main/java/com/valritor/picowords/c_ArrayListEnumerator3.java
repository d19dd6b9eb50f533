/*
 * Iterates over a c_ArrayList12, giving back c_WordData items in order. p_CheckConcurrency runs in
 * both HasNext and NextObject, after m_modCount was copied in the constructor.
 */
package com.valritor.picowords;

class c_ArrayListEnumerator3 extends c_ListEnumerator3{
	c_ArrayList12 m_alst=null;
	public final c_ArrayListEnumerator3 m_ArrayListEnumerator_new(c_ArrayList12 t_alst){
		super.m_ListEnumerator_new(t_alst);
		this.m_alst=t_alst;
		m_expectedModCount=t_alst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator3 m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	public final c_WordData p_NextObject(){
		p_CheckConcurrency();
		// Remembers the returned slot's index in m_lastIndex, then advances.
		m_lastIndex=m_index;
		m_index+=1;
		return bb_std_lang.as(c_WordData.class,m_alst.m_elements[m_lastIndex]);
	}
}
