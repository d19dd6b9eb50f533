/*
 * Keeps JSON items in a ring around a sentinel head. p_Count walks the ring until it reaches the
 * head again, one step per item. On an empty list, p_First returns the head node's own data.
 */
package com.valritor.picowords;

/**
 * Doubly linked list of JSON items around a sentinel head node.
 */
class c_List{
	c_Node2 m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_JSONDataItem p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
}
