/*
 * Registers itself at construction in the registry under "androidx.savedstate.Restarter"; a then
 * writes the names held in set a into a new Bundle under "classes_to_restore". The LinkedHashSet
 * keeps first-insertion order and ignores duplicate adds.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;

public final class jf1 implements nj1 {
   public final LinkedHashSet a = new LinkedHashSet<>();

   public jf1(oj1 registry) {
      registry.c("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle a() {
      Bundle bundle = h72.D(Arrays.copyOf(new Pair[0], 0));
      List classes = km.A0(this.a);
      bundle.putStringArrayList("classes_to_restore",
            classes instanceof ArrayList ? (ArrayList) classes : new ArrayList<>(classes));
      return bundle;
   }
}
