/*
 * Keeps String keys mapped to c_JSONDataItem values in a red-black binary search tree with parent
 * links, where -1 marks a red node and 1 a black one. Key order comes entirely from the subclass's
 * p_Compare. p_Set and p_Add descend to a leaf, attach a red node and call p_InsertFixup; p_Remove
 * splices a node out through p_RemoveNode and repairs colors with p_DeleteFixup. p_FirstNode
 * supplies the smallest key as the starting point for in-order enumeration.
 */
package com.valritor.picowords;

abstract class c_Map{
	c_Node m_root=null;
	/**
	 * Positive means the key sorts right of the node, negative left, and zero means the same key.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Requires a non-null right child; the child takes the node's place, including as m_root when
	 * the node had no parent.
	 */
	public final int p_RotateLeft(c_Node t_node){
		c_Node t_child=t_node.m_right;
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
	 * Mirror of p_RotateLeft; requires a non-null left child.
	 */
	public final int p_RotateRight(c_Node t_node){
		c_Node t_child=t_node.m_left;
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
	public final int p_InsertFixup(c_Node t_node){
		// Repairs a red node under a red parent; the loop stops once the parent is black or there
		// is no grandparent.
		while(((t_node.m_parent)!=null) && t_node.m_parent.m_color==-1 && ((t_node.m_parent.m_parent)!=null)){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node t_uncle=t_node.m_parent.m_parent.m_right;
				// A red uncle is fixed by recoloring alone, which moves the possible violation two
				// levels up to the grandparent.
				if(((t_uncle)!=null) && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// An inner child is first rotated to the outer side so that the single
					// rotation at the grandparent below restores order.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight(t_node.m_parent.m_parent);
				}
			}else{
				c_Node t_uncle2=t_node.m_parent.m_parent.m_left;
				if(((t_uncle2)!=null) && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft(t_node.m_parent.m_parent);
				}
			}
		}
		// Whatever the loop did, the root ends black.
		m_root.m_color=1;
		return 0;
	}
	/**
	 * Returns false and overwrites the value when the key exists, true when a new node was added.
	 */
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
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
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// t_cmp still holds the last comparison with t_parent, which decides the side the new node
		// hangs on.
		t_node=new c_Node().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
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
		// Reaching here means the key is absent and t_node is null.
		return t_node;
	}
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return (p_FindNode(t_key)!=null);
	}
	public final int p_Count(){
		if((m_root)!=null){
			return m_root.p_Count2(0);
		}
		return 0;
	}
	public final c_Node p_FirstNode(){
		if(!((m_root)!=null)){
			return null;
		}
		c_Node t_node=m_root;
		while((t_node.m_left)!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode());
	}
	/**
	 * t_node may be null for an empty child slot, which counts as black; that is why its parent is
	 * passed separately.
	 */
	public final int p_DeleteFixup(c_Node t_node,c_Node t_parent){
		while(t_node!=m_root && ((t_node)==null || t_node.m_color==1)){
			if(t_node==t_parent.m_left){
				c_Node t_sib=t_parent.m_right;
				// A red sibling is rotated above the parent so the case is reduced to one with a
				// black sibling.
				if(t_sib.m_color==-1){
					t_sib.m_color=1;
					t_parent.m_color=-1;
					p_RotateLeft(t_parent);
					t_sib=t_parent.m_right;
				}
				// With at least one red nephew the extra black can be absorbed by rotation;
				// setting t_node to m_root ends the loop.
				if(((t_sib.m_left)!=null) && t_sib.m_left.m_color!=1 || ((t_sib.m_right)!=null) && t_sib.m_right.m_color!=1){
					if(!((t_sib.m_right)!=null) || t_sib.m_right.m_color==1){
						t_sib.m_left.m_color=1;
						t_sib.m_color=-1;
						p_RotateRight(t_sib);
						t_sib=t_parent.m_right;
					}
					t_sib.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib.m_right.m_color=1;
					p_RotateLeft(t_parent);
					t_node=m_root;
				}else{
					// Both nephews black: recolor the sibling red and push the deficit up to the
					// parent.
					t_sib.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}
			}else{
				c_Node t_sib2=t_parent.m_left;
				if(t_sib2.m_color==-1){
					t_sib2.m_color=1;
					t_parent.m_color=-1;
					p_RotateRight(t_parent);
					t_sib2=t_parent.m_left;
				}
				if(((t_sib2.m_right)!=null) && t_sib2.m_right.m_color!=1 || ((t_sib2.m_left)!=null) && t_sib2.m_left.m_color!=1){
					if(!((t_sib2.m_left)!=null) || t_sib2.m_left.m_color==1){
						t_sib2.m_right.m_color=1;
						t_sib2.m_color=-1;
						p_RotateLeft(t_sib2);
						t_sib2=t_parent.m_left;
					}
					t_sib2.m_color=t_parent.m_color;
					t_parent.m_color=1;
					t_sib2.m_left.m_color=1;
					p_RotateRight(t_parent);
					t_node=m_root;
				}else{
					t_sib2.m_color=-1;
					t_node=t_parent;
					t_parent=t_parent.m_parent;
				}
			}
		}
		if((t_node)!=null){
			t_node.m_color=1;
		}
		return 0;
	}
	public final int p_RemoveNode(c_Node t_node){
		c_Node t_splice=null;
		c_Node t_child=null;
		if(!((t_node.m_left)!=null)){
			t_splice=t_node;
			t_child=t_node.m_right;
		}else{
			if(!((t_node.m_right)!=null)){
				t_splice=t_node;
				t_child=t_node.m_left;
			}else{
				// With two children the in-order predecessor (rightmost of the left subtree)
				// supplies its key and value and is removed instead, so the passed node object
				// survives holding a different entry.
				t_splice=t_node.m_left;
				while((t_splice.m_right)!=null){
					t_splice=t_splice.m_right;
				}
				t_child=t_splice.m_left;
				t_node.m_key=t_splice.m_key;
				t_node.m_value=t_splice.m_value;
				t_node=t_splice;
			}
		}
		c_Node t_parent=t_splice.m_parent;
		if((t_child)!=null){
			t_child.m_parent=t_parent;
		}
		if(!((t_parent)!=null)){
			m_root=t_child;
			return 0;
		}
		if(t_splice==t_parent.m_left){
			t_parent.m_left=t_child;
		}else{
			t_parent.m_right=t_child;
		}
		// Removing a red node keeps every black height unchanged, so only a black splice needs
		// repair.
		if(t_splice.m_color==1){
			p_DeleteFixup(t_child,t_parent);
		}
		return 0;
	}
	/**
	 * Returns 1 when the key was removed and 0 when it was not present.
	 */
	public final int p_Remove(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if(!((t_node)!=null)){
			return 0;
		}
		p_RemoveNode(t_node);
		return 1;
	}
	public final c_MapKeys2 p_Keys(){
		return new c_MapKeys2().m_MapKeys_new(this);
	}
	/**
	 * Unlike p_Set, an existing key keeps its current value and the call returns false.
	 */
	public final boolean p_Add(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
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
					return false;
				}
			}
		}
		t_node=new c_Node().m_Node_new(t_key,t_value,-1,t_parent);
		if((t_parent)!=null){
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final int p_Clear(){
		m_root=null;
		return 0;
	}
	public final c_Map m_Map_new(){
		return this;
	}
}
