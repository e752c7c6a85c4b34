// Stand-in for the window helper whose simple name TagHolder takes as its log tag.
package unnamed;

public final class WindowHelper {
}
