package com.valritor.picowords;

class bb_utilities{
	/**
	 * Replaces {0}, {1}, ... in the template with the matching argument.
	 */
	public static String g_formatString(String t_template,String[] t_args){
		for(int t_i=0;t_i<bb_std_lang.length(t_args);t_i=t_i+1){
			// There is one pass per argument, so a placeholder with no matching argument stays as
			// written. An argument containing a later placeholder such as {1} gets replaced on
			// that later pass.
			t_template=bb_std_lang.replace(t_template,"{"+String.valueOf(t_i)+"}",t_args[t_i]);
		}
		return t_template;
	}
	public static String g_capitalize(String t_text){
		if(t_text.length()==0){
			return t_text;
		}
		return t_text.substring(0,1).toUpperCase()+t_text.substring(1);
	}
	/**
	 * Wraps t_value into t_min..t_max (both included): one past t_max gives t_min and one below
	 * t_min gives t_max.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// Adding t_range before the second % keeps the result from being negative, since Java's %
		// keeps the sign. For example, value 0 in 1..3 gives 1+((-1%3)+3)%3 = 3.
		return t_min+((t_value-t_min)%t_range+t_range)%t_range;
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
}
