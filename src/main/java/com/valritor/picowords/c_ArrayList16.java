/*
 * Particle list supporting append and removal by index, by reference or from the end; removals
 * shift later items left so their order is kept.
 */
package com.valritor.picowords;

class c_ArrayList16{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList16 m_ArrayList_new(){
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
	public final boolean p_Add16(c_Particle t_value){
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
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_Particle p_RemoveAt(int t_index){
		p_RangeCheck(t_index);
		c_Particle t_oldValue=bb_std_lang.as(c_Particle.class,m_elements[t_index]);
		// Removing index 1 from [a,b,c] copies c into slot 1, clears slot 2 and leaves [a,c], so
		// the freed slot holds no reference.
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_elements[m_size-1]=null;
		m_size-=1;
		return t_oldValue;
	}
	public final boolean p_Remove5(c_Particle t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Matches by reference, not by equals, and removes only the first match.
			if(m_elements[t_i]==t_value){
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	public final c_Particle p_RemoveLast(){
		// On an empty list this asks for index -1, which fails the range check.
		return p_RemoveAt(m_size-1);
	}
}
