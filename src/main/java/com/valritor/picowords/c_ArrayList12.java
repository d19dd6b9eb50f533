/*
 * Growable list of c_WordData: values are appended at the end, capacity grows by half plus one,
 * and every read is range checked before the slot is cast back.
 */
package com.valritor.picowords;

class c_ArrayList12{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList12 m_ArrayList_new(){
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
		}
	}
	public final boolean p_Add12(c_WordData t_value){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_value;
		m_size+=1;
		return true;
	}
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		// Valid indexes are 0 to m_size-1; index 3 in a two-item list fails with "... 3 is not
		// 0<=index<2" as an IllegalStateException.
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_WordData p_Get2(int t_index){
		p_RangeCheck(t_index);
		return bb_std_lang.as(c_WordData.class,m_elements[t_index]);
	}
}
