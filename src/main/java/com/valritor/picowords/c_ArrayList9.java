/*
 * Collects c_JSONObject values in an Object array that grows by about half each time it fills.
 * m_size marks the first free slot. The inherited m_modCount rises on each add and on each resize.
 * Get checks the index against m_size only while m_rangeChecking is on.
 */
package com.valritor.picowords;

class c_ArrayList9 extends c_IList9{
	int m_size=0;
	Object[] m_elements=new Object[0];
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_JSONObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_JSONObject.class,m_elements[t_index]);
	}
	public final c_ArrayList9 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList9 m_ArrayList_new2(int t_capacity){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_capacity,0,"ArrayList.New: Illegal Capacity:");
		// A capacity of 0 is allowed; the first add then grows the array to exactly 1 slot.
		m_elements=new Object[t_capacity];
		return this;
	}
	public final c_ArrayList9 m_ArrayList_new3(c_ICollection9 t_initial){
		super.m_IList_new();
		m_elements=t_initial.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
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
			m_modCount+=1;
		}
	}
	public final boolean p_Add10(c_JSONObject t_value){
		// An add that has to grow raises m_modCount twice, once inside p_EnsureCapacity and once
		// below.
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_value;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final Object[] p_ToArray(){
		// Copies only the used prefix, so the result's length equals p_Size.
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
