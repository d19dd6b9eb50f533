/*
 * Scales the owner by an eased factor over a duration. Each step applies only the ratio between
 * the new total scale and the one already applied, so the sizes do not compound.
 */
package com.valritor.picowords;

/**
 * Resizes the node (children included) by a factor over a duration, e.g. 10.0 grows it tenfold.
 */
class c_ScaleAction extends c_Action{
	float m__factor=1.0f;
	int m__duration=0;
	c_Tweener m__tweener=null;
	float m__applied=1.0f;
	int m__elapsed=0;
	public final c_ScaleAction m_ScaleAction_new(float t_factor,int t_duration,c_IActionCallback t_unused,int t_tweenType){
		super.m_Action_new();
		m__factor=t_factor;
		m__duration=t_duration;
		m__tweener=c_MoveToWithTweenAction.m_tweener(t_tweenType);
		return this;
	}
	public final void p_onActivated(c_Node2d t_owner){
		// Reset on activation, so a reused action starts again from scale 1.
		m__applied=1.0f;
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_owner,int t_elapsedTime){
		m__elapsed+=t_elapsedTime;
		// E.g. factor 2 at progress 0.5 gives 1.5; after 1.2 was applied, the node is resized by
		// 1.25.
		float t_scale=1.0f+(m__factor-1.0f)*c_MoveToWithTweenAction.m_progress(m__tweener,m__elapsed,m__duration);
		t_owner.p_resizeBy2(t_scale/m__applied,true,true);
		m__applied=t_scale;
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTime){
		if(m__elapsed<m__duration){
			return false;
		}
		p_finish(t_owner,null);
		return true;
	}
}
