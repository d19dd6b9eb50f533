/*
 * Declares a class with no fields or methods of its own.
 */
package com.valritor.picowords;

class c_BBGameEvent{
}
