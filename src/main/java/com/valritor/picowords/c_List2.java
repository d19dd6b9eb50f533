package com.valritor.picowords;

/**
 * Doubly linked list of parse callbacks around a sentinel head node.
 */
class c_List2{
	c_Node6 m__head=(new c_HeadNode2()).m_HeadNode_new();
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node6 p_AddLast2(c_IParseCallback t_data){
		return (new c_Node6()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Removes every node holding this same object, compared by reference, and always returns 0.
	 */
	public final int p_RemoveEach2(c_IParseCallback t_value){
		c_Node6 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before unlinking, so the walk goes on past a removed node.
			c_Node6 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				// The removed node keeps its links, so an enumerator standing on it can move on.
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
}
