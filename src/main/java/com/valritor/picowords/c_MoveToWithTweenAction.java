package com.valritor.picowords;

/**
 * Moves the node to (x, y) in its parent's space over a duration. Tween type 22 eases out with a
 * sine, 23 with a quint; any other type moves linearly.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__toX=0.0f;
	float m__toY=0.0f;
	int m__duration=0;
	c_IActionCallback m__receiver=null;
	c_Tweener m__tweener=null;
	float m__fromX=0.0f;
	float m__fromY=0.0f;
	int m__elapsed=0;
	/**
	 * t_duration uses the same units as the elapsed time given to p_doStep. A duration of zero or
	 * less reaches the target on the first step.
	 */
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_duration,c_IActionCallback t_receiver,int t_tweenType,int t_unused){
		super.m_Action_new();
		m__toX=t_x;
		m__toY=t_y;
		m__duration=t_duration;
		m__receiver=t_receiver;
		m__tweener=m_tweener(t_tweenType);
		return this;
	}
	public static c_Tweener m_tweener(int t_tweenType){
		if(t_tweenType==22){
			return new c_EaseOutSine().m_EaseOutSine_new();
		}
		if(t_tweenType==23){
			return new c_EaseOutQuint().m_EaseOutQuint_new();
		}
		return null;
	}
	// Share of the way done after t_elapsed of t_duration, through the tweener if there is one.
	public static float m_progress(c_Tweener t_tweener,int t_elapsed,int t_duration){
		// This check comes first, so a zero duration never divides, and the last step lands
		// exactly on the target.
		if(t_elapsed>=t_duration){
			return 1.0f;
		}
		if(t_tweener==null){
			return (float)t_elapsed/t_duration;
		}
		return t_tweener.p_Do(t_elapsed,0.0f,1.0f,t_duration);
	}
	/**
	 * The start point is taken when the action is added to a node, not when it is built.
	 */
	public final void p_onActivated(c_Node2d t_owner){
		m__fromX=t_owner.p_x();
		m__fromY=t_owner.p_y();
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_owner,int t_elapsedTime){
		// Elapsed time may run past the duration; m_progress caps the progress at 1.
		m__elapsed+=t_elapsedTime;
		float t_progress=m_progress(m__tweener,m__elapsed,m__duration);
		t_owner.p_setPosition(m__fromX+(m__toX-m__fromX)*t_progress,m__fromY+(m__toY-m__fromY)*t_progress);
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTime){
		// p_update calls this after every step. The first call at or past the duration calls
		// p_finish, and the action is then removed.
		if(m__elapsed<m__duration){
			return false;
		}
		p_finish(t_owner,m__receiver);
		return true;
	}
}
