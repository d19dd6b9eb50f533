package com.valritor.picowords;

/**
 * Switches the node between its own alpha and t_alpha every half period; with t_times above 0 it
 * stops after that many periods and restores the alpha, else it blinks until removed.
 */
class c_BlinkAlphaAction extends c_Action{
	float m__alpha=0.0f;
	int m__period=0;
	int m__times=0;
	c_IActionCallback m__receiver=null;
	float m__origAlpha=1.0f;
	int m__elapsed=0;
	public final c_BlinkAlphaAction m_BlinkAlphaAction_new(float t_alpha,int t_period,int t_times,c_IActionCallback t_receiver){
		super.m_Action_new();
		m__alpha=t_alpha;
		m__period=t_period;
		m__times=t_times;
		m__receiver=t_receiver;
		return this;
	}
	public final void p_onActivated(c_Node2d t_owner){
		m__origAlpha=t_owner.p_alpha();
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_owner,int t_elapsedTime){
		m__elapsed+=t_elapsedTime;
		boolean t_second=(m__elapsed%m__period)>=m__period/2;
		float t_alpha=m__origAlpha;
		if(t_second){
			t_alpha=m__alpha;
		}
		if(t_owner.p_alpha()!=t_alpha){
			t_owner.p_setAlpha(t_alpha,true);
		}
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTime){
		if(m__times<=0 || m__elapsed<m__times*m__period){
			return false;
		}
		t_owner.p_setAlpha(m__origAlpha,true);
		p_finish(t_owner,m__receiver);
		return true;
	}
}
