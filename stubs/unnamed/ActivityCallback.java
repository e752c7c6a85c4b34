// Stand-in for an androidx activity callback interface under the name MainActivityRef implements (no member).
package unnamed;

public interface ActivityCallback {
}
