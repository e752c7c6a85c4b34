/*
 * The three button styles on which ComposeUtils.button switches its background and label colour.
 */
package unnamed;

/* App 按钮的样式（ComposeUtils.button）：主按钮、次按钮、无底色。 */
public enum ButtonType {
    PRIMARY,
    SECONDARY,
    GHOST
}
