package com.valritor.picowords;

abstract class c_ICollection7{
	public abstract Object[] p_ToArray();
}
