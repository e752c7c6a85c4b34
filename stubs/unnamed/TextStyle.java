// Stand-in for kotlin.text.StringsKt.appendElement (R8 merged it under the Compose name TextStyle), under the name the decompiled files use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextStyle {
    public static void appendElement(StringBuilder sb, Object element, Function1 transform) {
        if (transform != null) sb.append((CharSequence) transform.invoke(element));
        else if (element instanceof CharSequence || element == null) sb.append((CharSequence) element);
        else if (element instanceof Character) sb.append((char) (Character) element);
        else sb.append(element);
    }
}
