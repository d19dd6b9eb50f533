package com.valritor.picowords;

/**
 * Timed behaviour run by the node it was added to: p_onActivated when added, then each update
 * p_doStep followed by p_isDone; the node drops it once p_isDone answers true.
 */
abstract class c_Action{
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	public final c_Action m_Action_new(){
		return this;
	}
	public final void p_setNextAction(c_Action t_action,c_Node2d t_node){
		m__nextAction=t_action;
		m__nextNode=t_node;
	}
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
	// Starts the chained action, then tells the receiver, as c_FadeAction does.
	public final void p_finish(c_Node2d t_owner,c_IActionCallback t_receiver){
		// The chained action goes to its own node, which may differ from the owner.
		if(m__nextAction!=null){
			m__nextNode.p_addAction(m__nextAction);
		}
		// A null receiver is allowed and skipped.
		if(t_receiver!=null){
			t_receiver.p_onActionComplete(this,t_owner);
		}
	}
	public abstract void p_onActivated(c_Node2d t_owner);
	public abstract boolean p_isDone(c_Node2d t_owner,int t_elapsedTime);
	public abstract void p_doStep(c_Node2d t_owner,int t_elapsedTime);
}
