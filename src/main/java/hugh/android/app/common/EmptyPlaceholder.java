/*
 * A final public class with no members of its own.
 */
package hugh.android.app.common;

public final class EmptyPlaceholder {
}
