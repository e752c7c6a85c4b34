/*
 * Link annotation identified by a tag with an optional q32 style, which a() returns. Two
 * annotations are equal when both the tag and the style match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends cs0 {
    public final String tag;
    public final q32 style;

    public ClickableLinkAnnotation(String tag, q32 style) {
        this.tag = tag;
        this.style = style;
    }

    @Override
    public final q32 a() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation other = (ClickableLinkAnnotation) obj;
        String str = other.tag;
        return Intrinsics.areEqual(this.tag, str) && Intrinsics.areEqual(this.style, other.style);
    }

    @Override
    public final int hashCode() {
        // The tag hash times 31, plus the style hash (0 for a null style), then times 31 again.
        int hashCode = this.tag.hashCode() * 31;
        q32 style = this.style;
        return (hashCode + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Shows only the tag and leaves the style out.
        return Strings.concat("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
