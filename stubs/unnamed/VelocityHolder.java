// Stand-in for androidx.compose.animation.core.Animatable's holder of its converter (VelocityHolder.converter).
package unnamed;

public class VelocityHolder {
    public Converter converter = new Converter();
}
