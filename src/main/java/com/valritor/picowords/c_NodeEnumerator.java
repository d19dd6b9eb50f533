package com.valritor.picowords;

/**
 * Walks the nodes of a c_Map in key order from the given node.
 */
class c_NodeEnumerator{
	c_Node m__node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node t_node){
		m__node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m__node!=null;
	}
	/**
	 * Call this only after p_HasNext returns true; past the end m__node is null.
	 */
	public final c_Node p_NextObject(){
		c_Node t_t=m__node;
		m__node=m__node.p_NextNode();
		return t_t;
	}
}
