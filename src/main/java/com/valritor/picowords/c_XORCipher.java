package com.valritor.picowords;

/**
 * XOR with a repeating key over char codes. Codes below 256 stay below 256, so the result can be
 * Base64-encoded byte-wise; decoding is the same operation.
 */
class c_XORCipher{
	static String m_KEY="picowords";
	public static int[] m_encode2(int[] t_data){
		int[] t_out=new int[bb_std_lang.length(t_data)];
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			// Input code i uses key char i mod key length; a 20-code input uses key positions 0–8,
			// 0–8, then 0–1.
			t_out[t_i]=t_data[t_i]^m_KEY.charAt(t_i%m_KEY.length());
		}
		return t_out;
	}
	public static int[] m_decode(int[] t_data){
		// XOR with the same key twice gives back the input.
		return m_encode2(t_data);
	}
}
