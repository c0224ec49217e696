/*
 * Stand-in for the colour picker library (not served): the wheel type the app asks for.
 */
package com.a.a;

public enum f {
	FLOWER
}
