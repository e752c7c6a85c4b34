// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt.Dialog (Locals.renderContainer): shows its content in
// place (the caller composes it only while the dialog is open); no window of its own.
package unnamed;

public final class Locals {
    private Locals() {
    }

    public static void renderContainer(DialogState state, DialogCallbacks properties, ContentBody content, Composer composer,
            int changed) {
        content.invoke(composer, 0);
    }
}
