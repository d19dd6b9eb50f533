/*
 * Converts between int byte arrays and Base64 strings using a static alphabet and a decode table
 * built lazily from it. Encoding packs each 3 bytes into four 6-bit alphabet characters and writes
 * '=' padding, and decoding reverses this, returning an empty array on malformed input.
 */
package com.valritor.picowords;

class c_Base64{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static void m_buildDecodeTable(){
		// Indexed by character code for codes below 128; characters outside the alphabet map to 0.
		m_toInt=new int[128];
		for(int t_i=0;t_i<m_ALPHABET.length();t_i=t_i+1){
			m_toInt[m_ALPHABET.charAt(t_i)]=t_i;
		}
	}
	public static int[] m_decode(String t_s){
		if(m_toInt.length==0){
			m_buildDecodeTable();
		}
		int t_pad=0;
		if(t_s.endsWith("==")){
			t_pad=2;
		}else{
			if(t_s.endsWith("=")){
				t_pad=1;
			}
		}
		int t_outPos=0;
		// For example, "TWE=" is 4 characters with one pad, giving 4*3/4-1 = 2 bytes.
		int[] t_a=new int[t_s.length()*3/4-t_pad];
		int t_i2=0;
		while(t_i2<t_s.length()){
			if(t_i2+1<t_s.length()){
				int t_sextet1=m_toInt[t_s.charAt(t_i2)];
				int t_sextet2=m_toInt[t_s.charAt(t_i2+1)];
				// The first byte takes all 6 bits of sextet 1 and the top 2 bits of sextet 2.
				t_a[t_outPos]=(t_sextet1<<2|t_sextet2>>4)&255;
				t_outPos+=1;
				// Stopping once the output is full keeps the padding characters from being
				// decoded.
				if(t_outPos>=bb_std_lang.length(t_a)){
					break;
				}
				if(t_i2+2<t_s.length()){
					int t_sextet3=m_toInt[t_s.charAt(t_i2+2)];
					t_a[t_outPos]=(t_sextet2<<4|t_sextet3>>2)&255;
					t_outPos+=1;
					if(t_outPos>=bb_std_lang.length(t_a)){
						break;
					}
					if(t_i2+3<t_s.length()){
						int t_sextet4=m_toInt[t_s.charAt(t_i2+3)];
						t_a[t_outPos]=(t_sextet3<<6|t_sextet4)&255;
						t_outPos+=1;
					}else{
						// A group shorter than four characters that still owes bytes makes the
						// whole decode return an empty array.
						bb_std_lang.print("ERROR: invalid base64 data in Base64.decode");
						return bb_std_lang.emptyIntArray;
					}
				}else{
					bb_std_lang.print("ERROR: invalid base64 data in Base64.decode");
					return bb_std_lang.emptyIntArray;
				}
			}else{
				bb_std_lang.print("ERROR: invalid base64 data in Base64.decode");
				return bb_std_lang.emptyIntArray;
			}
			t_i2+=4;
		}
		return t_a;
	}
	public static String m_encode(int[] t_a){
		int t_len=bb_std_lang.length(t_a);
		// Each started group of 3 bytes becomes 4 characters; 4 bytes give 8.
		int[] t_aOut=new int[(t_len+2)/3*4];
		int t_i=0;
		int t_outPos=0;
		while(t_i<t_len){
			int t_byte1=t_a[t_i];
			int t_byte2=0;
			t_i+=1;
			if(t_i<t_len){
				t_byte2=t_a[t_i];
				t_i+=1;
			}
			int t_byte3=0;
			if(t_i<t_len){
				t_byte3=t_a[t_i];
				t_i+=1;
			}
			t_aOut[t_outPos]=m_ALPHABET.charAt(t_byte1>>2&63);
			t_aOut[t_outPos+1]=m_ALPHABET.charAt((t_byte1<<4|(t_byte2&255)>>4)&63);
			t_aOut[t_outPos+2]=m_ALPHABET.charAt((t_byte2<<2|(t_byte3&255)>>6)&63);
			t_aOut[t_outPos+3]=m_ALPHABET.charAt(t_byte3&63);
			t_outPos+=4;
		}
		int t_remainder=t_len%3;
		if(t_remainder==1){
			// 61 is the code of '='; 4 bytes leave remainder 1, so the last two characters become
			// padding.
			t_aOut[t_outPos-1]=61;
			t_aOut[t_outPos-2]=61;
		}else{
			if(t_remainder==2){
				t_aOut[t_outPos-1]=61;
			}
		}
		return bb_std_lang.fromChars(t_aOut);
	}
}
