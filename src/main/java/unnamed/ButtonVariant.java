package unnamed;

/* VariantButton 的样式：实心主按钮、描边次按钮。 */
public enum ButtonVariant {
    PRIMARY,
    OUTLINE
}
