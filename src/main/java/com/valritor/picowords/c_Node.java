package com.valritor.picowords;

class c_Node{
	String m_key="";
	c_Node m_right=null;
	c_Node m_left=null;
	c_JSONDataItem m_value=null;
	int m_color=0;
	c_Node m_parent=null;
	public final c_Node m_Node_new(String t_key,c_JSONDataItem t_value,int t_color,c_Node t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
	/**
	 * Returns t_n plus the number of nodes in this subtree; pass 0 for a plain count. Recursion
	 * depth equals the subtree height.
	 */
	public final int p_Count2(int t_n){
		if((m_left)!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if((m_right)!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	/**
	 * In-order successor: the leftmost node of the right subtree, else the first ancestor reached
	 * from its left side; null after the last node.
	 */
	public final c_Node p_NextNode(){
		c_Node t_node=null;
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node t_parent=this.m_parent;
		// Climbing out of right subtrees passes ancestors already visited; the first ancestor
		// reached from its left side comes next.
		while(((t_parent)!=null) && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
