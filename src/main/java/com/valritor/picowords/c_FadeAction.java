/*
 * Moves a node's alpha linearly from its value at activation to a target over a given time. It
 * then snaps to the target, starts any chained next action on its node and notifies the receiver.
 */
package com.valritor.picowords;

class c_FadeAction extends c_Action{
	
	float m__finalAlpha=.0f;
	int m__timeMs=0;
	c_IActionCallback m__receiver=null;

	public c_FadeAction() {
		
	}
	
	int m__elapsedTime=0;
	float m__origAlpha=.0f;
	float m__rate=.0f;	

	public final void p_init10(float finalAlpha, float time,c_IActionCallback receiver){
		m__finalAlpha=finalAlpha;
		m__timeMs=(int) (time * 1000);
		m__receiver=receiver;
	}
	
	public final c_FadeAction m_FadeAction_new(float finalAlpha, float time,c_IActionCallback receiver){
		super.m_Action_new();
		this.p_init10(finalAlpha, time, receiver);
		return this;
	}
	public final c_FadeAction m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated( c_Node2d owner ){
		m__elapsedTime=0;
		m__origAlpha=owner.p_alpha();		
		// Alpha change per millisecond; e.g. 1 to 0 over 0.5 s gives timeMs 500 and rate -0.002,
		// so alpha is 0.5 after 250 ms.
		m__rate=( m__finalAlpha - m__origAlpha ) / m__timeMs;
	}
	public final boolean p_isDone( c_Node2d owner, int elapsedTime ){
		if ( m__elapsedTime>=m__timeMs ){
			// Setting the exact target removes any overshoot from the last step's accumulated
			// time.
			owner.p_setAlpha(m__finalAlpha,true);
			if (p_nextAction()!=null) {
				p_nextNode().p_addAction(p_nextAction());
			}
			if ( m__receiver!=null ){ 
				m__receiver.p_onActionComplete( this, owner ); 
			}
			return true;
		}
		return false;
	}
	public final void p_doStep( c_Node2d owner, int elapsedTime ){
		m__elapsedTime+=elapsedTime;
		owner.p_setAlpha(m__origAlpha + ( m__rate * m__elapsedTime ), true);
	}
}
