/*
 * Each frame the owner's angle moves toward the target by at most speed times elapsed seconds,
 * e.g. 90 degrees/s over 16 ms is 1.44 degrees. The last step snaps exactly onto the target, so
 * the equality test in p_isDone can pass. The turn follows the plain numeric difference: 350 to 10
 * goes down 340 degrees.
 */
package com.valritor.picowords;

/**
 * Turns the node to an angle at a speed in degrees per second.
 */
class c_RotateToAction extends c_Action{
	float m__angle=0.0f;
	float m__speed=0.0f;
	public final c_RotateToAction m_RotateToAction_new(float t_angle,float t_speed,c_IActionCallback t_unused,int t_unused2){
		super.m_Action_new();
		m__angle=t_angle;
		m__speed=t_speed;
		return this;
	}
	public final void p_onActivated(c_Node2d t_owner){
	}
	public final void p_doStep(c_Node2d t_owner,int t_elapsedTime){
		float t_left=m__angle-t_owner.p_angle();
		float t_step=m__speed*(float)t_elapsedTime/1000.0f;
		if(Math.abs(t_left)<=t_step){
			t_owner.p_setAngle(m__angle);
		}else{
			t_owner.p_setAngle(t_owner.p_angle()+Math.signum(t_left)*t_step);
		}
	}
	public final boolean p_isDone(c_Node2d t_owner,int t_elapsedTime){
		if(t_owner.p_angle()!=m__angle){
			return false;
		}
		p_finish(t_owner,null);
		return true;
	}
}
