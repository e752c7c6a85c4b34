/*
 * A contract for an object whose String text can be read and replaced.
 */
package unnamed;

public interface TextHolder {
	String getText();

	void setText(String text);
}
