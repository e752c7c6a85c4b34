// Stand-in for kotlin.text.Charsets.UTF_8, under the name the decompiled files use.
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextEncodings {
    public static final Charset DEFAULT = Charsets.UTF_8;
}
