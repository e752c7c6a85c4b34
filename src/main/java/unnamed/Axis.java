package unnamed;

/**
 * Two layout axes; $ENTRIES holds values() once for entry lookups.
 */
public enum Axis {
	Horizontal,
	Vertical;

	private static final v40 $ENTRIES = new w40(values());
}
