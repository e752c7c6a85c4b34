// Stand-in for Kotlin's kotlin.text.Charsets (a = UTF_8), under the name the decompiled files use.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class gl {
    public static final Charset a = Charsets.UTF_8;
}
