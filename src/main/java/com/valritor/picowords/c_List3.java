/*
 * Holds particles in a ring around a sentinel head. p_Remove5 unlinks every node holding the given
 * particle, compared by reference, and always returns 0.
 */
package com.valritor.picowords;

/**
 * Doubly linked list of particles around a sentinel head node.
 */
class c_List3{
	c_Node12 m__head=(new c_HeadNode3()).m_HeadNode_new();
	public final c_List3 m_List_new(){
		return this;
	}
	public final c_Node12 p_AddLast3(c_Particle t_data){
		return (new c_Node12()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Remove5(c_Particle t_value){
		c_Node12 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before unlinking, so the walk goes on past a removed node.
			c_Node12 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
}
