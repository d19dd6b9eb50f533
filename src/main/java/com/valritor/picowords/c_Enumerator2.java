/*
 * Iterates a product stack by index, rechecking the stack's current length on each p_HasNext call.
 */
package com.valritor.picowords;

class c_Enumerator2{
	c_Stack3 m_stack=null;
	int m_index=0;
	
	public c_Enumerator2() {
		
	}
	
	public final c_Enumerator2 m_Enumerator_new(c_Stack3 stack){
		m_stack=stack;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
	public final c_Enumerator2 m_Enumerator_new2(){
		
		return this;
	}
}
