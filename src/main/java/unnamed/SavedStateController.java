/*
 * Restores and saves a Holder's state through one Bundle entry. performRestore must run once,
 * before the owner's lifecycle reaches STARTED, and keeps the restored sub-bundle on the holder.
 * saveState merges that sub-bundle with fresh output from each registered component and writes the
 * result back under the same key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateController {
    public final Holder owner;
    public final Manager registry; // registry

    public SavedStateController(Holder savedStateRegistryOwner) {
        this.owner = savedStateRegistryOwner;
        this.registry = new Manager(savedStateRegistryOwner);
    }

    public final void performRestore(Bundle bundle) {
        Holder holder = this.owner;
        LifecycleHost lifecycleOwner = holder.owner;
        // Attaching happens before the lifecycle check, so it takes place even when the check then
        // throws.
        if (!holder.isAttached) {
            holder.attach();
        }
        LifecycleState state = ((ResourcesNormalizer) lifecycleOwner.getLifecycle()).currentState;
        LifecycleState started = LifecycleState.STARTED;
        // Enum order decides this: STARTED or any constant declared after it fails, so restore
        // must happen while the owner is still below STARTED.
        if (state.compareTo(started) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + ((ResourcesNormalizer) lifecycleOwner.getLifecycle()).currentState);
        }
        if (!holder.isRestored) {
            // A null bundle, or one without the key, leaves savedState null; isRestored is still
            // set, so a second call reaches the error below.
            holder.savedState = bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ? LayoutHelpers2.readBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle) : null;
            holder.isRestored = true;
            return;
        }
        ColorFunction.throwIllegalState("SavedStateRegistry was already restored.");
    }

    public final void saveState(Bundle bundle) {
        Holder holder = this.owner;
        Bundle saveState = UtilsKt.createBundle(Arrays.copyOf(new Pair[0], 0));
        Bundle savedState = holder.savedState;
        // Restored entries go in first, so a component saving under the same key replaces the
        // restored value.
        if (savedState != null) {
            saveState.putAll(savedState);
        }
        // Holding the holder's lock keeps the component map from changing while it is iterated.
        synchronized (holder.lock) {
            for (Map.Entry entry : (Set<Map.Entry>) holder.components.entrySet()) {
                String key = (String) entry.getKey();
                Bundle providerState = ((Entry) entry.getValue()).saveState();
                saveState.putBundle(key, providerState);
            }
        }
        // With no restored state and no registered component the merged bundle is empty, and the
        // caller's bundle is left unchanged.
        if (!saveState.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saveState);
        }
    }
}
