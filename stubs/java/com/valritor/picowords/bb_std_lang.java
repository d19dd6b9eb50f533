// Stand-in for the translator's Java language runtime (lang.java): only the helpers the translated code calls.
package com.valritor.picowords;

import java.lang.reflect.Array;

class bb_std_lang{
	static final float D2R=0.017453292519943295f;
	static final int[] emptyIntArray=new int[0];
	static final String[] emptyStringArray=new String[0];

	// Monkey's safe cast: null when the object is not of that type.
	static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj)?t_class.cast(t_obj):null;
	}
	static int length(int[] t_arr){
		return t_arr==null?0:t_arr.length;
	}
	static int length(float[] t_arr){
		return t_arr==null?0:t_arr.length;
	}
	static int length(Object[] t_arr){
		return t_arr==null?0:t_arr.length;
	}
	static void print(String t_str){
		System.out.println(t_str);
	}
	static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(t_chars.length);
		for(int t_c:t_chars){
			t_sb.append((char)t_c);
		}
		return t_sb.toString();
	}
	static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i++){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	static String replace(String t_str,String t_find,String t_repl){
		return t_str.replace(t_find,t_repl);
	}
	static String[] split(String t_str,String t_sep){
		if(t_sep.length()==0){
			String[] t_bits=new String[t_str.length()];
			for(int t_i=0;t_i<t_bits.length;t_i++){
				t_bits[t_i]=String.valueOf(t_str.charAt(t_i));
			}
			return t_bits;
		}
		// Empty pieces are kept, trailing ones too (unlike String.split).
		int t_n=1;
		for(int t_i=t_str.indexOf(t_sep);t_i!=-1;t_i=t_str.indexOf(t_sep,t_i+t_sep.length())){
			t_n++;
		}
		String[] t_bits=new String[t_n];
		int t_from=0;
		for(int t_j=0;t_j<t_n;t_j++){
			int t_to=t_str.indexOf(t_sep,t_from);
			if(t_to==-1){
				t_to=t_str.length();
			}
			t_bits[t_j]=t_str.substring(t_from,t_to);
			t_from=t_to+t_sep.length();
		}
		return t_bits;
	}
	// Monkey slices: negative indexes count from the end, out-of-range ones are clamped.
	static int sliceFrom(int t_from,int t_len){
		if(t_from<0){
			return Math.max(t_from+t_len,0);
		}
		return Math.min(t_from,t_len);
	}
	static int sliceTerm(int t_term,int t_len){
		if(t_term<0){
			return t_term+t_len;
		}
		return Math.min(t_term,t_len);
	}
	static String slice(String t_str,int t_from){
		return slice(t_str,t_from,Integer.MAX_VALUE);
	}
	static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		t_from=sliceFrom(t_from,t_len);
		t_term=sliceTerm(t_term,t_len);
		return t_term>t_from?t_str.substring(t_from,t_term):"";
	}
	static Object resize(Object t_arr,int t_len,Class<?> t_elemClass){
		int t_n=Array.getLength(t_arr);
		// New slots keep Java's defaults in this stub (null for String arrays), unlike Monkey,
		// where string array elements start as empty strings.
		Object t_res=Array.newInstance(t_elemClass,t_len);
		System.arraycopy(t_arr,0,t_res,0,Math.min(t_n,t_len));
		return t_res;
	}
}
