// Stand-in for a Compose provider of a default Painter (getDefaultNode), under the name the decompiled files use.
package unnamed;

public interface PainterProvider {
    Painter getDefaultNode();
}
