package unnamed;

/* MainActivity.Companion（无成员）。 */
public final class MainCompanion {
}
