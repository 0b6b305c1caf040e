/*
 * Stand-in for the colour-picker library's listener (no registry serves the library): the picker
 * calls a(color) with the colour that the user accepted.
 */
package yuku.ambilwarna;

public interface h {
	void a(int color);
}
