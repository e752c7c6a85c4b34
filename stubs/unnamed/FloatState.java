// Stand-in for Compose's mutableFloatStateOf under the name LocalProvider uses: keeps its float.
package unnamed;

public final class FloatState {
    public float value;

    public FloatState(float value) {
        this.value = value;
    }
}
