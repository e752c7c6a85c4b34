/*
 * Task record for a filter-style setting; it adds text fields, flags and three functions to
 * TaskRecord. The constructor applies a default-argument mask: each set bit of defaults replaces
 * one argument with a fixed default before it is stored. title, maxWidth and mode must be
 * non-null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterRequest extends TaskRecord {
   public final String title;
   public final String subtitle;
   public final String hint;
   public final String label;
   public final boolean enabled;
   public final boolean visible;
   public final Function1 key;
   public final Function1 transform;
   public final boolean dismissible;
   public final Function1 filter;

   public FilterRequest(String title, TaskSection maxWidth, String id, DrawState mode, String subtitle, String hint, String label, boolean enabled, Function1 key, SettingsFunction transform, Function1 mapper, Function1 filter, int defaults) {
      // Bit 4096 swaps mapper for PresetMapper(5) before the super call; bit 1024 below swaps
      // transform for PresetMapper(4) in the same way.
      super(title, maxWidth, id, mode, ((defaults & 4096) != 0 ? new PresetMapper(5) : mapper));
      title.getClass();
      maxWidth.getClass();
      mode.getClass();
      Function1 transformValue = (defaults & 1024) != 0 ? new PresetMapper(4) : transform;
      // Bits 64, 128, 512 and 8192 reset label, enabled, key and filter to null or false. visible
      // and dismissible have no argument: they are true unless bit 256 or bit 2048 is set.
      // Example: defaults 2304 (256 + 2048) makes both false and keeps every other argument as
      // passed.
      String labelValue = (defaults & 64) != 0 ? null : label;
      boolean enabledValue = (defaults & 128) != 0 ? false : enabled;
      boolean visibleValue = (defaults & 256) == 0;
      Function1 keyValue = (defaults & 512) != 0 ? null : key;
      boolean dismissibleValue = (defaults & 2048) == 0;
      Function1 filterValue = (defaults & 8192) == 0 ? filter : null;

      this.title = title;
      this.subtitle = subtitle;
      this.hint = hint;
      this.label = labelValue;
      this.enabled = enabledValue;
      this.visible = visibleValue;
      this.key = keyValue;
      this.transform = transformValue;
      this.dismissible = dismissibleValue;
      this.filter = filterValue;
   }

}
