/*
 * Saves and restores keyed Bundle state for a map of handles, merging state consumed from a
 * registry with state kept from earlier calls. restoreState does its work only while restored is
 * false: it takes the registry's bundle under a fixed key, layers it over any kept restoredState
 * and sets restored. saveState starts from restoredState, adds each handle's non-empty bundle
 * under its map key and clears restored, so a later restoreState merges again.
 */
package unnamed;

import android.os.Bundle;

import io.github.welmetix.autoqqpet.ui.MainActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class SavedStateHandlesHolder implements Entry {
    public final Manager registry;
    public boolean restored;
    public Bundle restoredState;
    public final LazyValue2 handlesLazy;

    public SavedStateHandlesHolder(Manager manager, final MainActivity componentActivity) {
        this.registry = manager;
        LazyValue2 lazy =
                new LazyValue2(
                        new HandlesFactory(componentActivity, 7));
        this.handlesLazy = lazy;
    }

    @Override
    public final Bundle saveState() {
        // The result starts as an empty Bundle built from zero pairs.
        Bundle result = Illuminants.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // Kept entries go in first so that a handle's fresh bundle under the same key replaces
            // them.
            result.putAll(bundle);
        }

        Set set = ((HandlesHolder) handlesLazy.getValue()).handles.entrySet();
        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            Object e = iterator.next();
            Map.Entry entry = (Map.Entry) e;
            String key = (String) entry.getKey();
            LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) entry.getValue();

            // The provider is reached through each holder's layoutNode, and a value that is not a
            // SavedStateProvider throws ClassCastException.
            SavedStateProvider provider =
                    (SavedStateProvider)
                            layoutNodeHolder.layoutNode.stateProvider;

            Bundle state = provider.provideState();
            // Empty bundles are skipped, so a handle with nothing to save leaves any kept entry
            // for its key in place.
            if (!state.isEmpty()) {
                result.putBundle(key, state);
            }
        }

        this.restored = false;
        return result;
    }

    public final void restoreState() {
        if (!this.restored) {
            Bundle registryState = registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle combined = Illuminants.bundleOf(Arrays.copyOf(new Pair[0], 0));
            Bundle savedState = this.restoredState;

            if (savedState != null) {
                combined.putAll(savedState);
            }
            // Registry entries are put after kept ones, so on a shared key the registry value
            // wins; a null registryState just carries the kept state over.
            if (registryState != null) {
                combined.putAll(registryState);
            }
            this.restoredState = combined;
            restored = true;

            HandlesHolder holder = (HandlesHolder) handlesLazy.getValue();
        }
    }
}
