// Stand-in for androidx.compose.runtime.Composer under another name the decompiled files use (UiComposer).
package unnamed;

public interface UiComposer extends Composer {
}
