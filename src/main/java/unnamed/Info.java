/*
 * Immutable option; the two-argument constructor passes a null hint, which the row then leaves
 * out.
 */
package unnamed;

/* 选择行的一个选项：存的值、显示的字、可选的一句说明。 */
public final class Info {
    public final String value;
    public final String label;
    public final String hint;

    public Info(String value, String label, String hint) {
        this.value = value;
        this.label = label;
        this.hint = hint;
    }

    public Info(String value, String label) {
        this(value, label, null);
    }
}
