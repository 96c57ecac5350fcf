/*
 * Builds two fixed, parallel colour ramps of 29 ARGB entries each in a static initializer, running
 * from green through yellow to red. colors uses alpha 178 (about 70% opaque) and dimColors alpha
 * 102 (about 40%), with the same RGB at each index. Both getters return the static lists
 * themselves, so a caller that indexes both with one index relies on their lengths staying equal.
 */
package com.belvarix.metaldetector;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class Colors {

	/**
	 * Ordered from low to high index as green, then yellow, then red; some neighbouring entries
	 * repeat the same colour, such as the first two and the last two.
	 */
	private static List<Integer> colors = new ArrayList<Integer>();
	/**
	 * Assigned in the static block and filled entry for entry to match colors, differing only in
	 * alpha.
	 */
	private static List<Integer> dimColors;

	static {
		// Index 0: red 53, green 227, a bright green.
		colors.add(Color.argb(178, 53, 227, 0));
		colors.add(Color.argb(178, 53, 227, 0));
		colors.add(Color.argb(178, 64, 227, 0));
		colors.add(Color.argb(178, 64, 227, 0));
		colors.add(Color.argb(178, 87, 227, 0));
		colors.add(Color.argb(178, 87, 227, 0));
		colors.add(Color.argb(178, 98, 227, 0));
		colors.add(Color.argb(178, 121, 227, 0));
		colors.add(Color.argb(178, 132, 227, 0));
		colors.add(Color.argb(178, 155, 227, 0));
		colors.add(Color.argb(178, 166, 227, 0));
		colors.add(Color.argb(178, 189, 227, 0));
		colors.add(Color.argb(178, 200, 227, 0));
		// Index 13 is the first entry where red reaches 227; from here on, green falls, moving the
		// ramp toward red.
		colors.add(Color.argb(178, 227, 219, 0));
		colors.add(Color.argb(178, 227, 208, 0));
		colors.add(Color.argb(178, 227, 186, 0));
		colors.add(Color.argb(178, 227, 174, 0));
		colors.add(Color.argb(178, 227, 151, 0));
		colors.add(Color.argb(178, 227, 140, 0));
		colors.add(Color.argb(178, 227, 118, 0));
		colors.add(Color.argb(178, 227, 98, 0));
		colors.add(Color.argb(178, 227, 76, 0));
		colors.add(Color.argb(178, 227, 68, 0));
		colors.add(Color.argb(178, 227, 46, 0));
		colors.add(Color.argb(178, 227, 38, 0));
		colors.add(Color.argb(178, 227, 16, 0));
		colors.add(Color.argb(178, 227, 8, 0));
		// The last two entries drop green to 0 and add blue 27, the reddest end of the ramp.
		colors.add(Color.argb(178, 227, 0, 27));
		colors.add(Color.argb(178, 227, 0, 27));

		// dim colors
		dimColors = new ArrayList<Integer>();
		// Same RGB as colors at this index, but alpha 102 instead of 178, so the glow is fainter
		// than the outline.
		dimColors.add(Color.argb(102, 53, 227, 0));
		dimColors.add(Color.argb(102, 53, 227, 0));
		dimColors.add(Color.argb(102, 64, 227, 0));
		dimColors.add(Color.argb(102, 64, 227, 0));
		dimColors.add(Color.argb(102, 87, 227, 0));
		dimColors.add(Color.argb(102, 87, 227, 0));
		dimColors.add(Color.argb(102, 98, 227, 0));
		dimColors.add(Color.argb(102, 121, 227, 0));
		dimColors.add(Color.argb(102, 132, 227, 0));
		dimColors.add(Color.argb(102, 155, 227, 0));
		dimColors.add(Color.argb(102, 166, 227, 0));
		dimColors.add(Color.argb(102, 189, 227, 0));
		dimColors.add(Color.argb(102, 200, 227, 0));
		dimColors.add(Color.argb(102, 227, 219, 0));
		dimColors.add(Color.argb(102, 227, 208, 0));
		dimColors.add(Color.argb(102, 227, 186, 0));
		dimColors.add(Color.argb(102, 227, 174, 0));
		dimColors.add(Color.argb(102, 227, 151, 0));
		dimColors.add(Color.argb(102, 227, 140, 0));
		dimColors.add(Color.argb(102, 227, 118, 0));
		dimColors.add(Color.argb(102, 227, 98, 0));
		dimColors.add(Color.argb(102, 227, 76, 0));
		dimColors.add(Color.argb(102, 227, 68, 0));
		dimColors.add(Color.argb(102, 227, 46, 0));
		dimColors.add(Color.argb(102, 227, 38, 0));
		dimColors.add(Color.argb(102, 227, 16, 0));
		dimColors.add(Color.argb(102, 227, 8, 0));
		dimColors.add(Color.argb(102, 227, 0, 27));
		dimColors.add(Color.argb(102, 227, 0, 27));
	}

	/**
	 * Returns the same mutable static list, not a copy, so a change made by any caller is seen by
	 * every other user.
	 */
	public static List getColors() {
		return colors;
	}

	public static List getDimColors() {
		return dimColors;
	}
}
