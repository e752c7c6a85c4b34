// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name (a01): the same as LiveStateHolder.
package unnamed;

public class a01 extends LiveStateHolder {
    public a01(Object value) {
        super(value);
    }
}
