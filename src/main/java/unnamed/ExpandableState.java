/*
 * Mutable state holder whose expanded and collapsing flags are observable values. It also keeps
 * plain color, alpha, scale and offset fields and an id taken once at creation.
 */
package unnamed;

public final class ExpandableState {
    public z92 scrollAnimation;
    public final v71 expanded = e00.U(Boolean.FALSE);
    public final v71 collapsing = e00.U(Boolean.FALSE);
    public final f62 lock = new f62();
    public final long id = rx0.a();
    public long color = qm.f;
    public float alpha = 1.0f;
    public float scale = 1.0f;
    public long offsetX = e62.b;
    public long offsetY = 0;

    public final boolean isCollapsing() {
        return ((Boolean) this.collapsing.getValue()).booleanValue();
    }

    public final boolean isExpanded() {
        return ((Boolean) this.expanded.getValue()).booleanValue();
    }

    /**
     * collapsing becomes true only on a change from true to false, and is cleared whenever value
     * is true. Setting false twice keeps the earlier collapsing value.
     */
    public final void setExpanded(boolean value) {
        v71 expandedState = this.expanded;
        boolean wasExpanded = (Boolean) expandedState.getValue();
        v71 collapsingState = this.collapsing;
        if (wasExpanded && !value) {
            collapsingState.setValue(Boolean.TRUE);
        } else if (value) {
            collapsingState.setValue(Boolean.FALSE);
        }
        expandedState.setValue(Boolean.valueOf(value));
    }
}
