// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public final class Color {
	public static final Color ORANGE = fromRGB(255, 165, 0);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * No 0 to 255 range check here, unlike Bukkit, which throws.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	@Override
	public String toString() {
		return "rgb(" + red + "," + green + "," + blue + ")";
	}
}
