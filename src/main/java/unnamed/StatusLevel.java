package unnamed;

/**
 * A check's verdict (Check.verdict). Nothing in the tree names its levels.
 */
public enum StatusLevel {
}
