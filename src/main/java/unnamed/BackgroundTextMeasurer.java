/*
 * Measures a string's minimum and maximum intrinsic widths inside a nested mutable snapshot taken
 * from the current one. Reads and writes made during measurement stay in that snapshot and reach
 * its parent only through apply, which runs only if measurement did not throw. The whole run sits
 * inside a trace section named BackgroundTextMeasurement, which the outer finally always ends.
 */
package unnamed;

import android.os.Trace;

import kotlin.collections.CollectionsKt;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle style;
    public final Callback direction;
    public final String text;
    public final Density density;
    public final FontResolver fontResolver;
    public final boolean softWrap;

    public BackgroundTextMeasurer(TextStyle style, Callback direction, String text, Density density, FontResolver fontResolver, boolean softWrap) {
        this.style = style;
        this.direction = direction;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        TextStyle textStyle = this.style;
        Callback callback = this.direction;
        String str = this.text;
        Density density = this.density;
        FontResolver fontResolver = this.fontResolver;
        boolean z = this.softWrap;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = Snapshots.currentSnapshot();
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot snapshot;
            // Fails with IllegalStateException when the current snapshot is not a MutableSnapshot
            // or takeNestedMutableSnapshot returns null, so run must be called while a mutable
            // snapshot is current.
            if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // The nested snapshot is current only for the measurement; the finally below
                // restores the previous one before apply or dispose runs.
                Snapshot previous = snapshot.makeCurrent();
                try {
                    TextStyle resolved = LayoutHelpers2.resolveDefaults(textStyle, callback);
                    // Style defaults are resolved against the direction callback first, both span
                    // lists are empty, and the two width results are not stored.
                    TextIntrinsics intrinsics = new TextIntrinsics(str, resolved, CollectionsKt.emptyList(), CollectionsKt.emptyList(), fontResolver, density, z);
                    intrinsics.computeMinWidth();
                    intrinsics.computeMaxWidth();
                } finally {
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                // A failure inside the snapshot disposes it without applying and then rethrows.
                snapshot.dispose();
                throw e;
            }
            // Reached only when measurement did not throw; the result of apply is passed through
            // check() before the snapshot is disposed.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
