/*
 * Maps String keys to String values in a red-black tree ordered by the subclass's p_Compare.
 * p_Set5 overwrites the value of an existing key and returns false; otherwise it attaches a new
 * red node, restores the colour rules through rotations in p_InsertFixup5, and returns true.
 * p_Add4 checks for the key first, so it never overwrites a value. p_FindNode and p_Get only read
 * the tree, and p_FirstNode returns its smallest key.
 */
package com.valritor.picowords;

/**
 * Red-black tree of String keys to String values (query parameters); color -1 is red, 1 black.
 */
abstract class c_Map5{
	c_Node7 m_root=null;
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node7 p_FindNode(String t_key){
		c_Node7 t_node=m_root;
		while((t_node)!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		// The loop only ends here once it has stepped past a leaf, so the result is null for an
		// absent key.
		return t_node;
	}
	public final String p_Get(String t_key){
		c_Node7 t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * The right child takes t_node's position, and its old left subtree moves under t_node as the
	 * new right subtree; t_node must have a right child.
	 */
	public final int p_RotateLeft5(c_Node7 t_node){
		c_Node7 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if((t_child.m_left)!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	/**
	 * Same as p_RotateLeft5 with the sides swapped: the left child rises above t_node.
	 */
	public final int p_RotateRight5(c_Node7 t_node){
		c_Node7 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if((t_child.m_right)!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if((t_node.m_parent)!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_InsertFixup5(c_Node7 t_node){
		// Repeats while a red node has a red parent; the parent needs a grandparent, since only
		// then can an uncle be examined.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node7 t_uncle=t_node.m_parent.m_parent.m_right;
				// With a red uncle, recolouring alone pushes the red up to the grandparent, which
				// becomes the next node to check.
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// A node on the inner side is first rotated outward, so that the following
					// grandparent rotation balances the straight line.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft5(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight5(t_node.m_parent.m_parent);
				}
			}else{
				c_Node7 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight5(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft5(t_node.m_parent.m_parent);
				}
			}
		}
		// Blackening the root here keeps the root black whatever the loop did.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set5(String t_key,String t_value){
		c_Node7 t_node=m_root;
		c_Node7 t_parent=null;
		int t_cmp=0;
		while((t_node)!=null){
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_parent=t_node;
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_parent=t_node;
					t_node=t_node.m_left;
				}else{
					// Overwriting the value in place leaves the shape and colours untouched.
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// The new node is red (-1) and linked to its parent before fixup; a first node becomes the
		// root and is blackened by a later insert's fixup.
		t_node=new c_Node7().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			// t_cmp keeps the final comparison from the walk, and its sign chooses the right or
			// left slot.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup5(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	/**
	 * Insert-only: an existing key keeps its value and false is returned; otherwise p_Set5 adds
	 * the key and returns true.
	 */
	public final boolean p_Add4(String t_key,String t_value){
		if(p_FindNode(t_key)!=null){
			return false;
		}
		return p_Set5(t_key,t_value);
	}
	/**
	 * Follows left links from the root to reach the smallest key; an empty tree gives null.
	 */
	public final c_Node7 p_FirstNode(){
		if(!((m_root)!=null)){
			return null;
		}
		c_Node7 t_node=m_root;
		while((t_node.m_left)!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapKeys p_Keys(){
		return (new c_MapKeys()).m_MapKeys_new(this);
	}
	public final c_Map5 m_Map_new(){
		return this;
	}
}
