/*
 * Sine-based tween that returns b at t=0 and adds c scaled by the sine of a multiple of t/d.
 */
package com.valritor.picowords;

class c_EaseOutSine implements c_Tweener{
	public final float p_Do(float t,float b,float c,float d){
		return c * (float)Math.sin((t / d) * 1.5707964f * 57.29578f * bb_std_lang.D2R) + b;
	}

	public c_EaseOutSine() {
		
	}
	
	public final c_EaseOutSine m_EaseOutSine_new(){
		return this;
	}
}
