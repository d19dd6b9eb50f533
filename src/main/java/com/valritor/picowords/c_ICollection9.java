package com.valritor.picowords;

abstract class c_ICollection9{
	public abstract Object[] p_ToArray();
}
