package com.valritor.picowords;

class c_ArrayList11{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList11 m_ArrayList_new(){
		m_elements=new Object[10];
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_Scene p_Get2(int t_index){
		p_RangeCheck(t_index);
		return (c_Scene)bb_std_lang.as(c_Scene.class, m_elements[t_index]);
	}
}
