/*
 * Tree node mapping a String key to a String value; the parent link lets p_NextNode find the
 * following key without a stack.
 */
package com.valritor.picowords;

class c_Node7{
	String m_key="";
	c_Node7 m_right=null;
	c_Node7 m_left=null;
	String m_value="";
	int m_color=0;
	c_Node7 m_parent=null;
	public final c_Node7 m_Node_new(String t_key,String t_value,int t_color,c_Node7 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
	public final c_Node7 p_NextNode(){
		c_Node7 t_node=null;
		// When a right subtree exists, the next key is its leftmost node.
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node7 t_parent=this.m_parent;
		while(((t_parent)!=null) && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
