package unnamed;

/**
 * Holds a content lambda so it can be passed around as a value.
 */
public final class ContentHolder {
    public final BiAction content;

    public ContentHolder(BiAction content) {
        this.content = content;
    }
}
