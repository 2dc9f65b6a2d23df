// Stand-in for the org.shodor.util11 library class of this name, which can't be had; written
// from the project's callers.
package org.shodor.util11;

public class StrLib {
	// The value rounded to that many decimal places.
	public static double round(double value, int places) {
		double scale = Math.pow(10, places);
		return Math.round(value * scale) / scale;
	}
}
