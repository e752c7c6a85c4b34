/*
 * Lists seven span kinds, and $ENTRIES is built from values() by Equality.enumEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum SpanType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;

    private static final EnumEntries $ENTRIES = Equality.enumEntries(values());
}
