package com.valritor.picowords;

/**
 * Linear congruential generator; the same g_Seed always gives the same sequence.
 */
class bb_random{
	static int g_Seed;
	public static float g_Rnd(){
		// The multiply overflows and wraps modulo 2^32, and the sequence depends on that wrap.
		g_Seed=g_Seed*1664525+1013904223;
		// The top 24 bits of the seed are divided by 2^24, giving a result from 0 up to but not
		// including 1.
		return (float)(g_Seed>>8&16777215)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
