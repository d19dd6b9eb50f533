/*
 * Iterates a linked list of JSON data items starting after the head sentinel; p_HasNext skips
 * unlinked nodes so removals during iteration are tolerated, ending back at the head.
 */
package com.valritor.picowords;

class c_Enumerator{
	c_List m__list=null;
	c_Node2 m__curr=null;
	
	public c_Enumerator() {
		
	}
	
	public final c_Enumerator m_Enumerator_new(c_List list){
		m__list=list;
		m__curr=m__list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// skip nodes that have been unlinked from the list
		while( m__curr.m__succ.m__pred!=m__curr ){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_JSONDataItem p_NextObject(){
		c_JSONDataItem data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return data;
	}
	public final c_Enumerator m_Enumerator_new2(){
	
		return this;
	}
}
