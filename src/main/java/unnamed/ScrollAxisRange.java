package unnamed;

public final class ScrollAxisRange {

    public final da0 value;

    public final da0 maxValue;

    public ScrollAxisRange(da0 value, da0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        // Both providers are called on every toString, so it shows current values;
        // reverseScrolling is always printed false.
        Object currentValue = this.value.b();
        Object currentMax = this.maxValue.b();
        StringBuilder sb = new StringBuilder("ScrollAxisRange(value=");
        sb.append(currentValue);
        sb.append(", maxValue=");
        sb.append(currentMax);
        sb.append(", reverseScrolling=false)");
        return sb.toString();
    }
}
