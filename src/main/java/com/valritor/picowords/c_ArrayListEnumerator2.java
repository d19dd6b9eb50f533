/*
 * Steps through a c_ArrayList10 from index 0 up to its m_size, converting each slot to
 * c_PuzzleIcon. The list's m_modCount is recorded when the enumerator is built.
 */
package com.valritor.picowords;

class c_ArrayListEnumerator2 extends c_ListEnumerator2{
	c_ArrayList10 m_alst=null;
	public final c_ArrayListEnumerator2 m_ArrayListEnumerator_new(c_ArrayList10 t_alst){
		super.m_ListEnumerator_new(t_alst);
		this.m_alst=t_alst;
		m_expectedModCount=t_alst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator2 m_ArrayListEnumerator_new2(){
		super.m_ListEnumerator_new2();
		return this;
	}
	public final boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	public final c_PuzzleIcon p_NextObject(){
		p_CheckConcurrency();
		// Records the index just read in m_lastIndex, then moves past it.
		m_lastIndex=m_index;
		m_index+=1;
		return bb_std_lang.as(c_PuzzleIcon.class,m_alst.m_elements[m_lastIndex]);
	}
}
