package com.valritor.picowords;

/**
 * Fail-fast index enumerator; c_ArrayListEnumerator3 supplies HasNext and NextObject.
 */
class c_ListEnumerator3{
	c_IList12 m_lst=null;
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	public final c_ListEnumerator3 m_ListEnumerator_new(c_IList12 t_lst){
		m_lst=t_lst;
		m_expectedModCount=m_lst.m_modCount;
		return this;
	}
	public final c_ListEnumerator3 m_ListEnumerator_new2(){
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assert.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
}
