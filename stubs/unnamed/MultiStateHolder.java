// Stand-in for the merged state holder SessionPair keeps as its second value (no member of it is called there).
package unnamed;

public class MultiStateHolder {
}
