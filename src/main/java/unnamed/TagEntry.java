/*
 * Holds two numeric codes and a text string, each set once in the constructor.
 */
package unnamed;

/** 宠物标签：两个编号与清洗后的文字。 */
public final class TagEntry {
    public final long id;
    public final long kind;
    public final String text;

    public TagEntry(long id, long kind, String text) {
        this.id = id;
        this.kind = kind;
        this.text = text;
    }
}
