package unnamed;

/* ComposeUtils.button 的样式：PRIMARY 实心、SECONDARY 浅底、GHOST 只有字。 */
public enum ButtonType {
    PRIMARY, SECONDARY, GHOST
}
