/*
 * Stand-in for the colour picker library (not served): told each time a colour is touched.
 */
package com.a.a;

public interface h {
	void a(int color);
}
