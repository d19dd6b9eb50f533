package com.valritor.picowords;

class bb_data{
	public static String g_FixDataPath(String t_path){
		if(t_path.indexOf(":/")==-1){
			return "monkey://data/"+t_path;
		}
		return t_path;
	}
}
