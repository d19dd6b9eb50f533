/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package com.valritor.picowords;

interface c_Font{
}
