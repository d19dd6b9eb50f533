package com.valritor.picowords;

/**
 * Switches the node between its own alpha and t_alpha every half period until it is removed (the
 * one caller, the text cursor, passes 0 and no callback for the last two arguments).
 */
class c_BlinkAlphaAction extends c_Action{
	/**
	 * m__alpha is the blink alpha; m__origAlpha is read from the owner when the action starts.
	 */
	float m__alpha=0.0f;
	int m__period=0;
	float m__origAlpha=1.0f;
	int m__elapsed=0;
	public final c_BlinkAlphaAction m_BlinkAlphaAction_new(float t_alpha,int t_period,int t_unused,c_IActionCallback t_unusedReceiver){
		super.m_Action_new();
		m__alpha=t_alpha;
		m__period=t_period;
		return this;
	}
	public final void p_onActivated(c_Node2d t_owner){
		m__origAlpha=t_owner.p_alpha();
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_owner,int t_elapsedTime){
		// The period must be above 0. The elapsed time wraps into 0 to period-1.
		m__elapsed=(m__elapsed+t_elapsedTime)%m__period;
		float t_alpha=m__origAlpha;
		// With period 500, 0 to 249 ms keeps the original alpha and 250 to 499 ms shows m__alpha.
		if(m__elapsed>=m__period/2){
			t_alpha=m__alpha;
		}
		if(t_owner.p_alpha()!=t_alpha){
			t_owner.p_setAlpha(t_alpha,true);
		}
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTime){
		return false;
	}
}
