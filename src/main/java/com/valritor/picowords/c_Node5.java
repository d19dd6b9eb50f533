/*
 * Tree node mapping a String key to a c_JSONObject, with a colour and a parent link so that
 * p_NextNode can step to the following key.
 */
package com.valritor.picowords;

class c_Node5{
	String m_key="";
	c_Node5 m_right=null;
	c_Node5 m_left=null;
	c_JSONObject m_value=null;
	int m_color=0;
	c_Node5 m_parent=null;
	public final c_Node5 m_Node_new(String t_key,c_JSONObject t_value,int t_color,c_Node5 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
	public final c_Node5 p_NextNode(){
		c_Node5 t_node=null;
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node5 t_parent=this.m_parent;
		// Climbs while it comes up from a right child; the first ancestor reached from its left is
		// next, and null follows the largest key.
		while(((t_parent)!=null) && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
