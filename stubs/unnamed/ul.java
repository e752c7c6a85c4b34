// Stand-in for a clickable modifier element under its obfuscated name (ul): a click calls the code's lambda.
package unnamed;

public final class ul extends Modifier.Clickable {
    public ul(oa0 onClick) {
        super(() -> onClick.i(null));
    }
}
