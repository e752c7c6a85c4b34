// Stand-in for a clickable modifier element under its obfuscated name (ul): a click calls the code's lambda.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ul extends Modifier.Clickable {
    public ul(Function1 onClick) {
        super(() -> onClick.invoke(null));
    }
}
