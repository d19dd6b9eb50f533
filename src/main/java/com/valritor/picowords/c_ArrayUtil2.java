/*
 * Builds a jagged array of t_r rows, each holding t_c null c_Sprite slots.
 */
package com.valritor.picowords;

class c_ArrayUtil2{
	public static c_Sprite[][] m_createArray(int t_r,int t_c){
		c_Sprite[][] t_arr=new c_Sprite[t_r][];
		for(int t_i=0;t_i<t_r;t_i=t_i+1){
			t_arr[t_i]=new c_Sprite[t_c];
		}
		return t_arr;
	}
}
