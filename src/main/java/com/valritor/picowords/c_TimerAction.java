/*
 * Counts the game time passed to p_doStep and compares it with the delay in p_isDone;
 * p_onActivated and p_reset start the count again from zero.
 */
package com.valritor.picowords;

/**
 * Calls back after a delay. A repeating timer calls back once per delay and never finishes by
 * itself; the owner removes it.
 */
class c_TimerAction extends c_Action{
	int m__delay=0;
	/**
	 * The id lets one receiver tell its timers apart through p_getId.
	 */
	int m__id=0;
	c_IActionCallback m__receiver=null;
	boolean m__repeat=false;
	int m__elapsed=0;
	public final c_TimerAction m_TimerAction_new(int t_delay,int t_id,c_IActionCallback t_receiver,boolean t_repeat){
		super.m_Action_new();
		p_init5(t_delay,t_id,t_receiver,t_repeat);
		return this;
	}
	public final void p_init5(int t_delay,int t_id,c_IActionCallback t_receiver,boolean t_repeat){
		m__delay=t_delay;
		m__id=t_id;
		m__receiver=t_receiver;
		m__repeat=t_repeat;
		m__elapsed=0;
	}
	public final int p_getId(){
		return m__id;
	}
	public final void p_reset(){
		m__elapsed=0;
	}
	public final void p_onActivated(c_Node2d t_owner){
		m__elapsed=0;
	}
	public final void p_doStep(c_Node2d t_owner,int t_elapsedTime){
		m__elapsed+=t_elapsedTime;
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTime){
		if(m__elapsed<m__delay){
			return false;
		}
		if(m__repeat){
			// Keeps the overshoot: with a delay of 100 and 130 elapsed, 30 carries over to the
			// next period, and each check fires at most one callback.
			m__elapsed-=m__delay;
			m__receiver.p_onActionComplete(this,t_owner);
			return false;
		}
		p_finish(t_owner,m__receiver);
		return true;
	}
}
