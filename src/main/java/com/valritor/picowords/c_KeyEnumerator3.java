package com.valritor.picowords;

/**
 * Walks the keys in order from the given node.
 */
class c_KeyEnumerator3{
	c_Node9 m__node=null;
	public final c_KeyEnumerator3 m_KeyEnumerator_new(c_Node9 t_node){
		m__node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m__node!=null;
	}
	public final String p_NextObject(){
		c_Node9 t_t=m__node;
		m__node=m__node.p_NextNode();
		return t_t.m_key;
	}
}
