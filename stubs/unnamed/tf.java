// Stand-in for a composable taking a content lambda under its obfuscated name (tf): b(content, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface tf {
    void b(Function0 content, vp composer, int changed);
}
