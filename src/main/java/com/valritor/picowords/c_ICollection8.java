/*
 * Abstract collection whose only member returns its items as an array.
 */
package com.valritor.picowords;

abstract class c_ICollection8{
	public abstract Object[] p_ToArray();
}
