/*
 * Wraps one preference migration as a ValueSupplier: call() runs PrefsMigrations.migrate with the
 * stored preferences, defaults, migrator and converter, then returns Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class PrefsMigrationTask implements ValueSupplier {
    public final ClockSource converter;
    public final LazyValue migrator;
    public final PetStatusMonitor defaults;
    public final SharedPreferences preferences;
    public final int mode;

    public PrefsMigrationTask(SharedPreferences preferences, PetStatusMonitor defaultPrefs, LazyValue migrator, ClockSource converter, int mode) {
        super();
        this.mode = mode;
        this.preferences = preferences;
        this.defaults = defaultPrefs;
        this.migrator = migrator;
        this.converter = converter;
    }

    @Override
    public final Object call() {
        // Mode 0 and every other mode run the same migration with the same arguments, so the mode
        // value does not change what call() does.
        switch (this.mode) {
            case 0: {
                PrefsMigrations.migrate(this.preferences, this.defaults, this.migrator, this.converter);
                // The result is always Unit.INSTANCE. Callers get no migration status from
                // it.
                return Unit.INSTANCE;
            }
        }
        PrefsMigrations.migrate(this.preferences, this.defaults, this.migrator, this.converter);
        return Unit.INSTANCE;
    }
}
