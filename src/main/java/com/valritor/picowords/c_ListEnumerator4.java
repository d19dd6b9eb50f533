/*
 * Walks a c_IList13 from index 0 upward, returning c_MarkerData items, and raises an assertion
 * error from either step if the list's m_modCount no longer matches the value captured when the
 * enumerator was built.
 */
package com.valritor.picowords;

class c_ListEnumerator4 extends c_IEnumerator4{
	c_IList13 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public final c_ListEnumerator4 m_ListEnumerator_new(c_IList13 t_lst){
		super.m_IEnumerator_new();
		m_lst=t_lst;
		m_expectedModCount=m_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator4 m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	/**
	 * Does not consult p_HasNext itself, so the caller must check it first; m_lastIndex records
	 * the position just returned.
	 */
	public c_MarkerData p_NextObject(){
		p_CheckConcurrency();
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
