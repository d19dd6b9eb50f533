/*
 * Quintic ease-out that returns b at t=0 and b+c at t=d, slowing near the end.
 */
package com.valritor.picowords;

class c_EaseOutQuint implements c_Tweener{
	public c_EaseOutQuint() {
		
	}
	
	public final c_EaseOutQuint m_EaseOutQuint_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		float ts=(t/d - 1.0f);
		return c * (ts * ts * ts * ts * ts + 1.0f) + b;
	}
}
