/*
 * Assertion helpers that fail by throwing IllegalStateException with the given message.
 */
package com.valritor.picowords;

class bb_assert{
	public static void g_AssertError(String t_msg){
		throw new IllegalStateException(t_msg);
	}
	public static void g_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg){
		if(t_val<t_expected){
			// For value 3 and expected 5 the message ends in " 3<5".
			g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
	}
}
